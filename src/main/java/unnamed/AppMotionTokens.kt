/*
 * Picks Compose animation specs for standard, enter and exit transitions from the UI preset and
 * Android native variant. The IOS preset gets springs, MD3 with the MIUIX variant gets the
 * shortest tweens, and every other combination gets slightly longer tweens. standardSpec reads
 * both values from composition locals, so it can only be read during composition, while enterSpec
 * and exitSpec take them as arguments.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset

object AppMotionTokens {
     val easing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f) // EaseOutExpo

     /**
      * Reads both locals on each access, so the spec follows whatever is provided at the call
      * site; MD3 without MIUIX falls through to the 200 ms branch.
      */
     val standardSpec: FiniteAnimationSpec<Float>
        @Composable
        get() {
            val preset = LocalUiPreset.current
            val androidNativeVariant = LocalAndroidNativeVariant.current
            return if (preset == UiPreset.IOS) {
                spring(
                    dampingRatio = 0.86f,
                    stiffness = 380f,
                )
            } else if (preset == UiPreset.MD3 && androidNativeVariant == AndroidNativeVariant.MIUIX) {
                tween(
                    durationMillis = 180,
                    easing = EaseInOut,
                )
            } else {
                tween(
                    durationMillis = 200,
                    easing = EaseInOut,
                )
            }
        }

     /**
      * In each branch enter is slower than standard: a softer spring (stiffness 280 versus 380) or
      * 240/300 ms EaseOut tweens that decelerate as content arrives.
      */
     fun enterSpec(
        preset: UiPreset,
        androidNativeVariant: AndroidNativeVariant,
    ): FiniteAnimationSpec<Float> {
        return if (preset == UiPreset.IOS) {
            spring(
                dampingRatio = 0.86f,
                stiffness = 280f,
            )
        } else if (preset == UiPreset.MD3 && androidNativeVariant == AndroidNativeVariant.MIUIX) {
            tween(
                durationMillis = 240,
                easing = EaseOut,
            )
        } else {
            tween(
                durationMillis = 300,
                easing = EaseOut,
            )
        }
    }

     /**
      * Exit is the fastest of the three: lower damping (0.72) with higher stiffness (520), or
      * 150/180 ms EaseIn tweens that accelerate as content leaves.
      */
     fun exitSpec(
        preset: UiPreset,
        androidNativeVariant: AndroidNativeVariant,
    ): FiniteAnimationSpec<Float> {
        return if (preset == UiPreset.IOS) {
            spring(
                dampingRatio = 0.72f,
                stiffness = 520f,
            )
        } else if (preset == UiPreset.MD3 && androidNativeVariant == AndroidNativeVariant.MIUIX) {
            tween(
                durationMillis = 150,
                easing = EaseIn,
            )
        } else {
            tween(
                durationMillis = 180,
                easing = EaseIn,
            )
        }
    }
}
