/*
 * A suspend function of a CoroutineScope that casts the stored target to the type chosen by type
 * and applies the stored Boolean to it. Depending on type, the Boolean sets a has-more flag, goes
 * to a callback, starts dynamic or profile loads, picks the status bar style, or shows or hides a
 * danmaku manager. The flag, dynamic and profile branches act only when the Boolean is true and
 * otherwise do nothing. A target of the wrong type makes the cast throw.
 */
package unnamed

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.android.purebilibili.MainActivity
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.bytedance.danmaku.render.engine.control.DanmakuController
import kotlinx.coroutines.CoroutineScope

class ToggleSuspendLambda(
    val target: Any?,
    val valueBoolean: Boolean,
    val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                if (valueBoolean) {
                    (target as LoadStateHolder).hasMoreState.value = true
                }
            }

            1 -> {
                (target as (Boolean) -> Unit).invoke(valueBoolean)
            }

            2 -> {
                if (valueBoolean) {
                    (target as DynamicViewModel).activateStartupLoads()
                }
            }

            // True selects a dark status bar style and false a light one; both keep the bar
            // transparent.
            3 -> {
                (target as MainActivity).enableEdgeToEdge(
                    statusBarStyle = if (valueBoolean) SystemBarStyle.dark(Color.TRANSPARENT)
                    else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
                )
            }

            4 -> {
                val manager: DanmakuManager = target as DanmakuManager
                if (valueBoolean) {
                    manager.show()
                } else {
                    // Hiding pauses the controller if present and sets the view GONE if present.
                    // It clears isVisible even when both are null.
                    Log.d("DanmakuManager", "\uD83D\uDE48 hide()")
                    val controller: DanmakuController? = manager.controller
                    if (controller != null) controller.pause()
                    val danmakuView: View? = manager.danmakuView
                    if (danmakuView != null) danmakuView.setVisibility(View.GONE)
                    manager.isVisible = false
                }
            }

            else -> {
                if (valueBoolean) {
                    (target as ProfileViewModel).loadProfile()
                }
            }
        }
    }
}
