/*
 * Lets the user drag the mini player around the screen and snaps it to a side on release. On
 * start, detectMiniPositionDrag sets the dragging flag, reveals the controls and records the
 * interaction time. While dragging, it adds raw pointer deltas to offsetX and offsetY. On release
 * it hands off to endMiniPositionDrag, which settles the final position. A cancelled drag only
 * clears the flag, so the player stays wherever it was left, unsnapped and unclamped.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

/**
 * All sizes are in pixels, and the offsets act as the player's top-left corner: the snap puts the
 * left edge at paddingPx or the right edge paddingPx from the screen side.
 */
internal suspend fun PointerInputScope.detectMiniPositionDrag(
    isDraggingPosition: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    lastInteractionTime: MutableLongState,
    screenWidthPx: Float,
    miniPlayerWidthPx: Float,
    paddingPx: Float,
    density: Density,
    screenHeightPx: Float,
    miniPlayerHeightPx: Float,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
) {
    detectDragGestures(
        onDragStart = {
            isDraggingPosition.value = true
            showControls.value = true
            lastInteractionTime.longValue = System.currentTimeMillis()
        },
        onDragEnd = {
            endMiniPositionDrag(
                screenWidthPx = screenWidthPx,
                miniPlayerWidthPx = miniPlayerWidthPx,
                paddingPx = paddingPx,
                density = density,
                screenHeightPx = screenHeightPx,
                miniPlayerHeightPx = miniPlayerHeightPx,
                isDraggingPosition = isDraggingPosition,
                offsetX = offsetX,
                offsetY = offsetY
            )
        },
        onDragCancel = { isDraggingPosition.value = false },
        onDrag = { change: PointerInputChange, dragAmount: Offset ->
            change.consume()
            offsetX.floatValue += dragAmount.x
            offsetY.floatValue += dragAmount.y
        }
    )
}

private fun endMiniPositionDrag(
    screenWidthPx: Float,
    miniPlayerWidthPx: Float,
    paddingPx: Float,
    density: Density,
    screenHeightPx: Float,
    miniPlayerHeightPx: Float,
    isDraggingPosition: MutableState<Boolean>,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
) {
    // The 50 dp top and 100 dp bottom margins become pixels by multiplying by density.density, so
    // at density 2.75 the 50 dp margin is 137.5 px before paddingPx is added.
    isDraggingPosition.value = false
    // Snap to the nearer horizontal edge
    offsetX.floatValue = if (
        offsetX.floatValue < screenWidthPx / 2 - miniPlayerWidthPx / 2
    ) {
        // The test asks whether the player's centre lies left of the screen centre: on a 1080 px
        // screen with a 400 px player the threshold is 340, so an offsetX of 300 snaps left.
        paddingPx
    } else {
        // Otherwise the player's right edge lands paddingPx in from the screen's right side.
        screenWidthPx - miniPlayerWidthPx - paddingPx
    }
    // Keep clear of the top and bottom margins
    offsetY.floatValue = offsetY.floatValue.coerceIn(
        50.dp.value * density.density + paddingPx,
        screenHeightPx - miniPlayerHeightPx - paddingPx - 100.dp.value * density.density
    )
}
