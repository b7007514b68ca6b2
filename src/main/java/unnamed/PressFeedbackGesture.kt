/*
 * Runs an endless pointer loop that keeps isPressed true from first down until release or cancel,
 * can fire medium haptic feedback on each press, and calls onTap only on a real release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class PressFeedbackGesture(
    private val hapticOnPress: Boolean,
    private val onHapticFeedback: (HapticFeedbackType2) -> Unit,
    private val onTap: () -> Unit,
    private val isPressed: MutableState<Boolean>
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        while (true) {
            // With requireUnconsumed set to false, a press still counts here even if another
            // handler has already consumed it.
            awaitFirstDown(requireUnconsumed = false)
            isPressed.value = true
            if (hapticOnPress) {
                onHapticFeedback.invoke(HapticFeedbackType2.MEDIUM)
            }

            val up = waitForUpOrCancellation()
            
            isPressed.value = false
            if (up != null) {
                onTap.invoke()
            }
        }
    }
}
