/*
 * Turns a two-finger touch on the video player into either a stepped playback-speed change along
 * one axis or a pinch-zoom and pan of the viewport. After the first down it loops over pointer
 * events and adds up the pan. Once two fingers are down, it first ends any running long-press
 * speed gesture. It then arms a speed axis if speed gestures are enabled and the pan passes a
 * threshold; otherwise it scales and pans. All results go into Compose states owned by the caller,
 * so they last beyond one gesture, and the loop ends when every finger lifts or one is left after
 * multi-touch.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.media3.common.PlaybackParameters
import unnamed.PlaybackSpeeds
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.detectTwoFingerGestures(
    playerState: VideoPlayerState,
    isFullscreen: Boolean,
    isInPipMode: Boolean,
    twoFingerSpeedMode: TwoFingerSpeedMode,
    currentAudioQuality: Int,
    isMultiTouchActive: MutableState<Boolean>,
    isLongPressing: MutableState<Boolean>,
    longPressSpeedLocked: MutableState<Boolean>,
    originalPlaybackParameters: MutableState<PlaybackParameters?>,
    longPressSpeedFeedbackVisible: MutableState<Boolean>,
    longPressSpeedEndedAtMs: MutableLongState,
    totalDragDistanceY: MutableFloatState,
    totalDragDistanceX: MutableFloatState,
    longPressSpeedStartedAtMs: MutableLongState,
    longPressSpeedStartX: MutableFloatState,
    longPressSpeedStartY: MutableFloatState,
    lockedLongPressSpeed: MutableFloatState,
    isScreenLocked: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    isGestureVisible: MutableState<Boolean>,
    onPlaybackSpeedChange: (Float) -> Unit,
    twoFingerFeedbackSpeed: MutableFloatState,
    twoFingerSpeedFeedbackVisible: MutableState<Boolean>,
    twoFingerSpeedFeedbackRevision: MutableIntState,
    scale: MutableFloatState,
    panX: MutableFloatState,
    panY: MutableFloatState
) {
    // requireUnconsumed = false lets a down that another detector already consumed still start
    // this gesture.
    awaitFirstDown(requireUnconsumed = false)
    // This is only a starting value, because it is read again at the moment an axis arms so steps
    // count from the speed in force then.
    var armedBaseSpeed = playerState.player.playbackParameters.speed
    // Once set, axis is never cleared inside the loop, so the rest of the gesture keeps driving
    // speed for as long as speed gestures stay enabled.
    var axis: GestureAxis? = null
    var hadMultiTouch = false
    var accumulatedPanX = 0f
    var accumulatedPanY = 0f
    val speedAxisStartThreshold = viewConfiguration.touchSlop * 1.5f

    while (true) {
        val event = awaitPointerEvent()
        val pressedCount = event.changes.count { it.pressed }

        if (pressedCount == 0) {
            isMultiTouchActive.value = false
            break
        }
        // One finger before any multi-touch just keeps waiting, since hadMultiTouch turns true
        // only after a two-finger event has been handled.
        if (pressedCount < 2) {
            // Dropping back to one finger after a multi-touch ends the gesture
            if (hadMultiTouch) {
                isMultiTouchActive.value = false
                break
            }
            continue
        }

        isMultiTouchActive.value = true
        if (isLongPressing.value) {
            // clearLockedState = true drops any locked long-press speed, so the long-press and
            // two-finger speed gestures never run at the same time.
            finishLongPressSpeedGesture(
                playerState = playerState,
                isLongPressing = isLongPressing,
                longPressSpeedLocked = longPressSpeedLocked,
                originalPlaybackParameters = originalPlaybackParameters,
                longPressSpeedFeedbackVisible = longPressSpeedFeedbackVisible,
                longPressSpeedEndedAtMs = longPressSpeedEndedAtMs,
                totalDragDistanceY = totalDragDistanceY,
                totalDragDistanceX = totalDragDistanceX,
                longPressSpeedStartedAtMs = longPressSpeedStartedAtMs,
                longPressSpeedStartX = longPressSpeedStartX,
                longPressSpeedStartY = longPressSpeedStartY,
                lockedLongPressSpeed = lockedLongPressSpeed,
                clearLockedState = true
            )
        }

        // calculatePan gives only this event's movement, so it is summed to measure the whole drag
        // for arming and stepping.
        val pan = event.calculatePan()
        val zoom = event.calculateZoom()
        accumulatedPanX += pan.x
        accumulatedPanY += pan.y

        val twoFingerSpeedEnabled =
            isFullscreen &&
                !isInPipMode &&
                !isScreenLocked.value &&
                twoFingerSpeedMode != TwoFingerSpeedMode.Off
        // Arm the speed axis once the accumulated pan passes the threshold along the configured direction
        if (twoFingerSpeedEnabled && axis == null) {
            axis = when (twoFingerSpeedMode) {
                TwoFingerSpeedMode.Off -> null
                TwoFingerSpeedMode.Vertical -> {
                    // Example: with a touchSlop of 8 px the threshold is 12; a pan of y = -15, x =
                    // 5 arms Vertical, while y = -15, x = 20 does not.
                    if (abs(accumulatedPanY) >= speedAxisStartThreshold &&
                        abs(accumulatedPanY) > abs(accumulatedPanX)
                    ) {
                        GestureAxis.Vertical
                    } else {
                        null
                    }
                }
                TwoFingerSpeedMode.Horizontal -> {
                    if (abs(accumulatedPanX) >= speedAxisStartThreshold &&
                        abs(accumulatedPanX) > abs(accumulatedPanY)
                    ) {
                        GestureAxis.Horizontal
                    } else {
                        null
                    }
                }
            }
            if (axis != null) {
                armedBaseSpeed = playerState.player.playbackParameters.speed
                showControls.value = false
                isGestureVisible.value = false
            }
        }

        if (twoFingerSpeedEnabled && axis != null) {
            val containerWidth = size.width.toFloat()
            val containerHeight = size.height.toFloat()
            // Only Float entries take part in stepping, so any entry of another type is skipped.
            val supportedSpeeds = PlaybackSpeeds.SPEED_OPTIONS.filterIsInstance<Float>()
            val candidateSpeed = if (twoFingerSpeedMode != TwoFingerSpeedMode.Off && supportedSpeeds.isNotEmpty()) {
                // The slot nearest the armed speed is the origin for stepping; index 0 is the
                // fallback if no match is found.
                val nearestSlot = supportedSpeeds.indexOf(
                    supportedSpeeds.minByOrNull { candidate -> abs(candidate - armedBaseSpeed) }
                        ?: armedBaseSpeed
                ).takeIf { it >= 0 } ?: 0
                val speedDelta =
                    when (twoFingerSpeedMode) {
                        TwoFingerSpeedMode.Off -> 0f
                        // Screen y grows downward, so the sign is flipped to make an upward drag
                        // move to a higher slot.
                        TwoFingerSpeedMode.Vertical -> -accumulatedPanY
                        TwoFingerSpeedMode.Horizontal -> accumulatedPanX
                    }
                val baseAxisDistance = when (twoFingerSpeedMode) {
                    TwoFingerSpeedMode.Off -> 0f
                    TwoFingerSpeedMode.Vertical -> containerHeight
                    TwoFingerSpeedMode.Horizontal -> containerWidth
                }.coerceAtLeast(1f)
                // Example: a 1080 px height gives 129.6 px per slot, and an upward drag of 300 px
                // moves 2 slots because toInt truncates; a 400 px width would give 48, raised to
                // the 72 px floor.
                val pixelsPerSlot = (baseAxisDistance * 0.12f).coerceAtLeast(72f)
                val stepsMoved = (speedDelta / pixelsPerSlot).toInt()
                // The clamp holds the target at the first or last listed speed however far the
                // fingers travel.
                val targetSlot = (nearestSlot + stepsMoved).coerceIn(0, supportedSpeeds.lastIndex)
                supportedSpeeds[targetSlot]
            } else {
                armedBaseSpeed
            }
            val nextEffectiveSpeed = resolveEffectivePlaybackSpeed(
                requestedSpeed = candidateSpeed,
                currentQualityId = currentAudioQuality
            )
            // The speed is applied only when the effective speed really changes, so events inside
            // the same slot do not call the change again.
            if (abs(playerState.player.playbackParameters.speed - nextEffectiveSpeed) > 0.001f) {
                applyExplicitPlaybackSpeedChange(
                    requestedSpeed = candidateSpeed,
                    onPlaybackSpeedChange = onPlaybackSpeedChange,
                    playerState = playerState,
                    currentQualityId = currentAudioQuality,
                    longPressSpeedLocked = longPressSpeedLocked,
                    longPressSpeedActive = isLongPressing,
                    lockedLongPressSpeed = lockedLongPressSpeed
                )
            }
            twoFingerFeedbackSpeed.floatValue = nextEffectiveSpeed
            twoFingerSpeedFeedbackVisible.value = true
            // The revision goes up on every event, even when the speed stays the same, so
            // observers can tell the feedback is still live.
            twoFingerSpeedFeedbackRevision.intValue += 1
            // Moved changes are consumed so handlers that check consumption skip this motion.
            event.changes.forEach { change ->
                if (change.position != change.previousPosition) {
                    change.consume()
                }
            }
        } else if (
            shouldEnableViewportTransformGesture(isScreenLocked.value) &&
            (zoom != 1f || pan != Offset.Zero)
        ) {
            // Zoom multiplies into the stored scale, held between 1x and 5x.
            scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 5f)
            if (scale.floatValue > 1f) {
                // The pan limit is half the extra size; for example, a width of 1000 at scale 2
                // allows panX from -500 to 500.
                val maxPanX = (size.width * scale.floatValue - size.width) / 2f
                val maxPanY = (size.height * scale.floatValue - size.height) / 2f
                // Finger movement is multiplied by the scale so the content follows the fingers at
                // higher zoom.
                panX.floatValue = (panX.floatValue + pan.x * scale.floatValue).coerceIn(-maxPanX, maxPanX)
                panY.floatValue = (panY.floatValue + pan.y * scale.floatValue).coerceIn(-maxPanY, maxPanY)
                isGestureVisible.value = false
                showControls.value = false
            } else {
                // At 1x there is no extra area, so the pan resets to keep the video centred.
                panX.floatValue = 0f
                panY.floatValue = 0f
            }
            event.changes.forEach { change ->
                if (change.position != change.previousPosition) {
                    change.consume()
                }
            }
        }
        // This is set after each two-finger event, so lifting to one finger afterward ends the
        // gesture instead of waiting.
        hadMultiTouch = true
    }
}
