/*
 * Turns a horizontal swipe across the mini player into a seek. During the drag, dragMiniProgress
 * accumulates the pixel distance in dragProgressDelta and maps it onto the duration. It updates
 * seekPreviewPosition and currentProgress for display without touching the player. Only
 * endMiniProgressDrag calls seekTo. Both measure from currentPosition as read at each event, and
 * onDragStart zeroes the delta so a new swipe does not inherit the previous one. Cancel resets the
 * flag and delta without seeking.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.abs
import kotlin.ranges.coerceIn

internal suspend fun PointerInputScope.detectMiniProgressDrag(
    isDraggingProgress: MutableState<Boolean>,
    dragProgressDelta: MutableFloatState,
    currentPosition: MutableLongState,
    seekPreviewPosition: MutableLongState,
    showControls: MutableState<Boolean>,
    lastInteractionTime: MutableLongState,
    miniPlayerWidthPx: Float,
    player: ExoPlayer?,
    duration: MutableLongState,
    currentProgress: MutableFloatState
) {
    detectHorizontalDragGestures(
        onDragStart = {
            isDraggingProgress.value = true
            dragProgressDelta.floatValue = 0f
            seekPreviewPosition.longValue = currentPosition.longValue
            showControls.value = true
            lastInteractionTime.longValue = System.currentTimeMillis()
        },
        onDragEnd = {
            endMiniProgressDrag(
                miniPlayerWidthPx = miniPlayerWidthPx,
                player = player,
                isDraggingProgress = isDraggingProgress,
                dragProgressDelta = dragProgressDelta,
                duration = duration,
                currentPosition = currentPosition
            )
        },
        onDragCancel = {
            isDraggingProgress.value = false
            dragProgressDelta.floatValue = 0f
        },
        onHorizontalDrag = { change, dragAmount ->
            dragMiniProgress(
                miniPlayerWidthPx = miniPlayerWidthPx,
                dragProgressDelta = dragProgressDelta,
                duration = duration,
                currentPosition = currentPosition,
                seekPreviewPosition = seekPreviewPosition,
                currentProgress = currentProgress,
                change = change,
                dragAmount = dragAmount
            )
        }
    )
}

private fun endMiniProgressDrag(
    miniPlayerWidthPx: Float,
    player: ExoPlayer?,
    isDraggingProgress: MutableState<Boolean>,
    dragProgressDelta: MutableFloatState,
    duration: MutableLongState,
    currentPosition: MutableLongState
) {
    // Only seek when the drag moved far enough to be intentional
    if (isDraggingProgress.value && abs(dragProgressDelta.floatValue) > 10f) {
        // A swipe over the full player width spans the whole duration: with width 400 px, delta
        // 100 px and duration 600000 ms this moves 150000 ms forward, and negative deltas move
        // back.
        val deltaMs = (dragProgressDelta.floatValue / miniPlayerWidthPx * duration.longValue).toLong()
        // Clamped to the video bounds, so with a duration of 0 the target is always 0.
        val target = (currentPosition.longValue + deltaMs).coerceIn(0, duration.longValue)
        // With a null player no seek happens, but the drag state is still reset below.
        player?.seekTo(target)
    }
    isDraggingProgress.value = false
    dragProgressDelta.floatValue = 0f
}

private fun dragMiniProgress(
    miniPlayerWidthPx: Float,
    dragProgressDelta: MutableFloatState,
    duration: MutableLongState,
    currentPosition: MutableLongState,
    seekPreviewPosition: MutableLongState,
    currentProgress: MutableFloatState,
    change: PointerInputChange,
    dragAmount: Float
) {
    // Consuming the change marks this movement as used for other pointer handlers on the same
    // events.
    change.consume()
    dragProgressDelta.floatValue += dragAmount

    val deltaMs = (dragProgressDelta.floatValue / miniPlayerWidthPx * duration.longValue).toLong()
    // The preview uses the same formula and clamp as the final seek target, so what is shown
    // during the drag matches where the release lands.
    seekPreviewPosition.longValue = (currentPosition.longValue + deltaMs).coerceIn(0, duration.longValue)

    // Guards the division; with no known duration the progress fraction is left as it was.
    if (duration.longValue > 0L) {
        currentProgress.floatValue = (seekPreviewPosition.longValue.toFloat() / duration.longValue)
            .coerceIn(0f, 1f)
    }
}
