/*
 * Collects graphics layer properties set by a caller's block, then applies the inverse of that
 * block's Z rotation and scale to a DrawTransform. drawWith fills in size, density and font scale,
 * runs the block on this state, and then reads only rotationZ, scaleX and scaleY. With no rotation
 * it scales by their reciprocals. Otherwise it writes the inverted 2x2 rotation-scale part into a
 * Matrix that is created once and reused.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import kotlin.math.cos
import kotlin.math.sin

/**
 * Mutable [GraphicsLayerScope] that collects layer properties and applies the
 * inverse of their rotation and scale to a [DrawTransform].
 */
class GraphicsLayerState(
) : GraphicsLayerScope {
    override var transformOrigin: TransformOrigin = TransformOrigin(0f, 0f)
    override lateinit var shape: Shape
    override var clip: Boolean = false
    override var renderEffect: RenderEffect? = null
    override var blendMode: BlendMode = BlendMode.Clear
    override var colorFilter: ColorFilter? = null
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto

    /**
     * Created on the first rotated draw and kept; only entries 0, 1, 4 and 5 are ever written.
     */
    private var matrix: Matrix? = null
    override var size: Size = Size.Zero
    override var density: Float = 0f
    override var fontScale: Float = 0f
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 0f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var ambientShadowColor: Color = Color.Transparent
    override var spotShadowColor: Color = Color.Transparent
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = 0f

    fun drawWith(
        transform: DrawTransform,
        density: Density,
        size: Size,
        block: GraphicsLayerState.() -> Unit
    ) {
        // An unspecified size falls back to the transform's own size, so the block always sees a
        // concrete size.
        this.size = when (size) {
            Size.Unspecified -> transform.size
            else -> size
        }
        this.density = density.density
        this.fontScale = density.fontScale
        // Runs after size and density are set so the block can read them; what it writes decides
        // the inverse below.
        this.block()

        val drawAngle = rotationZ
        val scaleX = scaleX
        val scaleY = scaleY

        // Example: rotationZ 0, scaleX 2, scaleY 4 gives scale(0.5, 0.25) about the origin; a zero
        // scale skips scaling instead of dividing by zero.
        if (drawAngle == .0f) {
            if (scaleX != .0f && scaleY != .0f) transform.scale(
                1f / scaleX, 1f / scaleY, Offset.Zero
            )
            return
        }

        val layerMatrix = matrix ?: Matrix().also { matrix = it }
        val values = layerMatrix.values
        if (values.size >= 16) {
            // Invert the 2x2 rotation-scale part and write it into the matrix
            val radians = drawAngle * 0.017453292519943295
            val sinAngle = sin(radians).toFloat()
            val cosAngle = cos(radians).toFloat()
            val m00 = cosAngle * scaleX
            val m01 = sinAngle * scaleY
            val m10 = -sinAngle * scaleX
            val m11 = cosAngle * scaleY
            // Works out to scaleX * scaleY, so it is zero only for a zero scale, and then nothing
            // is applied.
            val determinant = m00 * m11 - m01 * m10
            if (determinant != 0f) {
                val inverse = 1f / determinant
                // Example: 90 degrees at scale 1 gives m01 = 1, m10 = -1, so entries 0, 1, 4, 5
                // become 0, -1, 1, 0.
                values[0] = m11 * inverse
                values[1] = -m01 * inverse
                values[4] = -m10 * inverse
                values[5] = m00 * inverse
                transform.transform(layerMatrix)
            }
        }
    }
}
