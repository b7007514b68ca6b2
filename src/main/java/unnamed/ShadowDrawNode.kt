/*
 * Draws an inner shadow on top of the node's content. After the content is drawn, the shape's
 * outline is turned into a path. The shadow is then recorded into an offscreen graphics layer
 * through drawInnerShadow, blurred by a cached render effect, and drawn clipped to that same path.
 * The layer exists only between onAttach and onDetach, so while it is null only the content is
 * drawn.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.requireGraphicsContext

class ShadowDrawNode(var shape: Shape, var shadowProvider: () -> InnerShadow2?) :
        Modifier.Node(), DrawModifierNode {
    /**
     * Created in onAttach, then released and cleared in onDetach.
     */
    private var layer: GraphicsLayer? = null
    private val paint = Paint()
    private val path = Path()
    /**
     * Last radius applied as the layer's render effect. NaN equals no float, so the first draw
     * after attach always sets the effect.
     */
    private var blurRadius = Float.NaN

    override fun ContentDrawScope.draw() {
        drawContent()
        // Returning here still leaves the content drawn; only the shadow is skipped.
        val shadow = shadowProvider() ?: return
        val offset = shadow.offset

        layer?.let { layer ->
            val radius = shadow.radius.toPx()
            val offsetX = offset.x.toPx()
            val offsetY = offset.y.toPx()
            val outline =
                    shape.createOutline(
                            size = size,
                            layoutDirection = layoutDirection,
                            density = this
                    )
            // Reset so the path holds only this frame's outline; otherwise outlines from earlier
            // draws would pile up in the clip.
            path.reset()
            when (outline) {
                is Outline.Rectangle -> path.addRect(outline.rect)
                is Outline.Rounded -> path.addRoundRect(outline.roundRect)
                is Outline.Generic -> path.addPath(outline.path)
            }
            paint.color = shadow.color
            layer.alpha = shadow.alpha
            layer.blendMode = shadow.blendMode

            // Rebuild the blur effect only when the radius changes
            if (blurRadius != radius) {
                // For example, a radius of 8 px gives BlurEffect(8, 8), while 0 or a negative
                // radius clears the effect.
                layer.renderEffect =
                        if (radius > 0f) {
                            BlurEffect(radius, radius, TileMode.Decal)
                        } else {
                            null
                        }
                blurRadius = radius
            }

            // Recorded on every draw, because the outline, offsets and paint color may change
            // between frames.
            layer.record {
                drawInnerShadow(outline = outline, paint = paint, offsetX = offsetX, offsetY = offsetY)
            }

            val canvas = drawContext.canvas

            // The save and restore pair limits the clip to this layer, so drawing after this node
            // is not clipped.
            canvas.save()

            // Keep the blurred shadow inside the shape
            canvas.clipPath(path)
            drawLayer(layer)

            canvas.restore()
        }
    }

    /**
     * The node is not redrawn automatically when its modifier element updates shape or
     * shadowProvider.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Reset so that the newly created layer gets its render effect on the first draw.
        blurRadius = Float.NaN
        layer = requireGraphicsContext().createGraphicsLayer().also {
            it.compositingStrategy = CompositingStrategy.Offscreen
        }
    }

    override fun onDetach() {
        layer?.let {
            requireGraphicsContext().releaseGraphicsLayer(it)
            layer = null
        }
    }
}
