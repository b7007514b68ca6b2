/*
 * Draws a loading ring onto a DrawScope. It draws a faint gray background circle, then a
 * sweep-gradient progress arc whose length comes from progress and whose start turns with
 * rotation. Once loading ends, it adds a white glow at the arc's tip. The current fade alpha does
 * not set opacity; it scales the ring's radius, so the ring grows in and shrinks out.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.android.purebilibili.core.theme.IOSSystemGray
import kotlin.math.cos
import kotlin.math.sin

/**
 * 绘制逻辑类
 */
private class LoadingSpinnerDrawer(
    private val ringWidth: androidx.compose.ui.unit.Dp,
    private val isLoading: Boolean,
    private val fadeInAlpha: State<Float>,
    private val fadeOutAlpha: State<Float>,
    private val progress: State<Float>,
    private val rotation: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val canvasSize = scope.size
        // The ring is centered at (radius, radius), so on a 100×60 canvas the radius is 30 and the
        // ring sits in the left 60×60 square.
        val radius = canvasSize.minDimension / 2f
        val strokeWidthPx = ringWidth.toPx()
        // Subtracting the full stroke width keeps the centered stroke inside the square: with
        // radius 30 and a 4 px stroke, the path radius is 26 and the outer edge reaches 28.
        val effectiveRadius = radius - strokeWidthPx
        val center = Offset(radius, radius)
        
        // ✨ 淡入淡出透明度
        val alpha = if (isLoading) fadeInAlpha.value else fadeOutAlpha.value
        val alphaMultiplier = alpha
        
        // 绘制背景环
        drawCircle(
            color = IOSSystemGray.copy(alpha = 0.15f),
            radius = effectiveRadius * alphaMultiplier,
            center = center,
            style = Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round
            )
        )
        
        // 动态渐变
        val colors = if (isLoading) {
            listOf(
                IosAccentColors.iosGreen,
                IosAccentColors.iosGreenSecondary
            )
        } else {
            // The last color repeats the first so that the sweep gradient meets itself without a
            // visible seam.
            listOf(
                IosAccentColors.iosBlue,
                IosAccentColors.iosTeal,
                IosAccentColors.iosPurple,
                IosAccentColors.iosBlue
            )
        }
        
        val brush = Brush.sweepGradient(
            colors = colors,
            center = center
        )
        
        // 绘制进度弧
        val sweepAngle = progress.value * 360f
        scope.drawArc(
            brush = brush,
            startAngle = -90f + rotation.value,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(center.x - effectiveRadius * alphaMultiplier, center.y - effectiveRadius * alphaMultiplier),
            size = Size(effectiveRadius * 2f * alphaMultiplier, effectiveRadius * 2f * alphaMultiplier),
            style = Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round
            )
        )
        
        // 绘制完成闪光
        if (!isLoading && progress.value > 0.01f) {
            // With progress 0.25 and rotation 0, the sweep is 90 and the angle is 0 degrees, so
            // the glow sits at 3 o'clock on the scaled ring.
            val endAngle = Math.toRadians((-90.0 + sweepAngle + rotation.value))
            val endX = center.x + cos(endAngle).toFloat() * (effectiveRadius * alphaMultiplier)
            val endY = center.y + sin(endAngle).toFloat() * (effectiveRadius * alphaMultiplier)
            
            // The glow radius is twice the stroke width, and it fades from 60% white to
            // transparent.
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.6f),
                        Color.White.copy(alpha = 0.0f)
                    ),
                    center = Offset(endX, endY),
                    radius = strokeWidthPx * 2f
                ),
                radius = strokeWidthPx * 2f,
                center = Offset(endX, endY)
            )
        }
    }
}
