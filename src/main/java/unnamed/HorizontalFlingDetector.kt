/*
 * Turns one pointer gesture into horizontal pager drag updates. After a down and the horizontal
 * touch slop, each drag move sends its x delta to state.onDrag and its position to a velocity
 * tracker. The gesture ends with state.onDragEnd, using the tracked x velocity, or 0 when the drag
 * is interrupted.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.coroutines.cancellation.CancellationException

/**
 * 🎬 模块：横向划动速度检测器
 *
 * 1. 使用 awaitHorizontalTouchSlopOrCancellation 检测有效拖动
 * 2. 使用 VelocityTracker 追踪速度
 * 3. 抬起时调用 state.onDragEnd(velocity)，拖动被中断时以 0 速度结束
 */
suspend fun AwaitPointerEventScope.awaitHorizontalFlingGesture(
    state: PagerDragState,
    slopThreshold: Float
) {
    val velocityTracker = VelocityTracker()
    // requireUnconsumed = false lets the gesture start even when the down was already consumed.
    val down = awaitFirstDown(requireUnconsumed = false)
    velocityTracker.resetTracking()
    velocityTracker.addPosition(down.uptimeMillis, down.position)
    
    // Null means the slop was never reached, so the function returns without calling onDragEnd.
    val drag = awaitHorizontalTouchSlopOrCancellation(
        down.id,
        onTouchSlopReached = { change, _ ->
            change.consume()
        }
    ) ?: return
    
    velocityTracker.addPosition(drag.uptimeMillis, drag.position)
    
    val horizontalDragSuccess = try {
        // horizontalDrag returns false when the pointer is consumed or cancelled instead of
        // lifted, which also ends with velocity 0.
        val completed = horizontalDrag(drag.id) { dragEvent ->
            val delta = dragEvent.positionChange().x
            state.onDrag(delta, slopThreshold)
            velocityTracker.addPosition(dragEvent.uptimeMillis, dragEvent.position)
            // A move with no horizontal change throws, which lands in the generic catch and ends
            // the drag with velocity 0.
            if (0f == dragEvent.positionChange().x) {
                throw Exception()
            }
        }
        completed
    } catch(e: CancellationException) {
        // Coroutine cancellation propagates instead of being treated as an interrupted drag.
        throw e
    } catch(e: Exception) {
        false
    }
    
    if (horizontalDragSuccess) {
        val velocity = velocityTracker.calculateVelocity().x
        state.onDragEnd(velocity, slopThreshold)
    } else {
        state.onDragEnd(0f, slopThreshold)
    }
}
