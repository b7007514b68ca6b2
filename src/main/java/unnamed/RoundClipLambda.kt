/*
 * Bundles two drawing callbacks in one Function1, with kind fixed by the constructor. Kind 0
 * applies the card layer to a GraphicsLayerScope using the stored radius, shape, blur state and
 * glow state. Kind 1 receives an IntSize, renders captureContent into a new ARGB bitmap of that
 * size, draws a rounded rectangle across the whole bitmap with the captured paint, and stores the
 * result in bitmapRef.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.android.purebilibili.core.theme.applyCardLayer

class RoundClipLambda : Function1<Any?, Any?> {
    /**
     * Used as the corner radius for kind 0; for kind 1 it holds blurRadius, which serves as both
     * corner radii of the rectangle.
     */
    val radius: Float
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        radius: Float,
        shape: Shape,
        blurAmount: State<Dp>,
        glowAlpha: MutableState<Float>
    ) {
        kind = 0
        this.radius = radius
        first = shape
        second = blurAmount
        third = glowAlpha
    }

    constructor(
        bitmapRef: BitmapHolder,
        captureContent: Function2<Canvas, IntSize, Unit>,
        blurRadius: Float,
        paint: Paint
    ) {
        kind = 1
        radius = blurRadius
        first = bitmapRef
        second = captureContent
        third = paint
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val shape = first as Shape
                val blurAmount = second as State<Dp>
                val glowAlpha = third as MutableState<Float>
                val layerScope = value as GraphicsLayerScope
                applyCardLayer(
                    radius,
                    shape,
                    blurAmount,
                    glowAlpha,
                    layerScope
                )
            }
            else -> {
                val bitmapRef = first as BitmapHolder
                val captureContent = second as Function2<Canvas, IntSize, Unit>
                val paint = third as Paint
                val size = value as IntSize
                // A zero width or height skips the capture, since an Android bitmap cannot be
                // created with a zero dimension.
                if (size.component1() == 0 || size.component2() == 0) {
                    return Unit
                }

                val bitmap = ImageBitmap(
                    size.component1(),
                    size.component2(),
                    ImageBitmapConfig.Argb8888
                )
                val canvas = Canvas(bitmap)
                captureContent(
                    canvas,
                    size
                )
                val sharedPaint = PaintCache.sharedPaint
                // This is drawn after the capture, so the paint is applied over the captured
                // content across the full bitmap.
                canvas.drawRoundRect(
                    left = 0.0f,
                    top = 0.0f,
                    right = size.component1().toFloat(),
                    bottom = size.component2().toFloat(),
                    radiusX = radius,
                    radiusY = radius,
                    paint = paint
                )
                // A new bitmap is allocated on each call, and the holder is updated only once
                // drawing has finished.
                bitmapRef.value = bitmap
                Unit
            }
        }
    }
}
