/*
 * Toggles the mini player's controls on a single tap and calls onExpandClick on a double tap.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class MiniPlayerTapHandler(
    private val onExpandClick: () -> Unit,
    private val showControls: MutableState<Boolean>,
    private val lastInteractionTime: MutableLongState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { onExpandClick() },
            onTap = {
                showControls.value = !showControls.value
                if (showControls.value) {
                    // The timestamp is refreshed only when a tap makes the controls visible.
                    // Hiding them leaves it unchanged.
                    lastInteractionTime.longValue = System.currentTimeMillis()
                }
            }
        )
    }
}
