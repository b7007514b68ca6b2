/*
 * Supplies the body of one of two playback settings sections as a composable lambda, called
 * through a plain three-argument function. Variant 0 draws a remember-last-speed switch and a
 * default speed slider inside a column scope. Any other variant draws forward and backward
 * seek-seconds selectors inside an animated visibility scope. The two State fields mean different
 * things per variant: a Boolean and a speed number for variant 0, and forward and backward seek
 * seconds otherwise. Each change is routed through an action object built from the captured scope
 * and context plus a numeric code, and each object is remembered so it is rebuilt only when scope
 * or context change.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.core.theme.IOSBlue as IOSBlue
import kotlinx.coroutines.CoroutineScope

class PlaybackSettingsPanel(
    val scope: CoroutineScope,
    val context: Context,
    val firstState: State<*>,
    val secondState: State<*>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any> {

    // At runtime a composable lambda takes the composer and its change flags after the scope.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // p2 and p3 must be the Composer and its Int change flags; any other types make these
        // casts throw.
        val composer = p2 as Composer
        val changed = p3 as Int
        when (variant) {
            // p1 must match the variant's receiver, ColumnScope for 0 and AnimatedVisibilityScope
            // otherwise, or the cast throws.
            0 -> (speedContent as ComposableLambda).invoke(p1 as ColumnScope, composer, changed)
            else -> (seekContent as ComposableLambda).invoke(
                p1 as AnimatedVisibilityScope,
                composer,
                changed,
            )
        }
        // Unit is returned to satisfy the non-null Any return type.
        return Unit
    }

    /**
     * firstState must hold a Boolean: it sets both the switch position and which subtitle is
     * shown, the saved-speed hint when on and the default-speed hint when off.
     */
    private val speedContent: @Composable ColumnScope.() -> Unit = {
        SettingsSwitchItem(
            rememberSemanticIcon(IconKey.PLAYBACK_SPEED),
            "记忆上次播放速度",
            if (firstState.value as Boolean) {
                "新视频将优先使用你最后一次手动设置的速度"
            } else {
                "关闭时将使用默认播放速度"
            },
            firstState.value as Boolean,
            remember(scope, context) { PlaybackSettingAction(scope, context, 23) },
            iconTint = IOSBlue,
        )
        SettingsDivider()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Converting through Number accepts a speed stored as any numeric type, such as 1 or
            // 1.5, and passes it on as a Float.
            PlaybackSpeedSlider(
                (secondState.value as Number).toFloat(),
                remember(scope, context) { PlaybackSettingAction(scope, context, 24) },
                Modifier.fillMaxWidth(),
                "默认播放速度",
                "拖动滑杆自定义，常用档位可一键选择",
                false,
            )
        }
    }

    /**
     * Labels pair firstState with the double-tap-right forward seek and secondState with the
     * double-tap-left backward seek; the action codes 14 and 15 keep the two updates apart.
     */
    private val seekContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "快进秒数（双击右侧）",
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
            // toInt truncates a fractional value, so 10.7 stored seconds shows as 10.
            SeekSecondsSelector(
                (firstState.value as Number).toInt(),
                remember(scope, context) { SeekSettingAction(scope, context, 14) },
            )
            // Repeats the spacing used above the first selector so both groups line up the same
            // way.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "后退秒数（双击左侧）",
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
            )
            SeekSecondsSelector(
                (secondState.value as Number).toInt(),
                remember(scope, context) { SeekSettingAction(scope, context, 15) },
            )
        }
    }
}
