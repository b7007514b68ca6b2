/*
 * Draws one of two settings rows as lazy-list item content, chosen by the mode that the
 * constructor sets. Mode 0 shows a header with the current speed and a speed selector. Mode 1
 * shows a title, a description and a switch. Both rows read speed.value directly, so mode 0 needs
 * a Number in the state and mode 1 needs a Boolean. Changes go out through a SettingUpdateCallback
 * that is remembered per controller and context, and each row ends with a settings divider. Each
 * branch first asks the composer whether to run, brackets its body with trace start and end when
 * tracing is on, and otherwise skips the group.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

@Suppress("UNCHECKED_CAST")
class SpeedPanelContent private constructor(
    val mode: Int,
    val icon: ImageVector,
    val controller: SettingsController,
    val context: Context,
    val speed: State<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Using this overload fixes mode to 0, which builds the speed header and selector row.
     */
    constructor(controller: SettingsController, context: Context, icon: ImageVector, speed: State<*>) :
        this(mode = 0, icon = icon, controller = controller, context = context, speed = speed)

    /**
     * Using this overload fixes mode to 1, which builds the lock switch row and reads speed as a
     * Boolean.
     */
    constructor(icon: ImageVector, controller: SettingsController, context: Context, speed: State<*>) :
        this(mode = 1, icon = icon, controller = controller, context = context, speed = speed)

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int): Unit {
        // The public constructors set mode only to 0 or 1, so the else branch is the switch row.
        return when (this.mode) {
            0 -> {
                // The first argument to shouldExecute is false only when p3 and 17 equals 16. For
                // example, p3 = 16 gives false, while p3 = 17 or p3 = 0 gives true. When the
                // composer declines, skipToGroupEnd keeps the row that was already emitted.
                if (p2.shouldExecute(((p3 and 17) != 16), (p3 and 1))) {
                    if (isTraceInProgress()) {
                        // Both this start and the end below are guarded by isTraceInProgress, so a
                        // trace section opens only when tracing is active.
                        traceEventStart(
                            -532261141,
                            p3,
                            -1,
                            "com.android.purebilibili.feature.video.ui.components.VideoSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:1041)",
                        )
                    }
                    val row: @Composable () -> Unit = {
                        // Outer column: header row, spacer and speed selector
                        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                            // Header row: icon, spacing and labels
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(icon, null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                                Spacer(Modifier.width(16.dp))
                                // Label column: title and current speed
                                Column(Modifier.weight(1.0f)) {
                                    Text("长按倍速", color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                                    // The value is cast to Number on every recomposition. A state
                                    // holding 1.5 shows as 1.5x and an Int 2 as 2.0x, while a
                                    // non-Number value throws here.
                                    Text("当前 " + (speed.value as Number).toFloat() + "x", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                                }
                            }
                            Spacer(Modifier.height(12.dp))
                            // The callback is cached in the composition and rebuilt only when the
                            // controller or context instance changes, so the selector does not see a
                            // new lambda on every recomposition. Code 8 here and code 7 in the lock row
                            // make the two rows send their updates through SettingUpdateCallback under
                            // different codes. Keep each row's code paired with its row.
                            val onSpeedChange = remember(controller, context) { SettingUpdateCallback(controller, context, 8) }
                            // The selector reads the same float as the label above. The remembered
                            // callback is cast to a Float consumer before it is handed over.
                            ComposerUtil.speedSelector((speed.value as Number).toFloat(), onSpeedChange as (Float) -> Unit)
                        }
                        // The divider is a sibling drawn below the padded column.
                        ComposerUtil.settingsDivider()
                    }
                    (row as (Composer, Int) -> Unit).invoke(p2, 0)
                    // This closes the trace section opened before the row was emitted.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, none of this row's Text, selector or divider calls run.
                    p2.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // This uses the same skip rule as mode 0; only the trace key and the row content
                // differ.
                if (p2.shouldExecute(((p3 and 17) != 16), (p3 and 1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -660057718,
                            p3,
                            -1,
                            "com.android.purebilibili.feature.video.ui.components.VideoSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoSettingsPanel.kt:1086)",
                        )
                    }
                    val row: @Composable () -> Unit = {
                        // Row: icon, labels and lock switch
                        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(icon, null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                            Spacer(Modifier.width(16.dp))
                            // Label column: title and description
                            Column(Modifier.weight(1.0f)) {
                                Text("长按倍速锁定", color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                                Text("长按后拖至上下区域保持倍速", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                            }
                            // A non-Boolean value in speed throws here. The cached lock callback is
                            // rebuilt only on a new controller or context instance.
                            val onLockChange = remember(controller, context) { SettingUpdateCallback(controller, context, 7) }
                            // The switch keeps no toggle state of its own, because checked comes
                            // straight from speed.value. It shows a new position only once that
                            // state changes, and it is drawn at 80% size.
                            Switch(speed.value as Boolean, onLockChange as (Boolean) -> Unit, Modifier.scale(0.8f))
                        }
                        // The divider below is drawn outside the padded row.
                        ComposerUtil.settingsDivider()
                    }
                    (row as (Composer, Int) -> Unit).invoke(p2, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the previously emitted switch row stays as it was.
                    p2.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
