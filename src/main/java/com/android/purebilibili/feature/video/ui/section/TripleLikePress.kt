package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun PressGestureScope.tripleLikePress(
    onLikeClick: () -> Unit,
    isLongPressing: MutableState<Boolean>,
    longPressProgress: MutableFloatState
) {
    isLongPressing.value = true
    // This is false when the gesture is cancelled. The flag below is cleared either way, but only
    // a real release can like.
    val released = tryAwaitRelease()
    isLongPressing.value = false
    // A release with barely any long-press progress counts as a plain like tap
    if (released && longPressProgress.floatValue < 0.1f) {
        onLikeClick()
    }
}
