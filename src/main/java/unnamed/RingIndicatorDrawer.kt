/*
 * Draw callback for a ring-shaped indicator centred in the canvas. When showDots is false, it
 * draws three accent dots that move from triangle corners toward a point just above centre as
 * fraction changes. When glowAlpha is positive, it draws a pulse made of 18 orbiting particles, a
 * soft halo, an outline ring, a filled disc and a dotColor core. All offsets and sizes are given
 * in dp and converted to pixels with the scope's density.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

class RingIndicatorDrawer(
    val offsetX: Float,
    val offsetY: Float,
    val showDots: Boolean,
    val glowAlpha: Float,
    val compact: Boolean,
    val progress: Float,
    val pulse: Float,
    val dotColor: Color,
    val accentColor: Color,
    val fraction: Float,
    val alpha: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val center = Offset(scope.size.width / 2f, scope.size.height * 0.5f)
            // Two corners sit offsetX dp left and right of centre and offsetY dp below it; the
            // third sits (18 + offsetY) dp above centre.
            val dotCenters = listOf(
                Offset(center.x - offsetX.dp.toPx(), center.y + offsetY.dp.toPx()),
                Offset(center.x, center.y - (18f + offsetY).dp.toPx()),
                Offset(center.x + offsetX.dp.toPx(), center.y + offsetY.dp.toPx())
            )
            // The converging dots are drawn only when showDots is false.
            if (!showDots) {
                dotCenters.forEach { start ->
                    val target = Offset(center.x, center.y - 6.dp.toPx())
                    // fraction is the interpolation amount between each dot's own corner and the
                    // shared target 6dp above centre, with dot opacity scaled to 72% of alpha.
                    scope.drawCircle(
                        color = accentColor.copy(alpha = alpha * 0.72f),
                        radius = (if (compact) 5.dp else 6.dp).toPx(),
                        center = Offset(
                            FloatLerp.lerp(start.x, target.x, fraction),
                            FloatLerp.lerp(start.y, target.y, fraction)
                        )
                    )
                }
            }
            fun drawPulse(radius: Float, pulseAlpha: Float) {
                // Particles fade as pulse grows and brighten with progress: pulse 0.25 and
                // progress 0.8 give 0.6, drawn at 0.54 opacity.
                val particleAlpha = ((1f - pulse) * progress).coerceIn(0f, 1f)
                repeat(18) { index ->
                    val ringRadius = ScaleMapper.fusedMultiplyAddScale(progress, 0.9f, 1.15f, radius)
                    // 18 particles spaced 20 degrees apart, converted to radians
                    val angle = index * 20f * 0.017453292f
                    val particlePos = Offset(
                        x = center.x + ringRadius * cos(angle),
                        y = center.y + ringRadius * sin(angle)
                    )
                    scope.drawCircle(
                        color = dotColor.copy(alpha = particleAlpha * 0.9f),
                        radius = (if (index % 3 == 0) 4.dp else 2.8.dp).toPx(),
                        center = particlePos
                    )
                }
                // Faint halo whose radius follows pulse; because the next three circles are drawn
                // after it, they paint over its centre.
                scope.drawCircle(
                    color = accentColor.copy(alpha = pulseAlpha * 0.18f),
                    radius = PulseScaleMapper.scale(pulse, 0.12f, 1.55f, radius),
                    center = center
                )
                // Outline ring drawn at the full radius, then a 0.78 disc and a 0.48 core stack on
                // top, giving nested bands.
                scope.drawCircle(
                    color = accentColor.copy(alpha = pulseAlpha * 0.95f),
                    radius = radius,
                    center = center,
                    style = Stroke(width = (if (compact) 3.dp else 3.5.dp).toPx())
                )
                scope.drawCircle(
                    color = accentColor.copy(alpha = pulseAlpha * 0.88f),
                    radius = radius * 0.78f,
                    center = center
                )
                scope.drawCircle(
                    color = dotColor.copy(alpha = pulseAlpha * 0.95f),
                    radius = radius * 0.48f,
                    center = center
                )
            }
            // The whole pulse group is skipped when glowAlpha is zero or negative.
            if (glowAlpha > 0f) {
                drawPulse(
                    radius = (if (compact) 42.dp else 48.dp).toPx(),
                    pulseAlpha = glowAlpha
                )
            }
        }
    }
}
