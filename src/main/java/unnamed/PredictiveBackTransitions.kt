/*
 * Supplies the horizontal slide animations for page changes in an animated content host, with one
 * ContentTransform for each kind of change. The push and pop transforms slide over 500 ms with the
 * shared easing, and the timed transform slides over 550 ms with linear easing. The transforms
 * differ mainly in the offset producers given to the slides. Each transform pairs an entering
 * slide with an exiting slide of the same duration and easing, so both pages move in step. The
 * modifier hook adds nothing.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds no state and serves only as a source of transforms, so one instance can be used for any
 * number of transitions.
 */
class PredictiveBackTransitions : PredictiveBackAnimation {

    @Composable
    override fun decorate(modifier: Modifier.Companion, queueLastActive: Any): Modifier {
        // Returns the given modifier unchanged, so this animation adds no decoration to the page.
        return modifier
    }

    override fun pushTransform(pageJumper: AnimatedContentTransitionScope<Any?>): ContentTransform {
        val defaultEasing: KeyDecoration = SharedDefaults.easing
        val easing: KeyDecoration = SharedDefaults.easing
        // The entering slide uses UpdateCoordinator(24) and the exiting slide uses 25; both share
        // 500 ms, so changing one duration without the other would let the two pages drift apart
        // partway through the transition.
        return ContentTransform(
            targetContentEnter = slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = easing
                ),
                initialOffsetX = UpdateCoordinator(24)
            ),
            initialContentExit = slideOutHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = easing
                ),
                targetOffsetX = UpdateCoordinator(25)
            )
        )
    }

    override fun timedTransform(pageJumper: AnimatedContentTransitionScope<Any?>, initialIndex: Int): ContentTransform {
        // Uses LinearEasing directly instead of the shared easing and runs 50 ms longer than push
        // and pop (550 against 500); the enter offset producer is built with 28 and the exit
        // producer with 24.
        return ContentTransform(
            targetContentEnter = slideInHorizontally(
                animationSpec = androidx.compose.animation.core.tween(
                    durationMillis = 550,
                    easing = androidx.compose.animation.core.LinearEasing
                ),
                initialOffsetX = UpdateCoordinator(28)
            ),
            initialContentExit = slideOutHorizontally(
                animationSpec = androidx.compose.animation.core.tween(
                    durationMillis = 550,
                    easing = androidx.compose.animation.core.LinearEasing
                ),
                targetOffsetX = UpdateCoordinator(24)
            )
        )
    }

    override fun popTransform(pageJumper: AnimatedContentTransitionScope<Any?>): ContentTransform {
        val defaultEasing: KeyDecoration = SharedDefaults.easing
        val easing: KeyDecoration = SharedDefaults.easing
        // Matches pushTransform in timing and easing; only the offset producers differ, with 23
        // for the entering page against 24 for the leaving one.
        return ContentTransform(
            targetContentEnter = slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = easing
                ),
                initialOffsetX = UpdateCoordinator(23)
            ),
            initialContentExit = slideOutHorizontally(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = easing
                ),
                targetOffsetX = UpdateCoordinator(24)
            )
        )
    }
}
