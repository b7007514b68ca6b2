/*
 * One Function0 class stands in for many zero-argument suppliers, with the behavior fixed by the
 * id given at construction. Most cases return kotlinx.serialization serializers for response
 * models, enums and collections. A few return values from Compose library functions, null, or the
 * current time. invoke calls the selected factory again on every call, and the class caches
 * nothing itself.
 */
package unnamed;

import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.android.purebilibili.core.network.DynamicRepostContent;
import com.android.purebilibili.data.model.response.EmoteData;
import com.android.purebilibili.data.model.response.EmotePackage;
import com.android.purebilibili.data.model.response.EmoticonPkg;
import com.android.purebilibili.data.model.response.FavFolder;
import com.android.purebilibili.data.model.response.FavFolderList;
import com.android.purebilibili.data.model.response.FavFolderSource;
import com.android.purebilibili.data.model.response.FavoriteResourceData;
import com.android.purebilibili.data.model.response.FollowBangumiItem;
import com.android.purebilibili.data.model.response.FollowedLiveData;
import com.android.purebilibili.data.model.response.FollowingUser;
import com.android.purebilibili.data.model.response.FollowingsData;
import com.android.purebilibili.data.model.response.FormatInfo;
import com.android.purebilibili.data.model.response.FormatItem;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

public final class DefaultValueFactory2 implements Function0 {
  /**
   * Selects the branch in invoke; ids 0 to 28 each have their own case, and any other value,
   * including negative ones, falls to the default branch.
   */
  public final int id;

  public DefaultValueFactory2(int i) {
    this.id = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.id) {
      case 0:
        return DynamicRepostContent.createSerializer();
      case 1:
        // Case 1 yields null; the read of LocalDynamicOwner goes into a local and its value is not
        // returned.
        ProvidableCompositionLocal providableCompositionLocal = DynamicScreenKt.LocalDynamicOwner;
        return null;
      case 2:
        return ElevationOverlayKt.b();
      case 3:
        return ElevationOverlayKt.a();
      case 4:
        return EmoteData.createAllPackagesListSerializer();
      case 5:
        return EmoteData.createPackageListSerializer();
      case 6:
        return EmotePackage.createSerializer();
      case 7:
        return EmoticonPkg.createSerializer();
      case 8:
        return ExposedDropdownMenuDefaults.d();
      case 9:
        return ExposedDropdownMenuPopup_androidKt.b();
      case 10:
        return ExposedDropdownMenuPopup_androidKt.a();
      case 11:
        // The time is boxed as a Long at each invoke, so two invokes return two different instants
        // rather than the construction time.
        return Long.valueOf(System.currentTimeMillis());
      case 12:
        // createSimpleEnumSerializer pairs the serial name string with the constants from
        // values(), so the enum is encoded by constant name under that serial name.
        return EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.video.player.ExternalPlaylistSource", PlaylistSource.values());
      case 13:
        // Wrapping the element serializer in LinkedHashSetSerializer makes decoding produce a set
        // that keeps first-seen order and collapses duplicate capabilities.
        return new LinkedHashSetSerializer(PluginCapability.Companion.serializer());
      case 14:
        return EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.plugin.EyeCarePreset", EyeCarePreset.values());
      case 15:
        return EyeCarePreset.Companion.serializer();
      case 16:
        return FavFolder.sourceSerializer();
      case 17:
        return FavFolderList.createSerializer();
      case 18:
        return FavFolderSource.createSerializer();
      case 19:
        return FavoriteResourceData.createMediasSerializer();
      case 20:
        return FloatingToolbarKt.K();
      case 21:
        return FloatingToolbarKt.c();
      case 22:
        return FloatingToolbarKt.f();
      case 23:
        return FloatingToolbarKt.q();
      case 24:
        return FollowBangumiItem.createSerializer();
      case 25:
        return FollowedLiveData.createSerializer();
      case 26:
        // ArrayListSerializer lifts the generated element serializer for FollowingUser to a list
        // serializer.
        return new ArrayListSerializer(FollowingUser.$serializer.INSTANCE);
      case 27:
        return FollowingsData.listSerializer();
      case 28:
        return FormatInfo.createCodecListSerializer();
      // Reached for id 29 and for every id outside 0 to 28.
      default:
        return FormatItem.codecsSerializer();
    }
  }
}
