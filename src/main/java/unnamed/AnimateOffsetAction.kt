/*
 * Suspending helpers for animated values: two snap an offset Animatable to a starting offset and
 * ease it back to zero, one shifts it instantly by a delta, and one tweens a MutableFloatState
 * toward a target.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

private suspend fun animateOffset(anim: Animatable<Float, AnimationVector1D>, scrollOffset: Float) {
    // Snapping first makes the return to zero start from the given offset rather than from
    // wherever the Animatable currently sits.
    anim.snapTo(scrollOffset)
    anim.animateTo(0f, tween(160, easing = FastOutLinearInEasing))
}

private suspend fun animateOffsetWithBlur(anim: Animatable<Float, AnimationVector1D>, scrollOffset: Float) {
    anim.snapTo(scrollOffset)
    // Animation duration depends on the starting offset
    val dur = computeBlurIterations(scrollOffset)
    anim.animateTo(0f, tween(dur, easing = FastOutLinearInEasing))
}

suspend fun nudgeOffset(anim: Animatable<Float, AnimationVector1D>, delta: Float) {
    // The delta is added to the current value with no bounds, so repeated nudges accumulate; for
    // example, 10 followed by -4 leaves the value at 6.
    anim.snapTo(anim.value + delta)
}

private suspend fun animateFloat(state: MutableFloatState, target: Float) {
    // Each animated frame is written back into the state, so readers of floatValue see the
    // intermediate values during the 180 ms tween.
    animate(state.floatValue, target, animationSpec = tween(180, easing = LinearOutSlowInEasing)) { v, _ ->
        state.floatValue = v
    }
}
