package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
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
