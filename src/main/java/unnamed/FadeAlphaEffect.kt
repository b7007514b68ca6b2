/*
 * Runs one of two suspend jobs chosen by which: saving a float setting through SettingsManager, or
 * snapping an alpha animation to match a progress value. Each public constructor fixes the types
 * stored in target and extra, and invoke casts them back.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 保存浮点设置项，或按给定进度直接设置透明度动画的挂起任务。
 * which 为 0..4 时保存设置，为 5 时处理透明度。
 */
class FloatSettingEffect private constructor(
    private val which: Int,
    private val target: Any?,
    private val value: Float,
    private val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always selects which = 5, storing the Animatable as target and the
     * fullscreen state as extra.
     */
    constructor(
        value: Float,
        alpha: Animatable<Float, AnimationVector1D>,
        isFullscreen: MutableState<Boolean>
    ) : this(5, alpha, value, isFullscreen)

    /**
     * The caller supplies which. The else branch casts extra to MutableState and target to
     * Animatable, so only 0 to 4 match the Context and SettingsTarget stored by this constructor.
     */
    constructor(
        context: Context,
        value: Float,
        settingsTarget: SettingsTarget,
        which: Int
    ) : this(which, context, value, settingsTarget)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (which) {
            0 -> SettingsManager.saveOpacity(target as Context, value, extra as SettingsTarget)
            1 -> SettingsManager.saveTextScale(target as Context, value, extra as SettingsTarget)
            2 -> SettingsManager.saveSpeed(target as Context, value, extra as SettingsTarget)
            3 -> SettingsManager.saveDisplayArea(target as Context, value, extra as SettingsTarget)
            4 -> SettingsManager.saveDisplayArea(target as Context, value, extra as SettingsTarget)
            else -> {
                // Example: progress 0.3 outside fullscreen snaps alpha to 0.7. Progress 0, or
                // fullscreen, leaves alpha unchanged.
                val isFullscreen = extra as MutableState<Boolean>
                // 非全屏且进度大于 0 时，透明度直接跳到 1 - 进度
                if (!isFullscreen.value && value > 0.0f) {
                    (target as Animatable<Float, AnimationVector1D>).snapTo(1.0f - value)
                }
            }
        }
    }
}
