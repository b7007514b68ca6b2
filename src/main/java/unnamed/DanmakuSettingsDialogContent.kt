package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

/**
 * LiveDanmakuSettingsDialog 的内容列：两个开关项、一个数值设置项和一个占满宽度的可点击 Surface。
 */
class DanmakuSettingsDialogContent(
    @JvmField val showDanmaku: Boolean,
    @JvmField val onDanmakuClick: () -> Unit,
    @JvmField val showInteraction: Boolean,
    @JvmField val onInteractionClick: () -> Unit,
    @JvmField val sliderValue: Float,
    @JvmField val onSliderChange: (Float) -> Unit,
    @JvmField val content: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs only when the changed flags don't say every input is unchanged, or when
        // the composer refuses to skip. Otherwise skipToGroupEnd keeps the previous output as it
        // is.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1511171947,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.live.LiveDanmakuSettingsDialog.<anonymous> (LivePlayerScreen.kt:1769)"
                )
            }

            // Rows are stacked 10 dp apart and aligned to the start edge.
            val verticalArrangement = Arrangement.spacedBy(Dp(10.0f))
            val modifier = Modifier
            val measurePolicy =
                ColumnKt.columnMeasurePolicy(
                    verticalArrangement,
                    Alignment.Start,
                    composer,
                    6
                )

            val compositeKeyHash =
                composer.compositeKeyHashCode.hashCode()

            val localMap =
                composer.currentCompositionLocalMap

            val materializedModifier =
                composer.materializeModifier(
                    modifier
                )

            val nodeConstructor =
                ComposeUiNode.Constructor

            // The column node can only be emitted under a UI applier, and invalidApplier stops
            // here otherwise.
            if (composer.applier == null) {
                invalidApplier()
            }

            composer.startReusableNode()

            // A new layout node is created on first composition. On recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }

            val updater =
                Updater<ComposeUiNode>(
                    composer
                )

            ComposeNodeUpdates.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                composer,
                measurePolicy,
                composer,
                localMap
            )

            updater.set(
                materializedModifier,
                ComposeNodeKeys.applyCompositeKeyHash(
                    ComposeUiNode.Companion,
                    composer,
                    compositeKeyHash,
                    composer
                )
            )

            val onDanmakuClick =
                this@DanmakuSettingsDialogContent.onDanmakuClick

            val danmakuClickChanged =
                composer.changed(onDanmakuClick)

            // The adapter is remembered and rebuilt only when the onDanmakuClick instance changes,
            // so the row gets the same callback object across recompositions.
            var danmakuToggle = composer.rememberedValue()

            if (danmakuClickChanged || danmakuToggle == Composer.Empty) {
                danmakuToggle = LambdaAdapter(10, onDanmakuClick)
                composer.updateRememberedValue(danmakuToggle)
            }

            LiveSettingsRows.SettingSwitchRow(
                "弹幕显示",
                this@DanmakuSettingsDialogContent.showDanmaku,
                danmakuToggle as (Boolean) -> Unit,
                composer,
                6
            )

            val onInteractionClick =
                this@DanmakuSettingsDialogContent.onInteractionClick

            val interactionClickChanged =
                composer.changed(onInteractionClick)

            var interactionToggle = composer.rememberedValue()

            // The interaction adapter follows the same rule: it is rebuilt only when
            // onInteractionClick changes.
            if (interactionClickChanged || interactionToggle == Composer.Empty) {
                interactionToggle = LambdaAdapter(11, onInteractionClick)
                composer.updateRememberedValue(interactionToggle)
            }

            LiveSettingsRows.SettingSwitchRow(
                "互动区",
                this@DanmakuSettingsDialogContent.showInteraction,
                interactionToggle as (Boolean) -> Unit,
                composer,
                6
            )

            LiveSettingsRows.SettingSliderRow(
                this@DanmakuSettingsDialogContent.sliderValue,
                this@DanmakuSettingsDialogContent.onSliderChange,
                composer,
                0
            )

            val surfaceShape =
                RoundedCornerShape(
                    Dp(8.0f)
                )

            // Only the alpha is replaced, with 0.72. The other channels keep the theme's
            // surfaceContainerHighest values.
            val surfaceColor =
                Color.`copy_wmQWz5c$default`(
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                        .getSurfaceContainerHighest_0d7_KjU(),
                    0.72f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null
                )

            // This is built from the bare Modifier, so the surface only fills the column width and
            // carries nothing else.
            val fullWidthModifier =
                modifier.fillMaxWidth()

            // content is passed as the first argument, and the surface body comes from
            // LiveScreenComposables.surfaceContent.
            SurfaceKt.Surface_o_FOJdg(
                this@DanmakuSettingsDialogContent.content,
                fullWidthModifier,
                false,
                surfaceShape,
                surfaceColor,
                0L,
                0.0f,
                0.0f,
                null,
                null,
                LiveScreenComposables.surfaceContent,
                composer,
                48,
                6,
                996
            )

            // This closes the node opened by startReusableNode, so every row and the surface above
            // must be emitted before it.
            composer.endNode()

            // The trace end is paired with the start above and is only sent while tracing is in
            // progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
