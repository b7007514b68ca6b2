package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** The music page's pull-down: how far the player is dragged down; it springs back when let go. */
class BorderStroke2 {
    var offsetY by mutableFloatStateOf(0f)
    val draggable = DraggableState { delta -> offsetY = (offsetY + delta).coerceAtLeast(0f) }
}

/** Moves with [dragState]'s pull-down and lets a vertical drag pull it. */
fun Modifier.withDragState(dragState: BorderStroke2): Modifier =
    offset { IntOffset(0, dragState.offsetY.roundToInt()) }
        .draggable(dragState.draggable, Orientation.Vertical, onDragStopped = { dragState.offsetY = 0f })
