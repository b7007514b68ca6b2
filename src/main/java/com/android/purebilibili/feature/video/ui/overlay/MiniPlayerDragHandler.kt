/*
 * Turns a drag on the mini-player into position changes held in Compose state. The handler is
 * built with fixed screen and player sizes, padding and insets, plus the mutable state objects it
 * writes to. invoke runs detectDragGestures and sends each phase to a companion function. Start
 * sets isDraggingPosition and showControls to true. Each move consumes the pointer change and
 * passes the delta to moveMiniPlayerBy, end calls snapMiniPlayerToNearestHorizontalEdge, and
 * cancel only resets the flag and the timestamp.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Sizes and insets are vals captured at construction, so a new screen or player size reaches the
 * gesture math only through a new handler instance.
 */
internal class MiniPlayerDragHandler(
    private val isDraggingPosition: androidx.compose.runtime.MutableState<Boolean>,
    private val showControls: androidx.compose.runtime.MutableState<Boolean>,
    private val lastInteractionTime: androidx.compose.runtime.MutableLongState,
    private val screenWidthPx: Float,
    private val miniPlayerWidthPx: Float,
    private val paddingPx: Float,
    private val offsetX: androidx.compose.runtime.MutableFloatState,
    private val screenHeightPx: Float,
    private val miniPlayerHeightPx: Float,
    private val dragTopInsetPx: Float,
    private val dragBottomInsetPx: Float,
    private val offsetY: androidx.compose.runtime.MutableFloatState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // detectDragGestures calls onDragStart once the touch passes slop and onDrag for each
        // move. It ends each gesture with exactly one of onDragEnd or onDragCancel.
        detectDragGestures(
            onDragStart = { offset ->
                onDragStart(
                    isDraggingPosition = isDraggingPosition,
                    showControls = showControls,
                    lastInteractionTime = lastInteractionTime,
                    offset = offset
                )
            },
            onDrag = { change, dragAmount ->
                change.consume()
                moveMiniPlayerBy(
                    screenWidthPx = screenWidthPx,
                    screenHeightPx = screenHeightPx,
                    miniPlayerWidthPx = miniPlayerWidthPx,
                    miniPlayerHeightPx = miniPlayerHeightPx,
                    paddingPx = paddingPx,
                    dragTopInsetPx = dragTopInsetPx,
                    dragBottomInsetPx = dragBottomInsetPx,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    dragAmountX = dragAmount.x,
                    dragAmountY = dragAmount.y
                )
            },
            onDragEnd = {
                onDragEnd(
                    isDraggingPosition = isDraggingPosition,
                    screenWidthPx = screenWidthPx,
                    miniPlayerWidthPx = miniPlayerWidthPx,
                    paddingPx = paddingPx,
                    screenHeightPx = screenHeightPx,
                    miniPlayerHeightPx = miniPlayerHeightPx,
                    dragTopInsetPx = dragTopInsetPx,
                    dragBottomInsetPx = dragBottomInsetPx,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    lastInteractionTime = lastInteractionTime
                )
            },
            onDragCancel = {
                onDragCancel(
                    isDraggingPosition = isDraggingPosition,
                    lastInteractionTime = lastInteractionTime
                )
            }
        )
    }

    /**
     * These functions take every state object as a parameter instead of reading the handler's
     * fields, so they can be called without an instance.
     */
    companion object {
        /**
         * Marks a position drag as in progress and forces the controls visible while the player is
         * moved.
         */
        fun onDragStart(
            lastInteractionTime: androidx.compose.runtime.MutableLongState,
            isDraggingPosition: androidx.compose.runtime.MutableState<Boolean>,
            showControls: androidx.compose.runtime.MutableState<Boolean>,
            @Suppress("UNUSED_PARAMETER") offset: androidx.compose.ui.geometry.Offset
        ) {
            isDraggingPosition.value = true
            showControls.value = true
            // Stamped here and again at end or cancel, so the value reflects the latest phase of
            // the gesture.
            lastInteractionTime.longValue = System.currentTimeMillis()
        }

        fun onDragEnd(
            isDraggingPosition: androidx.compose.runtime.MutableState<Boolean>,
            screenWidthPx: Float,
            miniPlayerWidthPx: Float,
            paddingPx: Float,
            screenHeightPx: Float,
            miniPlayerHeightPx: Float,
            dragTopInsetPx: Float,
            dragBottomInsetPx: Float,
            offsetX: androidx.compose.runtime.MutableFloatState,
            offsetY: androidx.compose.runtime.MutableFloatState,
            lastInteractionTime: androidx.compose.runtime.MutableLongState
        ) {
            isDraggingPosition.value = false
            // The snap receives bounds for both axes and both offsets, so it is free to write
            // offsetY as well as offsetX.
            snapMiniPlayerToNearestHorizontalEdge(
                screenWidthPx = screenWidthPx,
                miniPlayerWidthPx = miniPlayerWidthPx,
                paddingPx = paddingPx,
                offsetX = offsetX,
                screenHeightPx = screenHeightPx,
                miniPlayerHeightPx = miniPlayerHeightPx,
                dragTopInsetPx = dragTopInsetPx,
                dragBottomInsetPx = dragBottomInsetPx,
                offsetY = offsetY
            )
            // Stamped after the snap, so the recorded time is when the player came to rest.
            lastInteractionTime.longValue = System.currentTimeMillis()
        }

        fun onDragCancel(
            lastInteractionTime: androidx.compose.runtime.MutableLongState,
            isDraggingPosition: androidx.compose.runtime.MutableState<Boolean>
        ) {
            // Cancel leaves the offsets where the last onDrag put them, with no snap, unlike
            // onDragEnd.
            isDraggingPosition.value = false
            lastInteractionTime.longValue = System.currentTimeMillis()
        }
    }
}
