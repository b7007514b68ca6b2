/*
 * Pointer-input handler that listens for taps on this node with detectTapGestures. Each tap is
 * handed to a DispatchLambda6 built from the pressed state, the text, the onTap callback, the
 * context and the value 9. Only onTap is supplied, so long-press and double-tap are not detected
 * here.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString

class TapGestureHandler(
    val pressedState: MutableState<Boolean>,
    val text: AnnotatedString,
    val onTap: (Offset) -> Unit,
    val context: Context
) : PointerInputEventHandler {
    /**
     * detectTapGestures suspends for as long as the pointer input is active, handling taps one
     * after another.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = DispatchLambda6(pressedState, text, onTap, context, 9)
        )
    }
}
