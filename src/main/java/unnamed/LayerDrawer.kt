/*
 * Draws a recorded GraphicsLayer onto another canvas, placed where the given coordinates sit
 * relative to the stored local coordinates, and optionally at reduced resolution. draw first finds
 * that top-left offset and saves the canvas. It then lets an optional lambda configure a reused
 * GraphicsLayerState that is applied to the draw transform. Next it translates the canvas, and
 * also scales it down when pixel is above 1, before drawing the layer and restoring the draw
 * context. Nothing is drawn until coordinatesState is filled, and each draw rewrites offsetX and
 * offsetY with the remainder lost to snapping.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density
import kotlin.math.round

class LayerDrawer(
    val layer: GraphicsLayer,
    val host: GraphicsLayerHost
) : LayerPainter {

    /**
     * Remainder, in unscaled units, left after snapping the downscaled offset to an even step; set
     * to zero when pixel is 1 or less.
     */
    override var offsetX = 0f
    override var offsetY = 0f
    override val isEnabled = true
    /**
     * Coordinates of the surface being drawn into; draw returns without drawing while this is
     * null.
     */
    val coordinatesState = mutableStateOf<LayoutCoordinates?>(null)
    /**
     * Cached state handed out by obtainLayerScope so draws reuse one instance.
     */
    var layerScope: GraphicsLayerState? = null
    override fun draw(
        scope: DrawScope,
        density: Density,
        coordinates: LayoutCoordinates?,
        transformLambda: (GraphicsLayerState.() -> Unit)?,
        pixel: Int
    ) {
        // Without source coordinates there is no position to draw at, so the call ends here.
        val offset = coordinates?: return

        val localCoords = coordinatesState.value ?: return

        // Source top-left in local space; if localPositionOf throws, the difference of the two
        // window positions is used instead.
        val topLeftInLocal = try {
            localCoords.localPositionOf(offset).packedValue
        } catch (e: Exception) {
            (offset.positionInWindow() - localCoords.positionInWindow()).packedValue
        }
        // The size given to the transform lambda comes from the density when it is a DensityScope,
        // otherwise from the current draw scope.
        val size = (density as? DensityScope)?.size ?: scope.size
        val drawContext = scope.drawContext
        val canvasSize = drawContext.size
        val canvas = drawContext.canvas
        // canvasSize captured above is passed to DrawContextHelper.restore in the finally block,
        // which runs even if drawing throws.
        canvas.save()

        try {
            val transform = drawContext.transform
            // The lambda runs against a freshly reset scope, so settings from an earlier draw
            // cannot carry over into this one.
            transformLambda?.let {
                obtainLayerScope().applyTo(
                    transform,
                    density,
                    size,
                    transformLambda
                )
            }
            if (pixel > 1) {
                // Draw downscaled, snapping the offset to even pixels and keeping the remainder
                val scale = pixel.toFloat()
                val inverseScale = 1f / scale
                // Offset.packedValue stores x as float bits in the high 32 bits and y in the low
                // 32 bits.
                val scaledX = Float.fromBits((topLeftInLocal shr 32).toInt()) * inverseScale
                val scaledY = Float.fromBits((topLeftInLocal and 0xFFFFFFFFL).toInt()) * inverseScale
                // Example with pixel 4 and x 10: scaledX is 2.5, and 2.5 * 0.5 rounds to 1, so
                // flooredX is 2 and offsetX becomes (2.5 - 2) * 4 = 2.
                val flooredX = round(scaledX * 0.5f).let {
                    it.toInt() * 2f
                }
                val flooredY = round(scaledY * 0.5f).let {
                    it.toInt() * 2f
                }

                offsetX = (scaledX - flooredX) * pixel
                offsetY = (scaledY - flooredY) * pixel

                // The snapped offset is in downscaled units, and the scale then shrinks the layer
                // to 1/pixel of its size around the origin.
                transform.translate(-flooredX, -flooredY)
                transform.scale(inverseScale, inverseScale, Offset.Zero)
            } else {
                // At full resolution there is no remainder, and the layer is shifted by the exact
                // local offset.
                offsetX = 0f
                offsetY = 0f

                transform.translate(
                    left = -Float.fromBits((topLeftInLocal shr 32).toInt()),
                    top = -Float.fromBits((topLeftInLocal and 0xFFFFFFFFL).toInt())
                )
            }
            scope.drawLayer(layer)
        } finally {
            DrawContextHelper.restore(drawContext, canvasSize)
        }
    }

    /**
     * Returns the cached GraphicsLayerState with every listed property reset, or on first use
     * creates, initialises and caches a new one.
     */
    fun obtainLayerScope(): GraphicsLayerState {
        val currentLayerScope = layerScope
        return if (currentLayerScope != null) {
            currentLayerScope.size = Size.Unspecified
            currentLayerScope.density = 1f
            currentLayerScope.fontScale = 1f
            currentLayerScope.scaleX = 1f
            currentLayerScope.scaleY = 1f
            currentLayerScope.alpha = 1f
            currentLayerScope.translationX = 0f
            currentLayerScope.translationY = 0f
            currentLayerScope.shadowElevation = 0f
            currentLayerScope.ambientShadowColor = DefaultShadowColor
            currentLayerScope.spotShadowColor = DefaultShadowColor
            currentLayerScope.rotationX = 0f
            currentLayerScope.rotationY = 0f
            currentLayerScope.rotationZ = 0f
            currentLayerScope.cameraDistance = 8f
            currentLayerScope.transformOrigin = TransformOrigin.Center
            currentLayerScope.shape = RectangleShape
            currentLayerScope.clip = false
            currentLayerScope.renderEffect = null
            currentLayerScope.blendMode = BlendMode.SrcOver
            currentLayerScope.colorFilter = null
            currentLayerScope.compositingStrategy = CompositingStrategy.Auto
            currentLayerScope
        } else {
            // A new instance sets only these values, while the reset branch also explicitly zeroes
            // translation, rotation and shadow elevation and clears clip, renderEffect and
            // colorFilter.
            GraphicsLayerState().apply {
                this.size = Size.Unspecified
                this.density = 1f
                this.fontScale = 1f
                this.scaleX = 1f
                this.scaleY = 1f
                this.alpha = 1f
                this.ambientShadowColor = DefaultShadowColor
                this.spotShadowColor = DefaultShadowColor
                this.cameraDistance = 8f
                this.transformOrigin = TransformOrigin.Center
                this.shape = RectangleShape
                this.blendMode = BlendMode.SrcOver
                this.compositingStrategy = CompositingStrategy.Auto
            }.also { layerScope = it }
        }
    }
}
