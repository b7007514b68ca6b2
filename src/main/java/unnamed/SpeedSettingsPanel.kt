/*
 * Draws one item of a lazy settings list, in one of two layouts chosen by kind. Kind 0 shows a
 * default playback speed row with a switch for remembering the last speed, followed by a speed
 * slider. Any other kind shows a double-tap seek row whose switch reads a SettingsManager flow
 * and, while it is on, expands a nested PlaybackSettingsPanel built with kind 1. Both layouts read
 * the two shared states on every recomposition and hand user input to remembered ClickHandler
 * instances keyed on scope and context.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * rememberLastSpeed and speed are untyped states whose meaning depends on kind: for 0 they are
 * cast to Boolean and Number, and for any other kind both are cast to Number and shown as whole
 * seconds. A value of another type throws ClassCastException during composition.
 */
class SpeedSettingsPanel(
    private val kind: Int,
    private val context: Context,
    private val icon: ImageVector,
    private val scope: CoroutineScope,
    private val rememberLastSpeed: State<*>,
    private val speed: State<*>,
) {
    /**
     * Declared on LazyItemScope so it can be used as a lazy list item's content, and each branch
     * ends with SettingsItemFooter placed after the padded Column.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        if (kind == 0) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.width(16.dp))
                    // weight(1f) gives the text column the width left between the icon and the
                    // switch, so long subtitles wrap instead of pushing the switch off the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "默认播放速度",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The default speed is shown only while remembering is off. For example,
                        // speed 1.5 renders "当前默认 " followed by formatSpeedLabel(1.5f).
                        Text(
                            text = if (rememberLastSpeed.value as Boolean) "已开启记忆上次速度（当前优先）" else "当前默认 ".plus(formatSpeedLabel((speed.value as Number).toFloat())),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    }
                    // Each handler is remembered with scope and context as keys, so it is rebuilt
                    // only when one of those changes and not on every recomposition.
                    Switch(
                        checked = rememberLastSpeed.value as Boolean,
                        onCheckedChange = remember(scope, context) { ClickHandler(scope, context, 11) },
                        modifier = Modifier.scale(0.8f)
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The slider always reads speed as a Float and uses its own remembered handler,
                // separate from the switch's handler.
                PlaybackSpeedSlider(
                    (speed.value as Number).toFloat(),
                    remember(scope, context) { ClickHandler(scope, context, 12) },
                    Modifier.fillMaxWidth(),
                    null,
                    null,
                    false
                )
            }
            SettingsItemFooter()
        } else {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // collectAsState(false) shows the switch as off until the settings flow first
                // emits. Only this branch subscribes to the flow.
                val policy = SettingsManager.getDoubleTapSeekEnabled(context).collectAsState(false)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.width(16.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "双击跳转",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Both states are truncated by toInt, so 10.7 is shown as 10.
                        // rememberLastSpeed supplies the first number and speed the second.
                        Text(
                            text = if (policy.value) GeneralHelpers.concatMixedWithInts((rememberLastSpeed.value as Number).toInt(), (speed.value as Number).toInt(), "快进 ", "s / 后退 ", "s") else "已关闭",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    }
                    Switch(
                        checked = policy.value,
                        onCheckedChange = remember(scope, context) { ClickHandler(scope, context, 13) },
                        modifier = Modifier.scale(0.8f)
                    )
                }
                // While double-tap seek is off, the nested panel is not shown. Toggling it slides
                // and fades the panel in or out.
                AnimatedVisibility(
                    visible = policy.value,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    // The nested panel receives the same scope, context and both states with kind
                    // 1. It is invoked with this AnimatedVisibility content scope as its receiver.
                    PlaybackSettingsPanel(scope, context, rememberLastSpeed, speed, 1).invoke(this, currentComposer, 0)
                }
            }
            SettingsItemFooter()
        }
    }
}
