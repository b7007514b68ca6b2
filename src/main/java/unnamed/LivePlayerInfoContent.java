/*
 * Composable content that shows seven label and value rows about a live room in a vertical column.
 * It receives the room id, title, quality text, aspect ratio text, the audio-only and playing
 * flags and the stream URL at construction. On each composition it emits the column node by hand,
 * then one row per value through LivePlayerInfoRows.overline, and it skips recomposition when the
 * changed bits allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LivePlayerInfoContent implements Function2 {
    public final long $roomId;
    public final String $title;
    public final String $qualityText;
    public final String $aspectRatioText;
    public final boolean $isAudioOnly;
    public final boolean $isPlaying;
    public final String $url;

    public LivePlayerInfoContent(long roomId, String title, String qualityText, String aspectRatioText, boolean isAudioOnly, boolean isPlaying, String url) {
        this.$roomId = roomId;
        this.$title = title;
        this.$qualityText = qualityText;
        this.$aspectRatioText = aspectRatioText;
        this.$isAudioOnly = isAudioOnly;
        this.$isPlaying = isPlaying;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        // Bits 0 and 1 of the changed mask decide whether the body may be skipped; when
        // shouldExecute refuses, skipToGroupEnd keeps what was emitted last time.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1770004787, intValue, -1, "com.android.purebilibili.feature.live.LivePlayerInfoDialog.<anonymous> (LivePlayerScreen.kt:1958)");
            }
            // Rows are stacked with 8dp between them and aligned to the start edge.
            Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0F));
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // The column node is emitted inline. A missing applier is reported first, then a node
            // is created only while inserting and reused otherwise. The endNode call below must
            // pair with startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer3 = Updater.constructor_impl(composer);
            // The measure policy, composition locals, composite key hash and modifier are all
            // written to the node before any child row is emitted.
            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, composer3, columnMeasurePolicy, composer3, localMap);
            Updater.set_impl_2(composer3, modifier, NodeSetHelper.applyCompositeKeyHash(nodeCompanion, composer3, hashCode, composer3));
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            LivePlayerInfoRows.overline("房间", String.valueOf(this.$roomId), composer, 6);
            String title = this.$title;
            // A null or blank title shows "-" rather than an empty value.
            LivePlayerInfoRows.overline("标题", (title == null || kotlin.text.StringsKt.isBlank(title)) ? "-" : title, composer, 6);
            LivePlayerInfoRows.overline("画质", this.$qualityText, composer, 6);
            LivePlayerInfoRows.overline("画面比例", this.$aspectRatioText, composer, 6);
            // Each of the two flags picks one of two fixed texts: audio only versus video, and
            // playing versus paused.
            LivePlayerInfoRows.overline("播放模式", this.$isAudioOnly ? "仅音频" : "视频", composer, 6);
            LivePlayerInfoRows.overline("状态", this.$isPlaying ? "播放中" : "已暂停", composer, 6);
            // Only the first 96 characters of the URL are shown, so a 150-character URL is cut to
            // 96; a blank result shows "-".
            String truncate = kotlin.text.StringsKt.take(this.$url, 96);
            LivePlayerInfoRows.overline("地址", !kotlin.text.StringsKt.isBlank(truncate) ? truncate : "-", composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
