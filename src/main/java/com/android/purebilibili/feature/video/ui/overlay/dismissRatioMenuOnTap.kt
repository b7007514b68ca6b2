/*
 * Pointer-input helper that closes the ratio menu by setting its flag to false on any tap in this
 * area.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.dismissRatioMenuOnTap(
    showRatioMenu: MutableState<Boolean>
) {
    detectTapGestures(
        onTap = { showRatioMenu.value = false }
    )
}
