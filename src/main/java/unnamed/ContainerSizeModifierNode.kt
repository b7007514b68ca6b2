/*
 * Publishes the window's container size in pixels to a shared OffsetOverscrollEffect on attach and
 * on every measure, and draws the child shifted and clipped by that state's offsets. While
 * attached, the node also gives the state its spring launcher and its composition-local lookups,
 * and it takes them back on detach.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Constraints

/**
 * 容器尺寸获取修饰符
 *
 * 用于获取并传递容器尺寸给 OffsetOverscrollEffect
 */
class ContainerSizeModifierNode(
    val state: OffsetOverscrollEffect
) : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {

    /**
     * currentValueOf reads composition locals only while the node is attached, so this runs from
     * onAttach and measure. Dp become pixels through the current density: for example, 400 dp at
     * density 2.75 gives 1100 px.
     */
    fun updateContainerSize() {
        val density = currentValueOf(LocalDensity)
        val windowInfo = currentValueOf(LocalWindowInfo)
        val (height, width) = density.run {
            windowInfo.containerDpSize.height.toPx() to
                    windowInfo.containerDpSize.width.toPx()
        }
        state.maxHeightPx = height
        state.maxWidthPx = width
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Refreshing on every measure lets a resize or rotation reach the state before the next
        // overscroll.
        updateContainerSize()

        val placeable = measurable.measure(constraints)

        return layout(
            width = placeable.width,
            height = placeable.height,
        ) {
            // Offsets and clip apply in the graphics layer, so the child keeps its measured size
            // and slot, and only its drawing moves.
            placeable.placeWithLayer(0, 0) {
                translationX = state.offsetX
                translationY = state.offsetY
                clip = state.clipContent
            }
        }
    }

    /**
     * The spring launcher suspends in animate and passes each frame to onUpdate. onFinish runs
     * only after animate returns, so it is skipped if the coroutine is cancelled.
     */
    override fun onAttach() {
        super.onAttach()
        updateContainerSize()

        // 设置 launchSpring 来启动回弹动画
        state.launchSpring = { dimension, velocity, onUpdate, onFinish ->
            animate(
                initialValue = dimension,
                initialVelocity = velocity,
                animationSpec = spring(
                    dampingRatio = overscrollSpringDampingRatio,
                    stiffness = overscrollSpringStiffness
                ),
            ) { value, velocity ->
                onUpdate(value, velocity)
            }
            onFinish()
        }

        // 设置状态提供者
        state.getScrollState = { currentValueOf(LocalScrollableState) }
        // These lambdas read the locals when they are invoked, not now.
        state.getInProgressState = { currentValueOf(OffsetOverscrollEffectInProgressStateLocal) }

        // 设置偏移量变化回调
        state.onOffsetChanged = {
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Offsets and drag deltas are zeroed so the next attach starts unshifted.
        state.launchSpring = null
        state.getScrollState = null
        state.getInProgressState = null
        state.onOffsetChanged = null
        // 重置偏移状态
        state.offsetX = 0f
        state.offsetY = 0f
        state.dragDeltaX = 0f
        state.dragDeltaY = 0f
        state.getInProgressState?.invoke()?.let { inProgressState ->
            if (inProgressState.value) {
                inProgressState.value = false
            }
        }
    }
}
