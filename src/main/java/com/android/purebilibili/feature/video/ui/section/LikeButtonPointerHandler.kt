/*
 * Routes gestures on the like button: a long press clears the completion flag and sets the
 * pressing flag from shouldStartTriplePress, a release may clear that pressing flag, and a tap
 * calls onLikeClick.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LikeButtonPointerHandler(
    private val tripleCompleted: MutableState<Boolean>,
    private val isTriplePressing: MutableState<Boolean>,
    private val onLikeClick: () -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // onPress runs for every press, including one that turns into a long press or a tap, so
        // the release check also runs after a long press.
        detectTapGestures(
            onLongPress = {
                tripleCompleted.value = false
                isTriplePressing.value = shouldStartTriplePress(true)
            },
            onPress = {
                tryAwaitRelease()
                // Drop the pending triple press if the finger lifts before it completes
                if (
                    shouldCancelTriplePressOnRelease(
                        isTriplePressing.value,
                        tripleCompleted.value
                    )
                ) {
                    // tripleCompleted is left unchanged here; only the next long press resets it
                    // to false.
                    isTriplePressing.value = false
                }
            },
            onTap = {
                onLikeClick()
            },
        )
    }
}
