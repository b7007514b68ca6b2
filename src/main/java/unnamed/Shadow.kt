/*
 * Immutable shadow settings: blur radius, offset, color, alpha and blend mode, with a default in
 * the companion.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

data class Shadow(val radius: Dp, val offset: DpOffset, val color: Color, val alpha: Float, val blendMode: BlendMode) {
  companion object {
    /**
     * Default is a 24dp radius with a 4dp downward offset (24 / 6), black at 0.1 alpha, alpha 1
     * and the default blend mode.
     */
    val defaultShadow = Shadow(radius = 24.dp, offset = DpOffset(0.dp, 24.dp / 6f), color = Color.Black.copy(alpha = 0.1f), alpha = 1f, blendMode = DrawScope.Companion.DefaultBlendMode)
  }
}
