/*
 * Eases a gesture digit blur value back to 0. It keeps the current blur for the spec's hold time,
 * then fades it over the reset time.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateGestureDigitBlurReset(
    blurAnim: Animatable<Float, AnimationVector1D>,
    motionSpec: VideoGestureMotionSpec
) {
    // animateTo suspends the caller until the animation finishes, or until it is cancelled by
    // another animation on the same Animatable.
    blurAnim.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = motionSpec.digitBlurResetDurationMillis,
            delayMillis = motionSpec.digitBlurHoldDurationMillis,
            easing = FastOutSlowInEasing
        )
    )
}
