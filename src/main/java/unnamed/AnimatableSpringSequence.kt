/*
 * Runs one of five animation steps on a shared Float Animatable, picked by an integer kind: kinds
 * 0 and 1 tween the value down to 0, kind 2 restarts it from 0 and tweens it up to 1, kind 3 halts
 * it, and any other kind springs it down to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

class AnimatableSpringSequence(
    private val animationKind: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        // The kind is fixed at construction, so repeated run calls on one instance always take the
        // same branch.
        when (animationKind) {
            0 -> {
                animatable.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 260,
                        delayMillis = 40,
                        easing = hideEasing
                    )
                )
            }
            1 -> {
                animatable.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 220)
                )
            }
            2 -> {
                // Snapping first makes the rise start from 0 even if an earlier animation left the
                // value elsewhere or stopped partway.
                animatable.snapTo(0f)
                animatable.animateTo(
                    targetValue = 1f,
                    animationSpec = tweenFast(340)
                )
            }
            3 -> {
                animatable.stop()
            }
            else -> {
                animatable.animateTo(
                    targetValue = 0f,
                    animationSpec = spring(
                        dampingRatio = 0.78f,
                        stiffness = 420f
                    )
                )
            }
        }
    }
}
