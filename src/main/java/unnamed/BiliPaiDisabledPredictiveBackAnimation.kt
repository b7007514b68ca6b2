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

/** Predictive back turned off: the gesture transition does nothing, push and pop slide horizontally. */
class BiliPaiDisabledPredictiveBackAnimation : PredictiveBackAnimation {

    @Composable
    override fun predictiveBackAnimationDecorator(modifier: Modifier.Companion, key: Any): Modifier {
        // The modifier is returned as passed, so the back gesture changes nothing on screen.
        return modifier
    }

    override fun AnimatedContentTransitionScope<*>.contentTransform(): ContentTransform {
        val easing = SharedDefaults.defaultInstance
        val duration = 500
        // Offsets are a sixth of the width, so on a 1080 px wide screen the new screen starts 180
        // px to the right. Both sides use the same duration and finish together.
        return ContentTransform(
            // New screen slides in from the right
            slideInHorizontally(
                animationSpec = tween(duration, easing = easing),
                initialOffsetX = { it / 6 }
            ),
            // Old screen slides out to the left
            slideOutHorizontally(
                animationSpec = tween(duration, easing = easing),
                targetOffsetX = { -it / 6 }
            )
        )
    }

    override fun AnimatedContentTransitionScope<*>.predictivePopTransform(swipeEdge: Int): ContentTransform {
        // No enter, exit or size animation runs for a predictive pop, whatever swipeEdge is.
        return ContentTransform(EnterTransition.None, ExitTransition.None, sizeTransform = null)
    }

    override fun AnimatedContentTransitionScope<*>.backContentTransform(): ContentTransform {
        val easing = SharedDefaults.defaultInstance
        val duration = 500
        // Offsets mirror contentTransform with signs flipped, so going back moves the opposite way
        // at the same 500 ms.
        return ContentTransform(
            // Previous screen slides in from the left
            slideInHorizontally(
                animationSpec = tween(duration, easing = easing),
                initialOffsetX = { -it / 6 }
            ),
            // Current screen slides out to the right
            slideOutHorizontally(
                animationSpec = tween(duration, easing = easing),
                targetOffsetX = { it / 6 }
            )
        )
    }
}
