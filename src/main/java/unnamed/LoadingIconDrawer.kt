/*
 * Draws an animated loading icon into a Compose DrawScope, and implements Function1 so an instance
 * can be passed wherever a draw lambda is expected. All geometry comes from iconSize converted to
 * pixels at draw time, with each shape placed as a fraction of the icon or bottle size around the
 * icon center. showGlow picks between the checkmark-with-glow state and the bottle state. The four
 * State values are read inside invoke, so each redraw uses their current animated values.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSPurple
import com.android.purebilibili.core.theme.IOSTeal

/**
 * 绘制滴眼液瓶图标
 *
 * 绘制内容：
 * - showGlow 为 true 时：对勾描边与径向光晕
 * - 否则：渐变瓶身、按进度填充的液体、可旋转的瓶帽、瓶身竖线，
 *   以及 showDots 为 true 时的 3 个飞溅液滴
 */
internal class LoadingIconDrawer(
    private val iconSize: Dp,
    private val showGlow: Boolean,
    private val tint: Color,
    private val progress: Float,
    private val showDots: Boolean,
    private val strokeScaleState: State<Float>,
    private val rotationState: State<Float>,
    private val dotAlphaState: State<Float>,
    private val dotOffsetState: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Converting Dp needs the draw scope's density, so the pixel size is only known inside
        // invoke; at 100px the center is 50px on both axes.
        val iconSizePx = with(drawScope) { iconSize.toPx() }
        val center = iconSizePx / 2f

        if (showGlow) {
            // ==================== 光晕状态 ====================
            // 对勾描边 (Stroke)
            val strokePath = Path().apply {
                // The checkmark runs from 0.25 of the size left of center, down to 0.05 left and
                // 0.2 below, then up to 0.3 right and 0.15 above; at 100px and stroke scale 1 the
                // stroke is 8px wide.
                moveTo(center - iconSizePx * 0.25f, center)
                lineTo(center - iconSizePx * 0.05f, center + iconSizePx * 0.2f)
                lineTo(center + iconSizePx * 0.3f, center - iconSizePx * 0.15f)
            }
            drawScope.drawPath(
                path = strokePath,
                color = tint,
                style = Stroke(
                    width = iconSizePx * 0.08f * strokeScaleState.value,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
            
            // 光晕扩散效果
            val iosGreen = IosAccentColors.iosGreen
            // The glow starts at 0.2 times the stroke scale in alpha and fades to transparent, so
            // it grows and fades together with the checkmark stroke.
            val glowColors = listOf(
                iosGreen.copy(alpha = 0.2f * strokeScaleState.value),
                iosGreen.copy(alpha = 0f)
            )
            // Gradient radius and circle radius are both 0.6 of the icon, so the gradient reaches
            // zero alpha exactly at the circle's rim.
            drawScope.drawCircle(
                brush = Brush.radialGradient(
                    colors = glowColors,
                    center = Offset(center, center),
                    radius = iconSizePx * 0.6f
                ),
                radius = iconSizePx * 0.6f,
                center = Offset(center, center)
            )
        } else {
            // ==================== 滴眼液瓶 ====================
            val bottleWidth = iconSizePx * 0.5f
            val bottleHeight = iconSizePx * 0.55f
            val bottleLeft = center - bottleWidth / 2
            // The bottle is shifted 0.05 of the icon below true center; at 100px it spans x 25 to
            // 75 and y 27.5 to 82.5.
            val bottleTop = center - bottleHeight / 2 + iconSizePx * 0.05f
            val bottleRight = bottleLeft + bottleWidth

            // 1. 瓶身（上窄下宽的梯形）
            val bottlePath = Path().apply {
                // The body starts at 0.25 of the bottle height, leaving the top quarter for cap
                // and dropper, and spans 0.1 to 0.9 of the bottle width there and 0.2 to 0.8 at
                // the base.
                moveTo(bottleLeft + bottleWidth * 0.1f, bottleTop + bottleHeight * 0.25f)
                lineTo(bottleLeft + bottleWidth * 0.2f, bottleTop + bottleHeight)
                lineTo(bottleLeft + bottleWidth * 0.8f, bottleTop + bottleHeight)
                lineTo(bottleLeft + bottleWidth * 0.9f, bottleTop + bottleHeight * 0.25f)
                close()
            }

            // 瓶身渐变填充
            val borderColors = listOf(
                tint,
                tint.copy(alpha = 0.7f)
            )
            drawScope.drawPath(
                path = bottlePath,
                brush = Brush.linearGradient(
                    colors = borderColors,
                    start = Offset(bottleLeft, bottleTop),
                    end = Offset(bottleRight, bottleTop + bottleHeight)
                )
            )

            // 2. 滴眼液（从下往上填充，象征进度）
            val fillProgress = progress.coerceIn(0f, 1f)
            // Progress is clamped to 0..1, and a value at or below 0.01 draws no liquid at all.
            if (fillProgress > 0.01f) {
                // The liquid top rises by at most 0.65 of the bottle height, so full progress
                // stops at 0.35 below the bottle top, under the shoulder at 0.25; at progress 0.5
                // it sits at 0.675, while the bottom stays at 0.95.
                val liquidTop = bottleTop + bottleHeight * (1f - fillProgress * 0.65f)
                val liquidBottom = bottleTop + bottleHeight * 0.95f
                val liquidHeight = liquidBottom - liquidTop

                // 滴眼液瓶形状的液体（梯形）
                val liquidLeft = bottleLeft + bottleWidth * 0.15f
                val liquidRight = bottleLeft + bottleWidth * 0.85f
                // The side slope of the body (0.1 of the width over 0.75 of the height) times the
                // distance from the shoulder down to the liquid top; at full progress that
                // distance is 0.1 of the height, giving about 0.013 of the width.
                val widthDiff = (bottleWidth * 0.1f / (bottleHeight * 0.75f)) * (liquidTop - (bottleTop + bottleHeight * 0.25f))

                val liquidPath = Path().apply {
                    moveTo(liquidLeft + widthDiff, liquidTop)
                    lineTo(bottleLeft + bottleWidth * 0.22f, liquidBottom)
                    lineTo(bottleLeft + bottleWidth * 0.78f, liquidBottom)
                    lineTo(liquidRight - widthDiff, liquidTop)
                    close()
                }

                // Every gradient alpha is multiplied by progress, so the liquid also fades in as
                // it fills.
                drawScope.drawPath(
                    path = liquidPath,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            IOSTeal.copy(alpha = 0.7f * fillProgress),
                            IOSBlue.copy(alpha = 0.6f * fillProgress),
                            IOSPurple.copy(alpha = 0.5f * fillProgress),
                            IOSPurple.copy(alpha = 0.4f * fillProgress)
                        ),
                        startY = liquidTop,
                        endY = liquidBottom
                    )
                )

                // 液面高光
                if (fillProgress > 0.2f) {
                    // One highlight per quarter of progress, at least one: progress 0.3 gives 1,
                    // 0.5 gives 2, 1.0 gives 4.
                    val highlightCount = (fillProgress * 4).toInt().coerceIn(1, 4)
                    for (i in 0 until highlightCount) {
                        // Highlights start at 0.15 of the liquid height and are spaced 0.22 apart,
                        // and any within 4px of the liquid bottom are skipped.
                        val hlY = liquidTop + liquidHeight * (0.15f + i * 0.22f)
                        if (hlY < liquidBottom - 4f) {
                            drawScope.drawLine(
                                color = Color.White.copy(alpha = 0.3f * fillProgress),
                                start = Offset(liquidLeft + widthDiff + 4f, hlY),
                                end = Offset(liquidRight - widthDiff - 4f, hlY),
                                strokeWidth = 2f,
                                cap = StrokeCap.Round
                            )
                        }
                    }
                }
            }

            // 3. 滴管帽（顶部），showDots 时按 rotationState 旋转
            val capAngle = if (showDots) rotationState.value else 0f
            // The cap is 1.1 bottle widths wide and starts 0.05 widths left of the bottle, so it
            // overhangs both sides equally, covering 0.1 to 0.22 of the bottle height.
            val capWidth = bottleWidth * 1.1f
            val capHeight = bottleHeight * 0.12f
            val capLeft = bottleLeft - bottleWidth * 0.05f
            val capTop = bottleTop + bottleHeight * 0.1f

            // Cap and dropper rotate together about a pivot on the horizontal center, 0.2 of the
            // bottle height down; with showDots false the angle is 0 and they stay level.
            val capCenter = Offset(center, bottleTop + bottleHeight * 0.2f)
            drawScope.rotate(capAngle, capCenter) {
                drawScope.drawRoundRect(
                    color = tint,
                    topLeft = Offset(capLeft, capTop),
                    size = Size(capWidth, capHeight),
                    cornerRadius = CornerRadius(4f, 4f)
                )

                // 滴口（小圆头）
                val dropperWidth = bottleWidth * 0.3f
                val dropperHeight = bottleHeight * 0.18f
                val dropperLeft = center - dropperWidth / 2
                // The dropper starts 0.05 of the bottle height above the bottle top, so it sticks
                // out above the body, and is centered horizontally on the icon.
                val dropperTop = bottleTop - bottleHeight * 0.05f
                drawScope.drawRoundRect(
                    color = tint,
                    topLeft = Offset(dropperLeft, dropperTop),
                    size = Size(dropperWidth, dropperHeight),
                    cornerRadius = CornerRadius(6f, 6f)
                )
            }

            // 4. 瓶身竖线装饰
            val lineCount = 3
            for (i in 0 until lineCount) {
                // Lines sit at 0.3, 0.5 and 0.7 of the bottle width, each slanting 0.02 widths to
                // the right between 0.35 and 0.9 of the height, drawn after the liquid so they
                // show over it.
                val lineX = bottleLeft + bottleWidth * (0.3f + i * 0.2f)
                val lineTop = bottleTop + bottleHeight * 0.35f
                val lineBottom = bottleTop + bottleHeight * 0.9f
                drawScope.drawLine(
                    color = Color.White.copy(alpha = 0.3f),
                    start = Offset(lineX, lineTop),
                    end = Offset(lineX + bottleWidth * 0.02f, lineBottom),
                    strokeWidth = 3f,
                    cap = StrokeCap.Round
                )
            }

            // 5. 飞溅的液滴效果（每个液滴绕自身中心旋转）
            if (showDots) {
                val splashCenters = arrayOf(
                    Offset(center + iconSizePx * 0.35f, center - iconSizePx * 0.25f),
                    Offset(center - iconSizePx * 0.3f, center - iconSizePx * 0.35f),
                    Offset(center + iconSizePx * 0.25f, center + iconSizePx * 0.3f)
                )

                // Alpha factors are dotAlphaState times 0.8, 0.7 and 0.6 for indices 0 to 2, and
                // each drop's angle is dotOffsetState plus 30 degrees per index.
                splashCenters.forEachIndexed { index, splashCenter ->
                    val splashAlpha = dotAlphaState.value * (0.8f - index * 0.1f)
                    val splashAngle = dotOffsetState.value + index * 30f
                    drawScope.rotate(splashAngle, splashCenter) {
                        // Drop size follows that alpha factor, so drops shrink to nothing as
                        // dotAlphaState reaches 0; at 100px and full alpha the first drop reaches
                        // 6.4px from its center.
                        val dropSize = iconSizePx * 0.08f * splashAlpha
                        val dropPath = Path().apply {
                            // An eight-point star: four tips at dropSize along the axes and four
                            // inner points at 0.3 dropSize on the diagonals.
                            moveTo(splashCenter.x, splashCenter.y - dropSize)
                            lineTo(splashCenter.x + dropSize * 0.3f, splashCenter.y - dropSize * 0.3f)
                            lineTo(splashCenter.x + dropSize, splashCenter.y)
                            lineTo(splashCenter.x + dropSize * 0.3f, splashCenter.y + dropSize * 0.3f)
                            lineTo(splashCenter.x, splashCenter.y + dropSize)
                            lineTo(splashCenter.x - dropSize * 0.3f, splashCenter.y + dropSize * 0.3f)
                            lineTo(splashCenter.x - dropSize, splashCenter.y)
                            lineTo(splashCenter.x - dropSize * 0.3f, splashCenter.y - dropSize * 0.3f)
                            close()
                        }

                        // Fill alpha is fixed per index at 0.8, 0.65 and 0.5, independent of
                        // dotAlphaState; the fading comes from the shrinking size.
                        drawScope.drawPath(
                            path = dropPath,
                            color = Color.White.copy(alpha = 0.8f - index * 0.15f)
                        )
                    }
                }
            }
        }
    }
}
