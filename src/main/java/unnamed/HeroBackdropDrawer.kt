/*
 * Draws a hero backdrop onto a canvas as a draw callback. It first draws the held bitmap, then
 * covers it with a rounded rectangle filled by a horizontal gradient, then draws a circle whose x
 * position follows the page's progress. The paints are passed in and reused, and the gradient
 * shader on gradientPaint is replaced on every call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope

class HeroBackdropDrawer(
  val bitmapHolder: ObjectHolder<ImageBitmap?>,
  val metrics: CarouselMetrics,
  val pageData: PageData,
  pageMapper: (PageData) -> Any?,
  val gradientPaint: Paint,
  val gradientColorsFor: (PageData) -> List<Color>,
  val smallRadiusPx: Float,
  val progressFor: (PageData) -> Float,
  val dividerRadiusPx: Float,
  dividerColor: Color,
  dividerStrokePx: Float,
  val dividerPaint: Paint,
  val redrawTrigger: MutableState<*>,
) : (DrawScope) -> Unit {

  override fun invoke(drawScope: DrawScope) {
    val canvas = drawScope.drawContext.canvas
    // A null bitmap ends the call before anything is drawn, so the backdrop stays empty until the
    // holder is filled.
    val bitmap = bitmapHolder.value ?: return

    val bitmapSize = ImageSizes.sizeOf(bitmap)
    canvas.drawImage(bitmap, Offset.Zero, DefaultPaints.imagePaint)

    // The gradient and the circle share the bitmap's vertical midline, e.g. a 200px-tall bitmap
    // gives y = 100.
    val y = bitmapSize.height * 0.5f
    val gradientColors = gradientColorsFor(pageData)
    val bitmapWidth = bitmapSize.width.toFloat()
    gradientPaint.shader =
      LinearGradientShader(
        from = Offset(0.0f, y),
        to = Offset(bitmapWidth, y),
        colors = gradientColors,
        tileMode = TileMode.Clamp,
      )

    val roundRectSize = ImageSizes.sizeOf(bitmap)
    canvas.drawRoundRect(
      left = 0.0f,
      top = 0.0f,
      right = roundRectSize.width.toFloat(),
      bottom = roundRectSize.height.toFloat(),
      radiusX = smallRadiusPx,
      radiusY = smallRadiusPx,
      paint = gradientPaint,
    )

    // Progress is clamped before scaling, so 1.4 on a 300px-wide bitmap puts the circle at x =
    // 300, and any negative value puts it at x = 0.
    val dividerX = progressFor(pageData).coerceIn(0.0f, 1.0f) * bitmapWidth
    canvas.drawCircle(
      center = Offset(dividerX, y),
      radius = dividerRadiusPx,
      paint = dividerPaint,
    )
  }
}
