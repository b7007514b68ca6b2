/*
 * Provides a PredictiveBackAnimation whose only animated transform is a 500 ms horizontal slide;
 * the modifier decorator returns its receiver unchanged, and both empty transforms run no enter,
 * exit or size animation.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SharedElementPredictiveBackAnimation : PredictiveBackAnimation {
    @Composable
    override fun Modifier.Companion.predictiveBackAnimationDecorator(target: Any): Modifier = this

    /**
     * New content enters from the right, starting one full width away, while the old content
     * leaves to the left by its own width, both over 500 ms.
     */
    override fun AnimatedContentTransitionScope<*>.horizontalSlideTransform() = ContentTransform(
        slideInHorizontally(animationSpec = tween(durationMillis = 500, easing = TransitionEasings.slide), initialOffsetX = { it }),
        slideOutHorizontally(animationSpec = tween(durationMillis = 500, easing = TransitionEasings.slide), targetOffsetX = { -it })
    )

    /**
     * The index is ignored, so the result is the same as emptyTransform.
     */
    override fun AnimatedContentTransitionScope<*>.emptyTransformAt(index: Int) =
        ContentTransform(EnterTransition.None, ExitTransition.None, sizeTransform = null)

    override fun AnimatedContentTransitionScope<*>.emptyTransform() =
        ContentTransform(EnterTransition.None, ExitTransition.None, sizeTransform = null)
}
