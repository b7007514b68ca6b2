/*
 * Single Function1 class whose behaviour is picked by the selector given at construction; each
 * selector value is a separate small callback. Some cases delegate to library functions, others
 * transform the argument inline: building keys, formatting map entries, scaling integers and
 * configuring a JsonBuilder. Selectors 0 to 28 have their own case, and any other value falls to
 * the default.
 */
package unnamed;

import kotlin.sequences.Sequence;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem;
import com.android.purebilibili.data.model.response.SpaceArticleItem;
import com.android.purebilibili.data.model.response.SpaceAudioItem;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class MultiFunctionLambda implements Function1 {

    public final int selector;

    public MultiFunctionLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                return SegmentedButtonKt.q((SemanticsPropertyReceiver) obj);
            case 1:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) obj);
            case 2:
                return SelectionMagnifierKt.b((Offset) obj);
            case 3:
                return SelectionMagnifierKt.d((AnimationVector2D) obj);
            case 4:
                return SelectionRegistrarImpl.c((Long) obj);
            case 5:
                // Returns a fresh iterator over the given sequence.
                return ((Sequence) obj).iterator();
            case 6:
                // Returns the argument unchanged.
                return obj;
            case 7:
                // Returns a boxed Boolean that is true only for null input.
                return obj == null;
            case 8:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 9:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 10:
                return SerializersCacheKt.a((DescriptorBuilderScope) obj);
            case 11:
                return SerializersCacheKt.c((DescriptorBuilderScope) obj);
            case 12:
                // Scales by 0.33f, truncates toward zero and negates: 100 gives 33.0 and then -33,
                // 10 gives 3.3 and then -3, and -10 gives 3.
                return -((int) (((Integer) obj).intValue() * 0.33f));
            case 13:
                return -((int) (((Integer) obj).intValue() * 0.33f));
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                // Formats an entry as key:value, for example key a and value 1 give "a:1".
                return entry.getKey() + ":" + entry.getValue();
            case 15:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object key = entry2.getKey();
                String name = ((SeasonUiState) entry2.getValue()).name();
                // Produces a JSON-style pair from the key and the enum constant's name, for
                // example key k and constant X give "k":"X".
                return "\"" + key + "\":\"" + name + "\"";
            case 16:
                ((String) obj).getClass();
                return unitValue;
            case 17:
                SettingsCategory settingsCategory = (SettingsCategory) obj;
                settingsCategory.getClass();
                // Maps a settings category to its key field.
                return settingsCategory.key;
            case 18:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Turns on pretty printing, writing of default values and ignoring of unknown
                // keys; the builder is changed in place and Unit is returned.
                jsonBuilder.setPrettyPrint(true);
                jsonBuilder.setEncodeDefaults(true);
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unitValue;
            case 19:
                return SheetDefaultsKt.d((SheetValue) obj);
            case 20:
                return SheetState.a((SheetValue) obj);
            case 21:
                return SheetState.b((SheetValue) obj);
            case 22:
                return SnapshotKt.a((SnapshotIdSet) obj);
            case 23:
                SpaceArticleItem spaceArticleItem = (SpaceArticleItem) obj;
                spaceArticleItem.getClass();
                // Builds a list key from the article id with the "home_article_" prefix; case 25
                // does the same for audio items with "home_audio_".
                return SpacerHelper.withPrefix(spaceArticleItem.getId(), "home_article_");
            case 24:
                // Cases 24, 26 and 27 all return the same item span from GridSpanHelpers.
                return GridSpanHelpers.itemSpan((LazyGridItemSpanScope) obj);
            case 25:
                SpaceAudioItem spaceAudioItem = (SpaceAudioItem) obj;
                spaceAudioItem.getClass();
                return SpacerHelper.withPrefix(spaceAudioItem.getId(), "home_audio_");
            case 26:
                return GridSpanHelpers.itemSpan((LazyGridItemSpanScope) obj);
            case 27:
                return GridSpanHelpers.itemSpan((LazyGridItemSpanScope) obj);
            case 28:
                SpaceAggregateArchiveItem spaceAggregateArchiveItem = (SpaceAggregateArchiveItem) obj;
                // Example: aid 42 and param "7" give "home_bangumi_42_7", so archive items with
                // the same aid but different params get different keys.
                return "home_bangumi_" + spaceAggregateArchiveItem.getAid() + "_" + spaceAggregateArchiveItem.getParam();
            default:
                ((Integer) obj).getClass();
                return unitValue;
        }
    }
}
