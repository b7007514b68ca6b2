/*
 * Marks a docked item as pressed while a finger is down and runs its click callback on a tap.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class MiuixDockedItemPressHandler(
    private val isPressed: MutableState<Boolean>,
    private val currentOnClick: State<() -> Unit>
) : PointerInputEventHandler {
    /**
     * Reading currentOnClick.value at tap time uses the latest callback without restarting gesture
     * detection.
     */
    override suspend fun PointerInputScope.invoke(): Unit = detectTapGestures(
        onPress = {
            isPressed.value = true
            try {
                tryAwaitRelease()
            } finally {
                // This runs in finally, so a cancelled gesture still clears the pressed look.
                isPressed.value = false
            }
        },
        onTap = { currentOnClick.value.invoke() }
    )
}
