package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LiveDanmakuSettingsDialog 的内容列：两个开关项、一个数值设置项和一个占满宽度的可点击 Surface。
 */
@Suppress("UNCHECKED_CAST")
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

            // A composable lambda compiles to (Composer, Int) -> Unit, so the column runs through that form.
            val column: @Composable () -> Unit = {
                // Rows are stacked 10 dp apart and aligned to the start edge.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Each adapter is remembered and rebuilt only when its click callback changes,
                    // so the row gets the same callback object across recompositions.
                    val danmakuToggle = remember(onDanmakuClick) { { _: Boolean -> onDanmakuClick() } }
                    LiveSettingsRows.SettingSwitchRow("弹幕显示", showDanmaku, danmakuToggle)
                    val interactionToggle = remember(onInteractionClick) { { _: Boolean -> onInteractionClick() } }
                    LiveSettingsRows.SettingSwitchRow("互动区", showInteraction, interactionToggle)
                    LiveSettingsRows.SettingSliderRow(sliderValue, onSliderChange)
                    // Only the alpha is replaced, with 0.72. The other channels keep the theme's
                    // surfaceContainerHighest values. content is the click, and the surface body
                    // comes from LiveScreenComposables.surfaceContent.
                    Surface(
                        content,
                        Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.72f),
                        content = LiveScreenComposables.surfaceContent
                    )
                }
            }
            (column as (Composer, Int) -> Unit).invoke(composer, 0)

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
