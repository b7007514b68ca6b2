/*
 * A pointer input handler runs tap detection on text. Long presses go to TapPressCallback with the
 * text and mention state, and taps go to MultiCaseLambda with the selection state, the annotated
 * text and the tap callback.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString

class MentionTapHandler(
    val text: String,
    val mentionState: MutableState<Any>,
    val selectionState: MutableState<Any>,
    val annotatedText: AnnotatedString,
    val onTapCallback: (Int) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = TapPressCallback(text, mentionState, 1),
            onTap = MultiCaseLambda(23, selectionState, annotatedText, onTapCallback)
        )
    }
}
