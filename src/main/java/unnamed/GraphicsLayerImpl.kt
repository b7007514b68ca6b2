/*
 * Collects layer properties from a caller's block, then undoes that block's scale and Z rotation
 * on a draw transform. applyTransform resets scale and rotation, runs the block, and then applies
 * either a reciprocal scale or, when rotated, the inverted 2x2 rotation-scale part through a 4x4
 * matrix. The matrix array is cached between calls.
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
 * Records layer properties and applies the inverse of its scale and rotation to a draw transform.
 */

class GraphicsLayerImpl : GraphicsLayerScope {

    /**
     * Density of the current drawing environment.
     */
    override var density: Float = 0f
    override var fontScale: Float = 0f

    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 0f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var ambientShadowColor: Color = Color(0UL)
    override var spotShadowColor: Color = Color(0UL)
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = 0f
    override var transformOrigin: TransformOrigin = TransformOrigin(0f, 0f)
    /**
     * Has no default, so reading it before a block sets it throws.
     */
    override lateinit var shape: Shape
    override var clip: Boolean = false
    override var renderEffect: RenderEffect? = null
    override var colorFilter: ColorFilter? = null
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
    override var size: Size = Size.Zero
    override var blendMode: BlendMode = BlendMode.Clear

    /**
     * Allocated on the first rotated call and reused after that. Only entries 0, 1, 4 and 5 are
     * ever written here, so the rest keep the values Matrix() starts with.
     */
    var matrixCache: FloatArray? = null

    fun applyTransform(
        canvasTransform: DrawTransform,
        density: Density,
        transformBlock: GraphicsLayerScope.() -> Unit,
    ) {
        size = canvasTransform.size
        this.density = density.density
        this.fontScale = density.fontScale
        // Only scale and rotationZ are reset; every other property keeps whatever the previous
        // block set.
        this.scaleX = 1f
        this.scaleY = 1f
        this.rotationZ = 0f
        transformBlock()
        val rotationZ = rotationZ
        val sx = scaleX
        val sy = scaleY
        if (rotationZ == 0.0f) {
            if (sx != 0.0f && sy != 0.0f) {
                // Without rotation the inverse is a plain reciprocal scale: sx=2, sy=4 gives 0.5
                // and 0.25. A zero scale has no inverse and is skipped.
                canvasTransform.scale(1.0f / sx, 1.0f / sy, Offset.Zero)
            }
        } else {
            var matrix = matrixCache
            if (matrix == null) {
                matrix = Matrix().values
                matrixCache = matrix
            }
            if (matrix.size >= 16) {
                // degrees to radians
                val rad = rotationZ * 0.017453292519943295
                val sin = sin(rad).toFloat()
                val cos = cos(rad).toFloat()

                // Multiply the rotation matrix with the scaling matrix
                val m00 = cos * sx
                val m01 = sin * sy
                val m10 = -sin * sx
                val m11 = cos * sy
                val determinant = m00 * m11 - m01 * m10

                // Invert and concat the view matrix.
                if (determinant != 0.0f) {
                    val invDet = 1.0f / determinant
                    // The 2x2 inverse is the swapped and negated entries divided by the
                    // determinant. For example, rotationZ=90, sx=2, sy=1 gives m00≈0, m01=1,
                    // m10=-2, m11≈0 and det=2, so the entries written are 0, -0.5, 1 and 0.
                    matrix[0] = m11 * invDet
                    matrix[1] = -m01 * invDet
                    matrix[4] = -m10 * invDet
                    matrix[5] = m00 * invDet
                    canvasTransform.transform(Matrix(matrix))
                }
            }
        }
    }
}
