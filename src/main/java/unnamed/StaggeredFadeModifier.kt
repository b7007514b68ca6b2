/*
 * Fades a layout's content in from transparent to opaque. Each attached node takes the next index
 * from a counter shared through LocalLoadStateHolder, so later nodes start later. Alpha is applied
 * in the placement layer, and the animation invalidates layout on every frame so placement picks
 * up the new value. Without a holder, or with animate off, content shows fully opaque and nothing
 * animates.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateLayout
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

internal class StaggeredFadeModifier : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    /**
     * Starts at 0, but it is only read when params.animate is true.
     */
    private val alpha = Animatable(0f)
    
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val holder = currentValueOf(LocalLoadStateHolder)
        val params = holder?.params
        val placeable = measurable.measure(constraints)
        val layerAlpha = if (params != null && params.animate) alpha.value else 1f
        return layout(placeable.width, placeable.height) {
            // Applying alpha in the layer leaves size and position unchanged.
            placeable.placeWithLayer(0, 0) { this.alpha = layerAlpha }
        }
    }
    
    override fun onAttach() {
        val holder = currentValueOf(LocalLoadStateHolder)
        val params = holder?.params
        if (holder != null && params != null && params.animate) {
            // The shared counter gives nodes distinct indices in attach order.
            val index = holder.requestCounter.getAndIncrement()
            // With a 40 ms step and a 200 ms cap, index 0 waits 0 ms, index 3 waits 120 ms, and
            // index 10 is capped at 200 ms.
            val delay = if (params.animate && index > 0 && params.staggerStepMs > 0) {
                (index * params.staggerStepMs).coerceAtMost(params.maxStaggerMs)
            } else 0
            // The node's coroutineScope is cancelled on detach, which stops both the delay and the
            // animation.
            coroutineScope.launch {
                if (delay > 0) kotlinx.coroutines.delay(delay.toLong())
                alpha.animateTo(
                    targetValue = 1f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessLow
                    )
                ) {
                    // The animated value is read during measure, so layout must be redone on each
                    // frame. The attachment check avoids invalidating a node that has been
                    // detached.
                    if (this@StaggeredFadeModifier.isAttached) this@StaggeredFadeModifier.invalidateLayout()
                }
            }
        }
    }
}
