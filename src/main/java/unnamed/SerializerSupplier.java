/*
 * Zero-argument supplier that builds one serializer or initial value per call, chosen by kind.
 * Kinds 0 to 14 yield object serializers for singleton navigation keys, except kind 8, which
 * returns SettingsCategory's companion serializer. Kind 15 yields a list serializer over
 * BlockedUpShareItem elements, and the remaining kinds return initial values from bottom bar and
 * bottom control bar code. invoke() keeps no result between calls.
 */
package unnamed;

import androidx.compose.material3.BottomAppBarDefaults;

import com.android.purebilibili.data.repository.BlockedUpShareItem$$serializer;
import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Partition;
import com.android.purebilibili.navigation3.BiliPaiNavKey$PermissionSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$PlaybackSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Profile;
import com.android.purebilibili.navigation3.BiliPaiNavKey$ReplyMe;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Search;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SearchTrending;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Settings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsSearch;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsShare;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SystemNotice;
import com.android.purebilibili.navigation3.BiliPaiNavKey$TipsSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$WatchLater;
import com.android.purebilibili.navigation3.BiliPaiNavKey$WebDavBackup;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerSupplier implements Function0 {
   // Selects which serializer or initial value invoke() produces.
   public final int kind;

   /**
    * Any int is accepted; values outside 0 to 28 fall through to the default branch.
    */
   public SerializerSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Each object serializer gets the key's dotted serial name, its singleton INSTANCE and an
         // empty annotation array; kotlinx.serialization writes that name as the type identifier
         // in polymorphic output, so editing a string changes the encoded form.
         case 0:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Partition", BiliPaiNavKey$Partition.INSTANCE, new Annotation[0]);
         case 1:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.PermissionSettings", BiliPaiNavKey$PermissionSettings.INSTANCE, new Annotation[0]);
         case 2:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.PlaybackSettings", BiliPaiNavKey$PlaybackSettings.INSTANCE, new Annotation[0]);
         case 3:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Profile", BiliPaiNavKey$Profile.INSTANCE, new Annotation[0]);
         case 4:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.ReplyMe", BiliPaiNavKey$ReplyMe.INSTANCE, new Annotation[0]);
         case 5:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Search", BiliPaiNavKey$Search.INSTANCE, new Annotation[0]);
         case 6:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SearchTrending", BiliPaiNavKey$SearchTrending.INSTANCE, new Annotation[0]);
         case 7:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Settings", BiliPaiNavKey$Settings.INSTANCE, new Annotation[0]);
         // Kind 8 interrupts the run of object serializers and delegates to SettingsCategory's
         // companion serializer().
         case 8:
            return SettingsCategory.Companion.serializer();
         case 9:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsSearch", BiliPaiNavKey$SettingsSearch.INSTANCE, new Annotation[0]);
         case 10:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsShare", BiliPaiNavKey$SettingsShare.INSTANCE, new Annotation[0]);
         case 11:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SystemNotice", BiliPaiNavKey$SystemNotice.INSTANCE, new Annotation[0]);
         case 12:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.TipsSettings", BiliPaiNavKey$TipsSettings.INSTANCE, new Annotation[0]);
         case 13:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.WatchLater", BiliPaiNavKey$WatchLater.INSTANCE, new Annotation[0]);
         case 14:
            return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.WebDavBackup", BiliPaiNavKey$WebDavBackup.INSTANCE, new Annotation[0]);
         // Wraps the element serializer so whole lists of BlockedUpShareItem values can be encoded
         // and decoded.
         case 15:
            return new ArrayListSerializer(BlockedUpShareItem$$serializer.INSTANCE);
         // The result comes straight from the material3 defaults, with no wrapping.
         case 16:
            return BottomAppBarDefaults.a();
         // Kinds 17 to 24 each return one initial value from BottomBarKt; each case is tied to one
         // helper, so reordering the cases changes what callers receive.
         case 17:
            return BottomBarKt.initialPressedState();
         case 18:
            return BottomBarKt.initialDragOffset();
         case 19:
            return BottomBarKt.initialIndicatorPosition();
         case 20:
            return BottomBarKt.initialItemBounds();
         case 21:
            return BottomBarKt.initialHoverIndex();
         case 22:
            return BottomBarKt.initialBarWidth();
         case 23:
            return BottomBarKt.initialScaleAnimation();
         case 24:
            return BottomBarKt.initialVisibility();
         // Kinds 25 to 28 and the default return initial values from BottomControlBarKt.
         case 25:
            return BottomControlBarKt.initialSpeedMenuState();
         case 26:
            return BottomControlBarKt.initialQualityMenuState();
         case 27:
            return BottomControlBarKt.initialSeekPosition();
         case 28:
            return BottomControlBarKt.initialDragState();
         // Besides 29, this branch also answers negative kinds and any kind above 29 with the
         // volume state.
         default:
            return BottomControlBarKt.initialVolumeState();
      }
   }
}
