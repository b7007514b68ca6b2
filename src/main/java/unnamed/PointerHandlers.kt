/*
 * Pointer-input handler that picks its behavior from kind. Kind 0 reads raw pointer events through
 * a PointerConsumeLoop, and every other kind runs tap detection with a TapCallback. The companion
 * holds four shared instances.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerHandlers(@JvmField val kind: Int) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                awaitPointerEventScope(
                    PointerConsumeLoop(2, null),
                )
            }

            else -> {
                detectTapGestures(
                    onTap = TapCallback(5),
                )
            }
        }
    }

    companion object {
        @JvmField
        val awaitEvents = PointerHandlers(0)

        @JvmField
        val tapDetector = PointerHandlers(1)

        /**
         * Kinds 1, 2 and 3 all take the else branch, so these three detectors behave the same.
         */
        @JvmField
        val secondTapDetector = PointerHandlers(2)

        @JvmField
        val thirdTapDetector = PointerHandlers(3)
    }
}
