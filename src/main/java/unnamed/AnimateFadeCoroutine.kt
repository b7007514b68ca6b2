/*
 * Suspending block that animates the given Animatable from its current value down to 0f, using a
 * tween built from scaledTiming applied to scale and durationMillis.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateFadeCoroutine(
    private val scale: Float,
    private val durationMillis: Int,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tweenFor(scaledTiming(scale, durationMillis))
        )
    }
}
