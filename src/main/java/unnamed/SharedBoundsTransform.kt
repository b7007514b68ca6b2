/*
 * Chooses the animation spec for a shared-bounds transition from a numeric type code and a
 * SharedBoundsConfig. Codes 0 and 1 build tweens here, while codes 2 through 8 delegate to
 * per-element spec builders that also receive the start and end bounds. Every other value,
 * including negatives, falls through to the player spec.
 */
package unnamed

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

import com.android.purebilibili.feature.video.ui.section.coverBoundsSpec
import com.android.purebilibili.feature.video.ui.section.descBoundsSpec
import com.android.purebilibili.feature.video.ui.section.playerBoundsSpec
import com.android.purebilibili.feature.video.ui.section.statsBoundsSpec
import com.android.purebilibili.feature.video.ui.section.tagBoundsSpec
import com.android.purebilibili.feature.video.ui.section.titleBoundsSpec
import com.android.purebilibili.feature.video.ui.section.upBoundsSpec

/**
 * Both fields are fixed at construction, so one instance always picks the same branch.
 */
class SharedBoundsTransform(
    val sharedBounds: SharedBoundsConfig,
    val sharedTransitionType: Int,
) : BoundsTransform {
    override fun createAnimationSpec(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        // sharedTransitionType picks which shared element's bounds spec is built
        return when (sharedTransitionType) {
            0 -> tween(
                durationMillis = sharedBounds.durationMillis(),
                easing = sharedBounds.easing()
            )
            // Type 1 uses a fixed 360 ms tween with AppMotionTokens.Easing when isSpringEnabled is
            // false, and the config's own duration and easing when it is true.
            1 -> {
                if (!sharedBounds.isSpringEnabled()) {
                    tween(
                        durationMillis = 360,
                        easing = AppMotionTokens.Easing
                    )
                } else {
                    tween(
                        durationMillis = sharedBounds.durationMillis(),
                        easing = sharedBounds.easing()
                    )
                }
            }
            // Only codes 2 and up forward the initial and target bounds; codes 0 and 1 ignore
            // them.
            2 -> VideoCardShellSharedBounds.boundsSpec(sharedBounds, initialBounds, targetBounds)
            3 -> coverBoundsSpec(sharedBounds, initialBounds, targetBounds)
            4 -> titleBoundsSpec(sharedBounds, initialBounds, targetBounds)
            5 -> tagBoundsSpec(sharedBounds, initialBounds, targetBounds)
            6 -> upBoundsSpec(sharedBounds, initialBounds, targetBounds)
            7 -> statsBoundsSpec(sharedBounds, initialBounds, targetBounds)
            8 -> descBoundsSpec(sharedBounds, initialBounds, targetBounds)
            else -> playerBoundsSpec(sharedBounds, initialBounds, targetBounds)
        }
    }
}
