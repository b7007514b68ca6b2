/*
 * Turns a drag on the mini player's content into either a seek or a move of the whole mini player,
 * writing only to Compose state passed in by the caller. While the intent is undecided, each drag
 * event adds to running X/Y totals, and the intent helper is asked again until it picks one, after
 * which the choice holds for the rest of the gesture. A seek updates only a preview position and
 * the progress value during the drag, and asks the player to seek when the drag ends. A move
 * shifts the offsets on each event and snaps to a horizontal edge at the end. Both the end and
 * cancel paths return the intent and totals to their neutral values, so the next gesture starts
 * undecided.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.abs
import unnamed.MiniPlayerManager
import unnamed.seekPlayerTo

/**
 * Handles drags on the mini player's content: once the drag passes the touch slop it is
 * resolved either into seeking the playback position or into moving the mini player.
 */
internal class MiniPlayerContentDragHandler(
    private val contentDragIntent: MutableState<MiniPlayerContentDragIntent>,
    private val contentDragTotalX: MutableFloatState,
    private val contentDragTotalY: MutableFloatState,
    private val dragProgressDelta: MutableFloatState,
    private val currentPosition: MutableLongState,
    private val dragProgressStartPosition: MutableLongState,
    private val showControls: MutableState<Boolean>,
    private val lastInteractionTime: MutableLongState,
    private val miniPlayerWidthPx: Float,
    private val duration: MutableLongState,
    private val player: MutableState<ExoPlayer?>,
    private val isDraggingProgress: MutableState<Boolean>,
    private val isDraggingPosition: MutableState<Boolean>,
    private val screenWidthPx: Float,
    private val paddingPx: Float,
    private val offsetX: MutableFloatState,
    private val screenHeightPx: Float,
    private val miniPlayerHeightPx: Float,
    private val dragTopInsetPx: Float,
    private val dragBottomInsetPx: Float,
    private val offsetY: MutableFloatState,
    private val miniPlayerManager: MiniPlayerManager,
    private val touchSlopPx: Float,
    private val seekPreviewPosition: MutableLongState,
    private val currentProgress: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectDragGestures calls onDragStart once the pointer has moved past its own touch slop,
        // then onDrag for each movement, and finally exactly one of onDragEnd or onDragCancel.
        detectDragGestures(
            onDragStart = { _ ->
                contentDragIntent.value = MiniPlayerContentDragIntent.UNDECIDED
                contentDragTotalX.floatValue = 0f
                contentDragTotalY.floatValue = 0f
                dragProgressDelta.floatValue = 0f
                dragProgressStartPosition.longValue = currentPosition.longValue.coerceAtLeast(0L)
                showControls.value = true
                lastInteractionTime.longValue = System.currentTimeMillis()
            },
            onDrag = { change, dragAmount ->
                change.consume()
                contentDragTotalX.floatValue += dragAmount.x
                contentDragTotalY.floatValue += dragAmount.y

                // The intent is decided once per gesture from the accumulated movement
                if (contentDragIntent.value == MiniPlayerContentDragIntent.UNDECIDED) {
                    // Until this returns something other than UNDECIDED, the gesture has no effect
                    // beyond the totals. The block runs again on later events with larger totals.
                    contentDragIntent.value = resolveMiniPlayerContentDragIntent(
                        totalDragX = contentDragTotalX.floatValue,
                        totalDragY = contentDragTotalY.floatValue,
                        isNativeMode = !miniPlayerManager.canDrag(),
                        touchSlopPx = touchSlopPx
                    )
                    if (contentDragIntent.value == MiniPlayerContentDragIntent.SEEK) {
                        isDraggingProgress.value = true
                        // Zeroing here drops the movement gathered before the intent was decided,
                        // so only this event's x and later ones count. For example, with totals of
                        // 12 px and this event at 4 px, the delta starts at 4 px.
                        dragProgressDelta.floatValue = 0f
                        // Reads the playback position again rather than keeping the drag-start
                        // value, because playback may have moved on between touch-down and the
                        // moment seeking is chosen.
                        dragProgressStartPosition.longValue = currentPosition.longValue.coerceAtLeast(0L)
                        // The preview starts at the start position, so the shown position does not
                        // jump before any x delta is applied.
                        seekPreviewPosition.longValue = dragProgressStartPosition.longValue
                    } else if (contentDragIntent.value == MiniPlayerContentDragIntent.MOVE) {
                        isDraggingPosition.value = true
                    }
                }

                when (contentDragIntent.value) {
                    MiniPlayerContentDragIntent.SEEK -> {
                        // Only horizontal movement changes the seek; vertical movement is ignored
                        // once seeking.
                        dragProgressDelta.floatValue += dragAmount.x
                        seekPreviewPosition.longValue =
                            resolveMiniPlayerSeekTargetPosition(
                                startPosition = dragProgressStartPosition.longValue,
                                dragDeltaPx = dragProgressDelta.floatValue,
                                viewWidthPx = miniPlayerWidthPx,
                                duration = duration.longValue
                            )
                        // Guards the division. With a duration of 0, the progress value stays as
                        // it was. For example, a preview of 30000 ms out of 120000 ms gives 0.25.
                        if (duration.longValue > 0L) {
                            currentProgress.floatValue =
                                (seekPreviewPosition.longValue.toFloat() / duration.longValue).coerceIn(0f, 1f)
                        }
                    }

                    MiniPlayerContentDragIntent.MOVE -> {
                        // Passes this event's delta, not the totals, so the offsets move step by
                        // step.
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
                    }

                    // Events before the intent is decided only add to the totals.
                    MiniPlayerContentDragIntent.UNDECIDED -> Unit
                }
            },
            onDragEnd = {
                when (contentDragIntent.value) {
                    MiniPlayerContentDragIntent.SEEK -> {
                        // A drag whose net horizontal delta is 10 px or less in either direction,
                        // such as −8 px, ends without seeking. The drag state is still cleared
                        // below.
                        if (abs(dragProgressDelta.floatValue) > 10f) {
                            val targetPosition =
                                resolveMiniPlayerSeekTargetPosition(
                                    startPosition = dragProgressStartPosition.longValue,
                                    dragDeltaPx = dragProgressDelta.floatValue,
                                    viewWidthPx = miniPlayerWidthPx,
                                    duration = duration.longValue
                                )
                            // With no player, the target is computed but no seek is made.
                            player.value?.seekPlayerTo(targetPosition, null)
                        }
                        // Resetting the start position to 0 matches the cancel path. onDragStart
                        // sets it again before it is next read.
                        isDraggingProgress.value = false
                        dragProgressDelta.floatValue = 0f
                        dragProgressStartPosition.longValue = 0L
                        lastInteractionTime.longValue = System.currentTimeMillis()
                    }

                    MiniPlayerContentDragIntent.MOVE -> {
                        isDraggingPosition.value = false
                        // The snap happens only after a MOVE gesture, and isDraggingPosition is
                        // cleared before it.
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
                        lastInteractionTime.longValue = System.currentTimeMillis()
                    }

                    // A drag that never left UNDECIDED set no dragging flag, so only the shared
                    // reset below applies.
                    MiniPlayerContentDragIntent.UNDECIDED -> Unit
                }
                contentDragIntent.value = MiniPlayerContentDragIntent.UNDECIDED
                contentDragTotalX.floatValue = 0f
                contentDragTotalY.floatValue = 0f
            },
            onDragCancel = {
                isDraggingProgress.value = false
                isDraggingPosition.value = false
                dragProgressDelta.floatValue = 0f
                dragProgressStartPosition.longValue = 0L
                lastInteractionTime.longValue = System.currentTimeMillis()
                contentDragIntent.value = MiniPlayerContentDragIntent.UNDECIDED
                contentDragTotalX.floatValue = 0f
                contentDragTotalY.floatValue = 0f
            }
        )
    }
}
