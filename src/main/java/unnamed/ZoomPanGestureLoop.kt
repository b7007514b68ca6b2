/*
 * Runs one pointer gesture, from first down until every pointer lifts or another handler consumes
 * a change. Once accumulated movement passes touch slop, it fixes one mode for the rest of the
 * gesture: zoom and pan, vertical dismiss, or horizontal paging. Zoom and pan update the shared
 * zoom and offset state, keeping the pinch centroid fixed and clamping offsets to the zoomed
 * content's overflow. Vertical dismiss forwards vertical deltas, while paging does nothing here
 * and consumes nothing, leaving those events to other handlers. A started dismiss ends with
 * onDismissEnd on release or onDismissCancel when outside consumption cancels it.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.max

suspend fun AwaitPointerEventScope.ZoomPanGestureLoop(
    onVerticalDismiss: () -> Unit,
    onVerticalDrag: (Float) -> Unit,
    zoomState: MutableFloatState,
    containerSize: MutableState<IntSize>,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    contentSize: MutableState<IntSize>,
    onZoomChange: (Float) -> Unit,
    onDismissEnd: () -> Unit,
    onDismissCancel: () -> Unit,
) {
    var totalPan = Offset.Zero
    val touchSlop = viewConfiguration.touchSlop
    var gestureMode = GestureMode.UNDECIDED
    var gestureZoom = 1f
    // requireUnconsumed = false lets the gesture start even if another handler already consumed
    // the down event.
    awaitFirstDown(requireUnconsumed = false)
    var modeDecided = false
    var isMultitouch = false
    var dismissStarted = false
    var canceled = false

    do {
        val event = awaitPointerEvent()
        // A change consumed elsewhere cancels the gesture: that event updates no state and the
        // loop exits.
        canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            // Once a second pointer has been seen, the gesture stays a multitouch one.
            if (event.changes.size > 1) {
                isMultitouch = true
            }
            // Both are per-event values relative to the previous positions, so they are multiplied
            // or added up while the mode is undecided.
            val zoomChange = event.calculateZoom()
            val panChange = event.calculatePan()
            if (!modeDecided) {
                gestureZoom *= zoomChange
                totalPan += panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Scaling by the centroid size turns the zoom ratio into pixels, for example zoom
                // 1.1 with centroid size 100 gives 10 px; with one pointer the centroid size is 0,
                // so only dragging can decide the mode.
                val zoomDiff = abs(1 - gestureZoom) * centroidSize
                val dragDiff = totalPan.getDistance()

                if (zoomDiff > touchSlop || dragDiff > touchSlop) {
                    // A mostly vertical single-finger drag at base zoom dismisses, other drags page.
                    gestureMode =
                        if (isMultitouch || zoomState.floatValue > 1.01f || zoomDiff > dragDiff) {
                            GestureMode.IMAGE_INTERACTION
                        } else if (
                            abs(totalPan.y) > abs(totalPan.x) * 1.12f
                        ) {
                            // For example, a one-finger pan of (10, 12) at base zoom gives 12 >
                            // 11.2 and dismisses, while (10, 11) falls through to the pager.
                            GestureMode.VERTICAL_DISMISS
                        } else {
                            GestureMode.HORIZONTAL_PAGER
                        }
                    // onVerticalDismiss fires once, at decision time; dismissStarted makes the end
                    // or cancel callback run after the loop.
                    if (gestureMode == GestureMode.VERTICAL_DISMISS) {
                        onVerticalDismiss()
                        dismissStarted = true
                    }
                    // The event that decided the mode is also handled in that mode below.
                    modeDecided = true
                }
            }
            if (modeDecided) {
                when (gestureMode) {
                    GestureMode.UNDECIDED,
                    GestureMode.HORIZONTAL_PAGER -> {
                    }
                    GestureMode.IMAGE_INTERACTION -> {
                        // The pivot is the centroid of the previous positions.
                        val centroid = event.calculateCentroid(useCurrent = false)
                        val effectiveZoom = zoomChange
                        val effectivePan = panChange
                        val zoomAffected = effectiveZoom != 1f
                        val panAffected = effectivePan != Offset.Zero

                        if (zoomAffected || panAffected) {
                            val prevZoom = zoomState.floatValue
                            zoomState.floatValue =
                                (zoomState.floatValue * effectiveZoom).coerceIn(1f, 5f)
                            val newZoom = zoomState.floatValue
                            if (prevZoom != newZoom) {
                                // Keep the point under the centroid in place while zooming.
                                val zoomFactor = 1 - newZoom / prevZoom
                                val centroidMinusTranslation =
                                    centroid.x -
                                        containerSize.value.width / 2f -
                                        offsetX.floatValue
                                val centroidMinusTranslationY =
                                    centroid.y -
                                        containerSize.value.height / 2f -
                                        offsetY.floatValue
                                offsetX.floatValue += centroidMinusTranslation * zoomFactor
                                offsetY.floatValue += centroidMinusTranslationY * zoomFactor
                            }
                            offsetX.floatValue += effectivePan.x
                            offsetY.floatValue += effectivePan.y

                            // While either size is still zero the clamp is skipped, which also
                            // avoids dividing by a zero content width or height.
                            if (containerSize.value != IntSize.Zero &&
                                contentSize.value != IntSize.Zero
                            ) {
                                // Limit panning to the part of the fitted, zoomed content outside the container.
                                val fitScale =
                                    minOf(
                                        containerSize.value.width.toFloat() / contentSize.value.width,
                                        containerSize.value.height.toFloat() / contentSize.value.height
                                    )
                                val scaledWidth = contentSize.value.width * fitScale
                                val scaledHeight = contentSize.value.height * fitScale
                                // For example, a 1000 px container with content fitted to 1000 px
                                // at zoom 2 gives xEdge 500; at zoom 1 the edge is 0 and the
                                // offset returns to 0.
                                val xEdge =
                                    max(0f, (zoomState.floatValue * scaledWidth - containerSize.value.width) / 2f)
                                val yEdge =
                                    max(0f, (zoomState.floatValue * scaledHeight - containerSize.value.height) / 2f)
                                offsetX.floatValue = offsetX.floatValue.coerceIn(-xEdge, xEdge)
                                offsetY.floatValue = offsetY.floatValue.coerceIn(-yEdge, yEdge)
                            }
                            // The callback sees the zoom after clamping, and it runs only on
                            // events that changed zoom or pan.
                            onZoomChange(zoomState.floatValue)
                        }
                        // Moved changes are consumed only when zoomed in or multitouch, so at base
                        // zoom with one finger the events still reach outer handlers.
                        if (isMultitouch || zoomState.floatValue > 1.01f) {
                            event.changes.forEach { if (it.position != it.previousPosition) it.consume() }
                        }
                    }

                    GestureMode.VERTICAL_DISMISS -> {
                        // Only the vertical component is forwarded; consuming every moved change
                        // keeps outer scrolling from reacting as well.
                        if (panChange.y != 0f) {
                            onVerticalDrag(panChange.y)
                        }
                        event.changes.forEach { if (it.position != it.previousPosition) it.consume() }
                    }
                }
            }
        }
    } while (!canceled && event.changes.any { it.pressed })
    // Runs once after the loop, so a dismiss gets exactly one of the two ending callbacks.
    if (dismissStarted) {
        if (canceled) {
            onDismissCancel()
        } else {
            onDismissEnd()
        }
    }
}
