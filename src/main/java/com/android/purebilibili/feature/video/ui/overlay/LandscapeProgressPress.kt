/*
 * Calls onLongPress, waits until the press is released or cancelled, then calls onRelease in both
 * cases.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.PressGestureScope

internal suspend fun PressGestureScope.landscapeProgressPress(
    onLongPress: () -> Unit,
    onRelease: () -> Unit
) {
    onLongPress()
    tryAwaitRelease()
    onRelease()
}
