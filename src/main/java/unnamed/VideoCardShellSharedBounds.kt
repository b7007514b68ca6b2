/*
 * Adds a shared-bounds transition to a video card shell when it is enabled and both scopes and a
 * non-blank key are present; otherwise it returns the receiver modifier unchanged. The bounds
 * animation takes its timing from the passed config, or from a fixed tween when that config is
 * disabled, and the overlay clip follows the given shape.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape

/**
 * When config.enabled is false, its duration and easing are ignored and every transition uses a
 * 360 ms cubic ease-in-out.
 */
private fun makeBoundsSpec(config: SharedBoundsConfig, from: Rect, to: Rect): FiniteAnimationSpec<Rect> {
    return if (config.enabled) {
        tween(
            durationMillis = config.durationMillis,
            easing = config.easing
        )
    } else {
        tween(
            durationMillis = 360,
            easing = AppMotionTokens.EaseInOutCubic
        )
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun Modifier.videoCardShellSharedBoundsOrEmpty(
    enabled: Boolean,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    transitionKey: String,
    keySuffix: String?,
    boundsSpec: SharedBoundsConfig,
    shape: Shape
): Modifier {
    // Any one missing piece skips sharing, so the modifier also works outside a shared transition.
    if (!enabled || sharedTransitionScope == null || animatedVisibilityScope == null || transitionKey.isBlank()) {
        return this
    }
    return with(sharedTransitionScope) {
        val sharedContentState = rememberSharedContentState(
            key = sharedBoundsKey(transitionKey, keySuffix)
        )
        // Keyed on boundsSpec, so a new config builds a new transform while recompositions with
        // the same config reuse it.
        val boundsTransform = remember(boundsSpec) {
            BoundsTransform { initialBounds, targetBounds ->
                makeBoundsSpec(boundsSpec, initialBounds, targetBounds)
            }
        }
        this@videoCardShellSharedBoundsOrEmpty.then(
            Modifier.sharedBounds(
                sharedContentState = sharedContentState,
                animatedVisibilityScope = animatedVisibilityScope,
                boundsTransform = boundsTransform,
                clipInOverlayDuringTransition = OverlayClip(shape)
            )
        )
    }
}
