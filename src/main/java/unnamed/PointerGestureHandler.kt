/*
 * Supplies pointer-input handling from four untyped constructor values that are cast according to
 * the mode. Mode 0 casts them to a player and drag state and runs long-press dragging. Any other
 * mode casts them to tap collaborators and runs tap detection. If an object of the wrong type is
 * passed for the chosen mode, a ClassCastException is thrown when input handling starts.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

internal class PointerGestureHandler(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val mode: Int
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (mode) {
            // Mode 0: long-press drag on the player, otherwise plain tap handling
            0 -> {
                val player = first as ExoPlayer
                val isDragging = second as MutableState<Boolean>
                val dragX = third as MutableState<Float>
                val isSwipingUp = fourth as State<Boolean>

                // onDragEnd and onDragCancel both build a DragStopCallback from the same player
                // and dragX, differing only in the final mode value (0 or 1).
                detectDragGesturesAfterLongPress(
                    onDragStart = DragStartCallback(player, isDragging, dragX, isSwipingUp, 6),
                    onDragEnd = DragStopCallback(player, dragX, 0),
                    onDragCancel = DragStopCallback(player, dragX, 1),
                    onDrag = DragMoveCallback(8)
                )
            }
            else -> {
                val storyHolder = first as TimelineStoryHolder
                val tapTarget = second as TapGestureTarget
                val tapContext = third as TapGestureContext
                val tapHandler = fourth as Function2<Any?, Any?, Any?>

                // Only onTap is set, so double-tap, long-press and press keep the
                // detectTapGestures defaults.
                detectTapGestures(
                    onTap = TapCallback(storyHolder, tapTarget, tapContext, tapHandler, 10)
                )
            }
        }
    }
}
