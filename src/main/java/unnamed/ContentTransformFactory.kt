/*
 * Picks the enter/exit animation for an AnimatedContent transition each time the transition scope
 * is passed in, and checks three cases in order: the initial state, then the alternate flag, then
 * a fallback. In horizontal mode the first two cases build fixed horizontal slides. Otherwise each
 * case first looks for a transform function stored in contentState.metadata under its own key. If
 * none is found, it uses the matching lambda from the constructor.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.State

class ContentTransformFactory(
    val horizontal: Boolean,
    val contentState: NavStackState,
    val defaultTransform: (AnimatedContentTransitionScope<Int>, Int) -> ContentTransform,
    val alternate: Boolean,
    val alternateTransform: (AnimatedContentTransitionScope<Int>) -> ContentTransform,
    val fallbackTransform: (AnimatedContentTransitionScope<Int>) -> ContentTransform,
    val isInitialState: State<Boolean>,
    val indexState: State<Number>,
) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // isInitialState and indexState are read on every call, so later transitions follow their
        // current values and not the values they had when the factory was built.
        return if (isInitialState.value) {
            if (horizontal) {
                // The initial horizontal slide runs for 550 ms with linear easing. The alternate
                // one below runs for 500 ms with TransitionEasings.slideEasing.
                val durationMillis = 550
                ContentTransform(
                    slideInHorizontally(tween(durationMillis, easing = LinearEasing), SlideOffset(0)),
                    slideOutHorizontally(tween(durationMillis, easing = LinearEasing), SlideOffset(1)),
                )
            } else {
                // A transition stored in the entry's metadata takes precedence over the default one
                val metadataValue = contentState.metadata[AppHelper.THIRTEEN_SCHEME.toString()]
                // A missing entry, or one that is not a two-argument function, makes the cast
                // yield null. A stored function may also return null itself. In both cases the
                // call falls through to defaultTransform.
                val customTransform = metadataValue as? (AnimatedContentTransitionScope<Int>, Int) -> ContentTransform?
                val transform = customTransform?.invoke(scope, indexState.value.toInt())
                // The index is truncated to Int, so a value of 2.7 reaches the transform as 2.
                transform ?: defaultTransform(scope, indexState.value.toInt())
            }
        } else if (alternate) {
            if (horizontal) {
                val durationMillis = 500
                ContentTransform(
                    slideInHorizontally(tween(durationMillis, easing = TransitionEasings.slideEasing), SlideOffsetFactory(26)),
                    slideOutHorizontally(tween(durationMillis, easing = TransitionEasings.slideEasing), SlideOffsetFactory(27)),
                )
            } else {
                // The alternate and fallback lookups use different metadata keys, and their stored
                // functions take only the scope, with no index.
                val metadataValue = contentState.metadata[PreferenceStore3.ALTERNATE_KEY.toString()]
                val customTransform = metadataValue as? (AnimatedContentTransitionScope<Int>) -> ContentTransform?
                val transform = customTransform?.invoke(scope)
                transform ?: alternateTransform(scope)
            }
        }
        else {
            val metadataValue = contentState.metadata[CoroutineKey.FALLBACK_KEY.toString()]
            val customTransform = metadataValue as? (AnimatedContentTransitionScope<Int>) -> ContentTransform?
            val transform = customTransform?.invoke(scope)
            transform ?: fallbackTransform(scope)
        }
    }

}
