/*
 * Holds the settings of an inner shadow as an immutable value: a blur radius, a downward offset
 * equal to that radius, a colour, an alpha and the draw scope's default blend mode. Equality and
 * hashing cover all five fields, so two instances built from the same arguments compare equal and
 * hash alike.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

class InnerShadow(
    radius: Dp = 24.dp,
    alpha: Float = 1f,
    color: Color = Color.Black.copy(alpha = 0.15f)
) {
    val radius: Dp = radius
    /**
     * The offset is derived rather than passed in, so the shadow always shifts down by its own
     * radius: radius 24.dp gives DpOffset(0.dp, 24.dp).
     */
    val offset: DpOffset = DpOffset(x = 0.dp, y = radius)
    val color: Color = color
    val alpha: Float = alpha
    val blendMode: BlendMode = DrawScope.DefaultBlendMode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InnerShadow) return false

        if (radius != other.radius) return false
        if (offset != other.offset) return false
        if (color != other.color) return false
        // Float compareTo is used instead of ==, so two NaN alphas count as equal while 0f and -0f
        // do not, matching how the Float hashCode below treats them.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (blendMode != other.blendMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "InnerShadow(radius=$radius, offset=$offset, color=$color, alpha=$alpha, blendMode=$blendMode)"
    }

    companion object {
        init {
            // A default instance is built once when the class is loaded.
            InnerShadow()
        }
    }
}
