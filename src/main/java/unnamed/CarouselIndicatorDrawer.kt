/*
 * Draws a small indicator into a DrawScope, and is itself the function value that receives that
 * scope. The private constructor stores a branch index and two untyped slots, and each public
 * constructor fills them in a fixed pairing. The carousel constructor selects branch 0, which
 * hands its page size and state to CarouselKt.m. The FadeController constructor selects branch 1,
 * which draws the indicator directly. There, every size comes from indicatorPadding and the canvas
 * size, and the controller's current mode picks one of five shapes: nothing, a fading ring, a
 * downward-stretched capsule, a ring with an angled dot, or a shrinking ring.
 */
package unnamed

import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPageSize
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * carouselPageSize holds either a CarouselPageSize or a FadeController, and carouselState holds
 * either a CarouselState or a nullable State, depending on index; invoke casts them back on that
 * assumption.
 */
class CarouselIndicatorDrawer private constructor(
    private val index: Int,
    private val indicatorPadding: Dp,
    private val activeColor: Color,
    private val carouselPageSize: Any,
    private val carouselState: Any?
) : Function1<DrawScope, Unit> {
    /**
     * Selects branch 1. When angleState is not null, it must hold a Number, which FinishedMode
     * reads as an angle in degrees.
     */
    constructor(indicatorPadding: Dp, progressMode: FadeController, activeColor: Color, angleState: State<*>?) :
        this(1, indicatorPadding, activeColor, progressMode, angleState)

    constructor(pageSize: CarouselPageSize, state: CarouselState, indicatorPadding: Dp, activeColor: Color) :
        this(0, indicatorPadding, activeColor, pageSize, state)

    override fun invoke(p1: DrawScope): Unit {
        return when (index) {
            0 -> {
                val pageSize = carouselPageSize as CarouselPageSize
                val state = carouselState as CarouselState

                // Branch 0 needs the scope to really be a ContentDrawScope; a plain DrawScope
                // makes this cast throw ClassCastException.
                CarouselKt.m(pageSize, state, indicatorPadding, activeColor, p1 as ContentDrawScope)
                Unit
            }
            else -> drawIndicator(p1 as DrawScope, carouselPageSize as FadeController, carouselState as State<*>?)
        }
    }

    private fun drawIndicator(receiver: DrawScope, progressMode: FadeController, carouselState: State<*>?) {
        // With indicatorPadding at 22 px, the stroke width is 2 px, the centre is (11, about 12.2)
        // and the padding floor for the radius is about 6.3 px. The radius becomes half the
        // canvas's shorter side if that is larger.
        val halfStrokeWidth = with(receiver) { indicatorPadding.toPx() } / 11f
        val baseRadius = kotlin.math.max(receiver.size.minDimension / 2f, with(receiver) { indicatorPadding.toPx() } / 3.5f)
        val centerX = with(receiver) { indicatorPadding.toPx() } / 2f
        val centerY = with(receiver) { indicatorPadding.toPx() } / 1.8f
        val center = Offset(centerX, centerY)

        when (progressMode.currentMode()) {
            HiddenMode -> {
                return
            }

            LoadingMode -> {
                val loadingScale = progressMode.pulseValue()
                // The pulse value is lowered by 0.2 and floored at zero, so a pulse of 0.5 gives
                // alpha 0.3 and any pulse at or below 0.2 leaves the ring invisible.
                val loadingAlpha = if (loadingScale - 0.2f < 0f) 0f else loadingScale - 0.2f
                receiver.drawCircle(
                    color = activeColor.copy(alpha = loadingAlpha),
                    radius = baseRadius,
                    center = center,
                    style = Stroke(
                        width = halfStrokeWidth,
                        cap = StrokeCap.Round
                    )
                )
                return
            }

            ProgressMode -> {
                val currentValue = progressMode.currentOffset.floatValue
                val targetValue = progressMode.endValue
                // With startValue 100, endValue 20 and a current offset of 50, the stretch is 30
                // px, clamped to 0..80. coerceIn throws if startValue is below endValue, because
                // the range would be empty.
                val progress = (currentValue - targetValue).coerceIn(0f, progressMode.startValue - targetValue)
                val expandedY = center.y + progress

                // Compose measures angles clockwise from the positive x axis, so 180° swept by
                // 180° is the upper half of the ring, which stays fixed at the centre.
                receiver.drawArc(
                    color = activeColor,
                    startAngle = 180f,
                    sweepAngle = 180f,
                    useCenter = false,
                    topLeft = Offset(center.x - baseRadius, center.y - baseRadius),
                    size = Size(baseRadius * 2f, baseRadius * 2f),
                    style = Stroke(
                        width = halfStrokeWidth,
                        cap = StrokeCap.Round
                    )
                )
                // The lower half starts at 0° and sweeps through the bottom. Its box is moved down
                // by the stretch, so the ring opens into a capsule.
                receiver.drawArc(
                    color = activeColor,
                    startAngle = 0f,
                    sweepAngle = 180f,
                    useCenter = false,
                    topLeft = Offset(center.x - baseRadius, expandedY - baseRadius),
                    size = Size(baseRadius * 2f, baseRadius * 2f),
                    style = Stroke(
                        width = halfStrokeWidth,
                        cap = StrokeCap.Round
                    )
                )
                // The two vertical lines join the left and right ends of both arcs. At zero
                // stretch they have no length and the shape is a plain circle.
                receiver.drawLine(
                    color = activeColor,
                    start = Offset(center.x - baseRadius, center.y),
                    end = Offset(center.x - baseRadius, expandedY),
                    strokeWidth = halfStrokeWidth,
                    cap = StrokeCap.Round
                )
                receiver.drawLine(
                    color = activeColor,
                    start = Offset(center.x + baseRadius, center.y),
                    end = Offset(center.x + baseRadius, expandedY),
                    strokeWidth = halfStrokeWidth,
                    cap = StrokeCap.Round
                )
                return
            }

            FinishedMode -> {
                // With no angle state, the angle defaults to 0°, which puts the dot to the right
                // of the centre.
                val angleDegrees = if (carouselState != null) (carouselState.value as Number).toFloat() else 0f
                receiver.drawCircle(
                    color = activeColor,
                    radius = baseRadius,
                    center = center,
                    style = Stroke(
                        width = halfStrokeWidth,
                        cap = StrokeCap.Round
                    )
                )

                val anglePosition = (angleDegrees.toDouble() * Math.PI / 180.0)
                // The dot sits two stroke widths inside the ring. Because y grows downward, 90°
                // puts it straight below the centre, at (0, dotRadius).
                val dotRadius = baseRadius - 2f * halfStrokeWidth
                val offset = Offset(
                    (cos(anglePosition) * dotRadius).toFloat(),
                    (sin(anglePosition) * dotRadius).toFloat()
                )
                receiver.drawCircle(
                    color = activeColor,
                    radius = halfStrokeWidth,
                    center = center + offset
                )
                return
            }

            CollapsingMode -> {
                val animationValue = progressMode.target.floatValue
                // The radius factor is 1 minus the animation value, floored at 0.9. So 0.05 gives
                // 0.95 of the base, while 0.5 still gives 0.9.
                val newRadius = baseRadius * (1f - animationValue).let { if (it < 0.9f) 0.9f else it }
                val rawAlpha = 1f - animationValue - 0.35f
                val alpha = if (rawAlpha < 0f) 0f else rawAlpha
                // Alpha is 0.65 minus the animation value, so 0.5 gives 0.15 and 0.65 or more
                // hides the ring. The centre y is chosen so that the top edge stays at center.y −
                // baseRadius − strokeWidth whatever the new radius.
                receiver.drawCircle(
                    color = activeColor.copy(alpha = alpha),
                    radius = newRadius,
                    center = Offset(center.x, (center.y - baseRadius - halfStrokeWidth) + newRadius),
                    style = Stroke(
                        width = halfStrokeWidth,
                        cap = StrokeCap.Round
                    )
                )
                return
            }

            else -> {
                // Reached when currentMode returns something other than the five handled modes.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
