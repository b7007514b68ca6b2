package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * The motion of the player's gesture feedback: a percent value that crosses a step fades and blurs
 * out, then fades in and sharpens again.
 */
object GestureMotionTokens {
    val slowFadeExit: FiniteAnimationSpec<Float> = tween(140, easing = FastOutSlowInEasing)
    val blurExit: FiniteAnimationSpec<Float> = tween(120, easing = FastOutSlowInEasing)
    val morphEnter: FiniteAnimationSpec<Float> = tween(180, easing = LinearOutSlowInEasing)
    val blurSnap: FiniteAnimationSpec<Float> = tween(90, easing = LinearOutSlowInEasing)
}
