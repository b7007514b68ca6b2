/*
 * Handles taps on the mini player: a double tap calls onExpandClick, while a single tap toggles
 * the controls and stamps lastInteractionTime only when it shows them.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectMiniTapGestures(
    onExpandClick: () -> Unit,
    showControls: MutableState<Boolean>,
    lastInteractionTime: MutableLongState
) {
    detectTapGestures(
        onDoubleTap = { onExpandClick() },
        onTap = {
            showControls.value = !showControls.value
            if (showControls.value) lastInteractionTime.longValue = System.currentTimeMillis()
        }
    )
}
