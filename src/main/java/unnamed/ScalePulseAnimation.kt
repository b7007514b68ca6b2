/*
 * Suspends while the given Animatable springs to a scale chosen by the stage number, using the
 * supplied spring spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateScalePulse(
    scaleSequenceStage: Int,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    scalePulseSpec: SpringSpec<Float>
) {
    // Stage 0 scales to 1, stages 1 and 2 to 0, and any other stage, negatives included, to 20.
    // animateTo returns only when the spring settles or is cancelled.
    when (scaleSequenceStage) {
        0 -> scaleAnimatable.animateTo(targetValue = 1f, animationSpec = scalePulseSpec)
        1 -> scaleAnimatable.animateTo(targetValue = 0f, animationSpec = scalePulseSpec)
        2 -> scaleAnimatable.animateTo(targetValue = 0f, animationSpec = scalePulseSpec)
        else -> scaleAnimatable.animateTo(targetValue = 20f, animationSpec = scalePulseSpec)
    }
}
