/*
 * Watches raw pointer events in an endless loop and calls onAction once per gesture when the
 * configured multi-finger gesture is recognised. Gesture state lives in local variables that
 * persist across events: the long-press start time, the starting centroid and a triggered flag.
 * All three are cleared when every pointer lifts. Only the corner long-press and three-finger
 * swipe-down modes act; the other modes do nothing.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import kotlin.math.abs

class PointerSwipeGesture(
    private val enabled: Boolean,
    private val locked: Boolean,
    private val mode: ConfigSnapshot,
    private val swipeDistance: Float,
    private val onAction: () -> Unit,
    private val minDistance: Float
) {
    /**
     * Never returns normally; it ends only when the enclosing coroutine is cancelled.
     */
    suspend fun AwaitPointerEventScope.detectSwipe() {
        var longPressGestureStartTime: Long? = null
        var multiFingerCentroidStart: Offset? = null
        var swipeTriggeredInCurrentGesture = false

        while (true) {
            val event = awaitPointerEvent()
            val activeChanges = event.changes.filter { it.pressed }
            // Lifting every finger ends the gesture and re-arms triggering for the next one.
            if (activeChanges.isEmpty()) {
                longPressGestureStartTime = null
                multiFingerCentroidStart = null
                swipeTriggeredInCurrentGesture = false
                continue
            }
            // After a trigger, events are ignored until all pointers lift, so one gesture fires at
            // most once.
            if (!enabled || locked || mode == ConfigSnapshot.DISABLED || swipeTriggeredInCurrentGesture) continue

            when (mode) {
                ConfigSnapshot.TOP_RIGHT_TWO_FINGER_LONG_PRESS -> {
                    // The start time is fixed on the first event as the earliest uptime among the
                    // pressed pointers.
                    val now = longPressGestureStartTime ?: activeChanges.minOf { it.uptimeMillis }.also {
                        longPressGestureStartTime = it
                    }
                    // For example, a start of 1000 and a latest uptime of 1650 give 650 ms, which
                    // passes the 600 ms threshold.
                    val duration = activeChanges.maxOf { it.uptimeMillis } - now
                    val fingers = activeChanges.map { it.position }
                    val width = size.width.toFloat()
                    // Two fingers held for at least 600 ms inside the top-right square of side swipeDistance
                    if (enabled && !locked && activeChanges.size == 2 && fingers.size == 2 && duration >= 600L &&
                        width > 0f && swipeDistance > 0f
                    ) {
                        // With width 1080 and swipeDistance 200, both fingers must lie within x
                        // 880 to 1080 and y 0 to 200.
                        val cornerLeft = width - swipeDistance
                        if (fingers.all { it.x >= cornerLeft && it.x <= width && it.y >= 0f && it.y <= swipeDistance }) {
                            onAction()
                            swipeTriggeredInCurrentGesture = true
                        }
                    }
                    // Adding a finger or lifting one restarts the hold timer.
                    if (activeChanges.size != 2) longPressGestureStartTime = null
                }
                ConfigSnapshot.THREE_FINGER_SWIPE_DOWN -> {
                    val centroid = if (activeChanges.isEmpty()) {
                        Offset.Zero
                    } else {
                        // Averages the pressed pointer positions, summing them as Double.
                        Offset(
                            activeChanges.sumOf { it.position.x.toDouble() }.toFloat() / activeChanges.size,
                            activeChanges.sumOf { it.position.y.toDouble() }.toFloat() / activeChanges.size
                        )
                    }
                    // Because the start is cleared while fewer than three fingers are down, it is
                    // effectively captured on the first event with three.
                    val start = multiFingerCentroidStart ?: centroid.also { multiFingerCentroidStart = it }
                    // For example, with minDistance 80, a delta of (30, 100) fires because 30 ≤
                    // 60, while (70, 100) does not.
                    val delta = centroid - start
                    // Downward movement of at least minDistance that is mostly vertical
                    if (enabled && !locked && mode == ConfigSnapshot.THREE_FINGER_SWIPE_DOWN && activeChanges.size == 3 &&
                        minDistance > 0f && delta.y >= minDistance && abs(delta.x) <= abs(delta.y) * 0.6f
                    ) {
                        onAction()
                        swipeTriggeredInCurrentGesture = true
                    }
                    if (activeChanges.size != 3) multiFingerCentroidStart = null
                }
                // These modes are not handled by this detector.
                ConfigSnapshot.DISABLED, ConfigSnapshot.TWO_FINGER_SWIPE_RIGHT -> Unit
            }
        }
    }
}
