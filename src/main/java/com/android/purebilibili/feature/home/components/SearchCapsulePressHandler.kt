/*
 * Handles gestures on the search capsule. A long press sets a held flag, which stays set until the
 * press ends. A plain tap plays light haptic feedback and then runs the compact click callback.
 * Both callbacks are read through State when an event fires.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SearchCapsulePressHandler(
    private val searchLongPressHeld: MutableState<Boolean>,
    private val currentHaptic: State<(unnamed.HapticFeedbackType2) -> Unit>,
    private val currentOnCompactClick: State<() -> Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit = detectTapGestures(
        onLongPress = { searchLongPressHeld.value = true },
        onPress = {
            // Clear the long-press flag once the press ends, even if the gesture is cancelled
            try {
                awaitRelease()
            } finally {
                // The flag is written only when it is set, so an ordinary tap causes no state
                // write.
                if (searchLongPressHeld.value) {
                    searchLongPressHeld.value = false
                }
            }
        },
        onTap = {
            currentHaptic.value(unnamed.HapticFeedbackType2.LIGHT)
            currentOnCompactClick.value.invoke()
        }
    )
}
