/*
 * Draws one stroke into a DrawScope, using an integer kind to choose among eight drawing routines.
 * Instances can be passed wherever a (DrawScope) -> Unit is expected. Every branch receives the
 * same width and color.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

import com.android.purebilibili.feature.home.components.drawBottomBarLine
import com.android.purebilibili.feature.home.components.drawBottomBarOutline
import com.android.purebilibili.feature.video.ui.overlay.drawCommandDanmakuStroke
import com.android.purebilibili.feature.video.ui.overlay.drawPortraitInteractionStroke
import com.android.purebilibili.feature.video.ui.section.drawVideoActionStroke
import androidx.compose.material3.b as dividerB
import androidx.compose.material3.e as dividerE

class DrawActionLambda(
    private val strokeWidth: Dp,
    private val color: Color,
    private val kind: Int
) : (DrawScope) -> Unit {
    /**
     * Takes the color first, then the width, and builds the same instance as the primary
     * constructor.
     */
    constructor(color: Color, strokeWidth: Dp, kind: Int) : this(strokeWidth, color, kind)

    override fun invoke(scope: DrawScope) {
        // Any kind outside 0 to 6, including negative values, falls through to the last branch.
        when (kind) {
            0 -> drawBottomBarLine(strokeWidth, color, scope)
            1 -> drawBottomBarOutline(strokeWidth, color, scope)
            2 -> drawCommandDanmakuStroke(strokeWidth, color, scope)
            // With 2.dp at density 3, the stroke is 6 px and is centered at y = 3, so it covers y
            // 0 to 6, flush with the top edge and spanning the full width.
            3 -> scope.drawLine(color, start = Offset(0f, with(scope) { strokeWidth.toPx() } / 2), end = Offset(scope.size.width, with(scope) { strokeWidth.toPx() } / 2), strokeWidth = with(scope) { strokeWidth.toPx() })
            4 -> dividerB(strokeWidth, color, scope)
            5 -> dividerE(strokeWidth, color, scope)
            6 -> drawPortraitInteractionStroke(strokeWidth, color, scope)
            else -> drawVideoActionStroke(strokeWidth, color, scope)
        }
    }
}
