/*
 * Sets the shared controls-visible state to false, chosen by variant: at once for variant 0 with a
 * positive count, after 800 or 1000 ms for variants 1 and 2 if still visible, otherwise after 90
 * ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ControlsHideTimer(
    variant: Int,
    count: Int,
    controlsVisible: MutableState<Boolean>,
) {
    when (variant) {
        0 -> {
            // A count of zero or less leaves the state unchanged.
            if (count > 0) {
                controlsVisible.value = false
            }
        }
        1 -> {
            if (controlsVisible.value) {
                delay(800L)
                controlsVisible.value = false
            }
        }
        2 -> {
            if (controlsVisible.value) {
                delay(1000L)
                controlsVisible.value = false
            }
        }
        else -> {
            delay(90L)
            controlsVisible.value = false
        }
    }
}
