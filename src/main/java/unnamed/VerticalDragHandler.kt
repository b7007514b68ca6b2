/*
 * Detects vertical drags and hands them to callback objects that share one DragState created for
 * each run of the handler.
 */
package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class VerticalDragHandler(
    val touchSlop: Float,
    val enabled: Boolean,
    val onDrag: (Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Shared between the drag callbacks for the duration of one gesture
        val kotlinRef = DragState(0)
        detectVerticalDragGestures(
            onDragEnd = DragEndCallback(kotlinRef, enabled, touchSlop, onDrag),
            onDragCancel = DragCancelCallback(kotlinRef, 8),
            onVerticalDrag = VerticalDragCallback(0, kotlinRef)
        )
    }
}
