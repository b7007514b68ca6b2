package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.resolveAndroidNativeChromeTokens
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The corner tokens [IOSModalBottomSheet] picks a sheet's corners from: the dialog radius, or the pill of MD3. */
enum class ShapeTokens { Dialog, Pill }

/** The iOS preset's continuous ("smooth") corners; drawn here as plain rounded corners on the given sides. */
fun SmoothRoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp): Shape =
    RoundedCornerShape(topStart = topStart, topEnd = topEnd)

/**
 * How an overlay looks at [progress] of a predictive back gesture (1 at rest, 0 when gone): its scrim fades from
 * [scrimAlpha], and a bottom sheet's surface with it.
 */
fun resolveOverlayProgressVisual(progress: Float, type: OverlayType, blurEnabled: Boolean, scrimAlpha: Float): InteractiveOverlayProgressVisual {
    val p = progress.coerceIn(0f, 1f)
    return InteractiveOverlayProgressVisual(blurEnabled, scrimAlpha * p, if (type == OverlayType.BOTTOM_SHEET) p else 1f, false)
}

// What the sheets' transitions (`IosSheetTransitions.kt`) call, in no file: the iOS preset's bouncy spring, the slow tween
// of a sheet leaving, the standard easing, and the scrim's fades over the chrome's durations.

fun <T> createBouncySpringSpec(): SpringSpec<T> = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessMediumLow)

fun <T> tweenSlow(durationMillis: Int): TweenSpec<T> = tween(durationMillis, easing = EasingSpecs.Emphasized)

object MotionTokens {
    val EasingStandard: Easing = EasingSpecs.Standard
}

fun overlayFadeInSpec(preset: UiPreset, variant: AndroidNativeVariant): FiniteAnimationSpec<Float> =
    tween(resolveAndroidNativeChromeTokens(preset, variant).enterDurationMillis)

fun overlayFadeOutSpec(preset: UiPreset, variant: AndroidNativeVariant): FiniteAnimationSpec<Float> =
    tween(resolveAndroidNativeChromeTokens(preset, variant).exitDurationMillis)
