package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/**
 * A lambda class the shrinker merged under this name; the kind picks the body. Kind 24 (the only
 * one the tree creates) is the gesture percent text's content transform: the new value replaces
 * the old at once, as the text's own alpha and blur animate the change.
 */
class JsonConfigBuilder(private val kind: Int) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform =
        EnterTransition.None togetherWith ExitTransition.None
}
