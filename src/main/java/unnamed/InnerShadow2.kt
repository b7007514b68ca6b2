/*
 * Holds an inner shadow's settings as an immutable value: a radius, a downward offset derived from
 * that radius, a color, an alpha and a blend mode. It compares, hashes and prints by those values,
 * not by identity.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * 内阴影效果
 * @param radius 阴影半径
 * @param alpha 阴影透明度
 * @param color 阴影颜色
 */
class InnerShadow2(
    radius: Dp = 24.dp,
    alpha: Float = 1f,
    color: Color = Color.Black.copy(alpha = 0.15f)
) {
    val radius: Dp = radius

    // Y 偏移等于阴影半径，确保阴影向下延展
    val offset: DpOffset = DpOffset(0.dp, radius)

    val color: Color = color

    val alpha: Float = alpha
    /**
     * Not a constructor argument: every instance gets the draw scope's default blend mode, so this
     * field never makes two instances unequal.
     */
    val blendMode: BlendMode = DrawScope.DefaultBlendMode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InnerShadow2) return false
        if (radius != other.radius) return false
        if (offset != other.offset) return false
        if (color != other.color) return false
        // compareTo keeps a NaN alpha equal to itself and tells 0f from -0f, which matches
        // Float.hashCode used below.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (blendMode != other.blendMode) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds in every field that equals compares, each step multiplying by 31, so equal shadows
        // hash alike. For example, two shadows with radius 24.dp both get offset (0.dp, 24.dp) and
        // the same hash.
        var result = radius.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.hashCode()
        return result
    }

    override fun toString(): String =
        "InnerShadow(radius=$radius, offset=$offset, color=$color, alpha=$alpha, blendMode=$blendMode)"
}
