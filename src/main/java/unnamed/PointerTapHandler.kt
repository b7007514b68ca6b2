/*
 * Installs tap detection on a pointer input scope, choosing the handler by kind: 0 handles taps, 1
 * handles presses, and any other value handles taps with a tagged action. Owner is cast to the
 * type each branch needs.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.PointerTapHandler(kind: Int, owner: Any) {
    when (kind) {
        0 -> detectTapGestures(
            onTap = TapAction(owner as SevenTVRequestBody, 1)
        )
        1 -> detectTapGestures(
            onPress = PressAction(owner as MutableState<*>, null)
        )
        else -> detectTapGestures(
            onTap = TaggedAction(22, owner as State<*>)
        )
    }
}
