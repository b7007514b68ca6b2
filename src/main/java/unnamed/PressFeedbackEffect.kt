/*
 * Runs suspend effects for press feedback, paged dragging and theme loading. Each one mutates
 * Compose state, animation state or settings in a fixed order.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun pressFeedback(
    animatable: Animatable<Float, AnimationVector1D>,
    px: Float,
    py: MutableState<Boolean>,
    pz: MutableState<DragPhase>,
) {
    py.value = true
    try {
        animatable.snapTo(px)
        animatable.animateTo(
            targetValue    = 1.0f,
            animationSpec  = tween(160, easing = FastOutLinearInEasing)
        )
        pz.value = DragPhase.HELD
    } finally {
        py.value = false
    }
}

// ─────────────────────────────────────────────────────────────
//  拖拽 / 回弹状态
// ─────────────────────────────────────────────────────────────

internal suspend fun dragPage(
    dragState: PagerDragState,
    px: Float,
    py: CoroutineScope,
    pz: () -> Unit
) {
    // The mutex serialises this drag with other mutations of the same state. A new mutate of equal
    // or higher priority cancels the one that is running.
    dragState.mutatorMutex.mutate {
        dragMutation(px, dragState, py, pz)
    }
}

internal suspend fun loadLiquidGlass(
    res: SettingsViewModel,
    px: ThemeStyle2
) {
    val date2 = res.context
    // The preference edits are written in the order 14, 11, 13, 12. Theme params are resolved
    // after the first edit, and the level is applied after the third.
    vk2.n(settingsStore(date2), ThemePreferenceEdit(2, 14, null))

    val params = resolveThemeParams(px)
    val level = themeLevel(params)
    vk2.n(settingsStore(date2), ThemePreferenceEdit(2, 11, null))
    vk2.n(settingsStore(date2), ThemePreferenceEdit(2, 13, null))

    applyThemeLevel(params, level)
    vk2.n(settingsStore(date2), ThemePreferenceEdit(2, 12, null))
}
