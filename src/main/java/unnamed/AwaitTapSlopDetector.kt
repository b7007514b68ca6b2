/*
 * Recognises a tap from raw pointer input: after the first down it reads every later event until
 * all pointers are up, tracks how far any pointer moved from that down point, and calls onTap only
 * if that farthest distance stayed within the touch slop.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.hypot
import kotlin.math.max

class AwaitTapSlopDetector(
    private val viewConfiguration: ViewConfiguration,
    private val onTap: () -> Unit,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        // With requireUnconsumed = false, a down that another handler has already consumed still
        // starts the gesture.
        val down = awaitFirstDown(requireUnconsumed = false)
        var maxDistance = 0f
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Final)
            event.changes.forEach { change ->
                val dx = change.position.x - down.position.x
                val dy = change.position.y - down.position.y
                // Each change, including those of other pointers, is measured against the first
                // down's position, for example dx = 3 and dy = 4 give 5.
                maxDistance = max(maxDistance, hypot(dx, dy))
                if (change.pressed || change.previousPressed) {
                    change.consume()
                }
            }
            // The loop ends only when no change is still pressed.
            if (event.changes.none { it.pressed }) {
                break
            }
        }
        // Only counts as a tap if the pointer never moved beyond the touch slop
        if (maxDistance <= viewConfiguration.touchSlop) {
            onTap()
        }
    }
}
