/*
 * Turns a drag on the mini-player's resize handle into a new width, kept in dp in
 * miniPlayerWidthDp, and then re-fits the player's position. Each move converts the current width
 * and the resizeBounds limits to pixels with density. It asks resolveResizedMiniPlayerWidth for a
 * new pixel width from the drag delta and aspect ratio, then stores that width back in dp. When
 * the gesture ends or is cancelled, the height is re-derived from the width change and both sizes
 * go to clampCurrentOffset. Start, end and cancel all toggle isResizing and stamp
 * lastInteractionTime.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * miniPlayerWidthPx and miniPlayerHeightPx are the size at construction. The live width comes from
 * miniPlayerWidthDp, and the live height is derived from the difference between the two widths.
 */
internal class MiniPlayerResizeHandler(
    private val isResizing: androidx.compose.runtime.MutableState<Boolean>,
    private val showControls: androidx.compose.runtime.MutableState<Boolean>,
    private val lastInteractionTime: androidx.compose.runtime.MutableLongState,
    private val screenWidthPx: Float,
    private val screenHeightPx: Float,
    private val miniPlayerWidthPx: Float,
    private val miniPlayerHeightPx: Float,
    private val paddingPx: Float,
    private val dragTopInsetPx: Float,
    private val dragBottomInsetPx: Float,
    private val offsetX: androidx.compose.runtime.MutableFloatState,
    private val offsetY: androidx.compose.runtime.MutableFloatState,
    private val density: Density,
    private val miniPlayerAspectRatio: Float,
    private val miniPlayerWidthDp: androidx.compose.runtime.MutableFloatState,
    private val resizeBounds: MiniPlayerResizeBounds
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { offset ->
                onResizeStart(
                    isResizing = isResizing,
                    showControls = showControls,
                    lastInteractionTime = lastInteractionTime,
                    offset = offset
                )
            },
            onDrag = { change, dragAmount ->
                change.consume()
                miniPlayerWidthDp.floatValue = with(density) {
                    // Round trip at density 2.5: a 200 dp width is passed as 500 px and bounds of
                    // 120 to 400 dp as 300 to 1000 px. A 560 px result is then stored back as 224
                    // dp.
                    resolveResizedMiniPlayerWidth(
                        currentWidthPx = miniPlayerWidthDp.floatValue.dp.toPx(),
                        dragAmountX = dragAmount.x,
                        dragAmountY = dragAmount.y,
                        aspectRatio = miniPlayerAspectRatio,
                        minWidthPx = resizeBounds.minWidthDp.dp.toPx(),
                        maxWidthPx = resizeBounds.maxWidthDp.dp.toPx()
                    ).toDp().value
                }
            },
            onDragEnd = {
                val resizedWidthPx = with(density) { miniPlayerWidthDp.floatValue.dp.toPx() }
                onResizeEnd(
                    isResizing = isResizing,
                    screenWidthPx = screenWidthPx,
                    screenHeightPx = screenHeightPx,
                    miniPlayerWidthPx = resizedWidthPx,
                    miniPlayerHeightPx = miniPlayerHeightPx + (resizedWidthPx - miniPlayerWidthPx) / miniPlayerAspectRatio,
                    paddingPx = paddingPx,
                    dragTopInsetPx = dragTopInsetPx,
                    dragBottomInsetPx = dragBottomInsetPx,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    lastInteractionTime = lastInteractionTime
                )
            },
            onDragCancel = {
                val resizedWidthPx = with(density) { miniPlayerWidthDp.floatValue.dp.toPx() }
                onResizeCancel(
                    isResizing = isResizing,
                    screenWidthPx = screenWidthPx,
                    screenHeightPx = screenHeightPx,
                    miniPlayerWidthPx = resizedWidthPx,
                    miniPlayerHeightPx = miniPlayerHeightPx + (resizedWidthPx - miniPlayerWidthPx) / miniPlayerAspectRatio,
                    paddingPx = paddingPx,
                    dragTopInsetPx = dragTopInsetPx,
                    dragBottomInsetPx = dragBottomInsetPx,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    lastInteractionTime = lastInteractionTime
                )
            }
        )
    }

    /**
     * Like the drag handler's companion, these take all state as parameters so they work without a
     * handler instance.
     */
    companion object {
        /**
         * Marks a resize as in progress and shows the controls for its duration.
         */
        fun onResizeStart(
            lastInteractionTime: androidx.compose.runtime.MutableLongState,
            isResizing: androidx.compose.runtime.MutableState<Boolean>,
            showControls: androidx.compose.runtime.MutableState<Boolean>,
            @Suppress("UNUSED_PARAMETER") offset: androidx.compose.ui.geometry.Offset
        ) {
            isResizing.value = true
            showControls.value = true
            // Refreshed again when the resize ends or is cancelled.
            lastInteractionTime.longValue = System.currentTimeMillis()
        }

        /**
         * The height here comes from the handler's original height plus the width change divided
         * by the aspect ratio. For example, 320×180 px at 16/9 resized to 400 px wide gives 180 +
         * 80 / 1.78 ≈ 225 px.
         */
        fun onResizeEnd(
            isResizing: androidx.compose.runtime.MutableState<Boolean>,
            screenWidthPx: Float,
            screenHeightPx: Float,
            miniPlayerWidthPx: Float,
            miniPlayerHeightPx: Float,
            paddingPx: Float,
            dragTopInsetPx: Float,
            dragBottomInsetPx: Float,
            offsetX: androidx.compose.runtime.MutableFloatState,
            offsetY: androidx.compose.runtime.MutableFloatState,
            lastInteractionTime: androidx.compose.runtime.MutableLongState
        ) {
            isResizing.value = false
            // The resized width and height are passed instead of the construction-time sizes, so
            // the bounds match the player's current size.
            clampCurrentOffset(
                screenWidthPx = screenWidthPx,
                screenHeightPx = screenHeightPx,
                miniPlayerWidthPx = miniPlayerWidthPx,
                miniPlayerHeightPx = miniPlayerHeightPx,
                paddingPx = paddingPx,
                dragTopInsetPx = dragTopInsetPx,
                dragBottomInsetPx = dragBottomInsetPx,
                offsetX = offsetX,
                offsetY = offsetY
            )
            lastInteractionTime.longValue = System.currentTimeMillis()
        }

        /**
         * Same steps as onResizeEnd: a cancelled resize keeps the width reached so far and still
         * re-fits the offsets, unlike a cancelled position drag.
         */
        fun onResizeCancel(
            isResizing: androidx.compose.runtime.MutableState<Boolean>,
            screenWidthPx: Float,
            screenHeightPx: Float,
            miniPlayerWidthPx: Float,
            miniPlayerHeightPx: Float,
            paddingPx: Float,
            dragTopInsetPx: Float,
            dragBottomInsetPx: Float,
            offsetX: androidx.compose.runtime.MutableFloatState,
            offsetY: androidx.compose.runtime.MutableFloatState,
            lastInteractionTime: androidx.compose.runtime.MutableLongState
        ) {
            isResizing.value = false
            // Without this clamp, a player that grew during a cancelled resize would keep offsets
            // computed for its smaller size.
            clampCurrentOffset(
                screenWidthPx = screenWidthPx,
                screenHeightPx = screenHeightPx,
                miniPlayerWidthPx = miniPlayerWidthPx,
                miniPlayerHeightPx = miniPlayerHeightPx,
                paddingPx = paddingPx,
                dragTopInsetPx = dragTopInsetPx,
                dragBottomInsetPx = dragBottomInsetPx,
                offsetX = offsetX,
                offsetY = offsetY
            )
            lastInteractionTime.longValue = System.currentTimeMillis()
        }
    }
}
