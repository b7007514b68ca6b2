/*
 * Holds many single-float callbacks in one Function1 class, with kind choosing the body and amount
 * supplying the number. Most branches set GraphicsLayerScope properties (translation, scale,
 * alpha, shape, clip) or hand amount and the scope to a named layer function. Others draw into a
 * DrawScope or ContentDrawScope, or turn amount into a pixel offset through Density. The argument
 * must match the type each branch casts to, or the call throws ClassCastException. Branches
 * calling short-named functions only forward amount and the cast argument.
 */
package unnamed

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.b
import androidx.compose.material.h
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.d
import androidx.compose.material3.i
import androidx.compose.material3.n
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.home.components.bottomBarBackgroundLayer
import com.android.purebilibili.feature.home.components.bottomBarBadgeLayer
import com.android.purebilibili.feature.home.components.bottomBarIconLayer
import com.android.purebilibili.feature.home.components.bottomBarIndicatorLayer
import com.android.purebilibili.feature.home.components.bottomBarItemLayer
import com.android.purebilibili.feature.home.components.bottomBarLabelLayer
import com.android.purebilibili.feature.video.ui.overlay.advancedDanmakuLayer
import com.android.purebilibili.feature.video.ui.overlay.commandDanmakuLayer
import com.android.purebilibili.feature.video.ui.overlay.portraitProgressBarOffset

/** Lambda bodies that capture a single float; [kind] selects which one runs. */
class GraphicsScopeLambda(
    val amount: Float,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> advancedDanmakuLayer(amount, value as GraphicsLayerScope)
        1 -> b(amount, value as Constraints)
        2 -> bottomBarIndicatorLayer(amount, value as GraphicsLayerScope)
        3 -> bottomBarIconLayer(amount, value as GraphicsLayerScope)
        4 -> bottomBarLabelLayer(amount, value as GraphicsLayerScope)
        5 -> bottomBarItemLayer(amount, value as GraphicsLayerScope)
        6 -> bottomBarBadgeLayer(amount, value as GraphicsLayerScope)
        7 -> bottomBarBackgroundLayer(amount, value as GraphicsLayerScope)
        // Kinds 8, 9, 10 and the else branch do the same thing: amount becomes a horizontal shift
        // in pixels.
        8 -> (value as GraphicsLayerScope).run {
            translationX = amount
        }
        9 -> (value as GraphicsLayerScope).run {
            translationX = amount
        }
        10 -> (value as GraphicsLayerScope).run {
            translationX = amount
        }
        // The same factor on both axes gives a uniform scale around the layer's transform origin.
        11 -> (value as GraphicsLayerScope).run {
            scaleX = amount
            scaleY = amount
        }
        12 -> n(amount, value as GraphicsLayerScope)
        13 -> commandDanmakuLayer(amount, value as GraphicsLayerScope)
        14 -> FabVisibleNode.d(amount, value as ContentDrawScope)
        15 -> (value as ContentDrawScope).let { scope ->
            scope.drawContent()
            // amount is in dp and becomes the fade length in pixels. Clamping it to at least 1px
            // keeps endY above startY, so the gradient never has zero length.
            val fadeHeightPx = with(scope) { amount.dp.toPx() }.coerceAtLeast(1f)
            // The rectangle covers the whole scope. The top edge becomes transparent and reaches
            // full opacity at 42% of the fade height; with 24dp at density 2 that is 48px, opaque
            // from about 20px down. Below endY the gradient stays black, so the rest of the
            // content stays visible.
            scope.drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.42f to Color.Black,
                    1f to Color.Black,
                    startY = 0f,
                    endY = fadeHeightPx,
                ),
                blendMode = BlendMode.DstIn,
            )
        }
        16 -> (value as GraphicsLayerScope).run {
            alpha = amount
        }
        // The offset is vertical only; e.g. 10dp at density 2.5 rounds to y = 25px.
        17 -> (value as Density).run { IntOffset(x = 0, y = amount.dp.roundToPx()) }
        18 -> (value as GraphicsLayerScope).run {
            alpha = amount
        }
        19 -> (value as GraphicsLayerScope).run {
            alpha = amount
            clip = false
        }
        20 -> (value as GraphicsLayerScope).run {
            scaleX = amount
            scaleY = 1f
            // RoundedCornerShape(50) means 50 percent corners, a pill shape; with clip false the
            // shape does not cut off the content.
            shape = RoundedCornerShape(50)
            clip = false
        }
        21 -> i(amount, value as GraphicsLayerScope)
        22 -> (value as GraphicsLayerScope).run {
            scaleX = amount
            scaleY = amount
            // The layer fades as it grows: amount 1 gives alpha 0.12, any amount at or below 0.84
            // gives the cap 0.28, and 1.12 or more gives 0.
            alpha = (1.12f - amount).coerceIn(0f, 0.28f)
        }
        23 -> d(amount, value as InspectorInfo)
        24 -> portraitProgressBarOffset(amount, value as Density)
        25 -> (value as DrawScope).let { scope ->
            val path = Path().apply {
                // The path runs from the top-left corner to the middle of the right edge and down
                // to the bottom-left corner: a triangle pointing right that fills the scope.
                moveTo(0f, 0f)
                lineTo(scope.size.width, scope.size.height / 2f)
                lineTo(0f, scope.size.height)
                close()
            }
            // amount is used as the fill's opacity, so it acts here as a 0-to-1 alpha, not a
            // distance.
            scope.drawPath(path, Color.White.copy(alpha = amount))
        }
        26 -> d(amount, value as GraphicsLayerScope)
        27 -> h(amount, value as DraggableAnchorsConfig<Any>)
        else -> (value as GraphicsLayerScope).run {
            translationX = amount
        }
    }
}
