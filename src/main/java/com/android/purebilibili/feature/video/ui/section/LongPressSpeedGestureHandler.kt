/*
 * Turns a long press on the video surface into a playback-speed gesture, and lets the user lock
 * that speed by dragging into a target zone while still holding. The handler runs
 * detectDragGesturesAfterLongPress. Drag start hands off to startLongPressSpeedGesture. Each drag
 * event adds to the shared drag totals and then chooses between unlocking, ignoring and locking.
 * Drag end and drag cancel both end in finishLongPressSpeedGesture. All gesture state sits in
 * Compose state holders passed in by the caller, so any composable reading them sees every change
 * made here.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackParameters
import kotlinx.coroutines.CoroutineScope

/**
 * Plain values such as longPressSpeed, currentAudioQuality and the hint flags are read-only vals,
 * so they stay fixed for this instance; changing them means building a new handler. The
 * Mutable*State parameters are shared with the caller and are both read and written here. For
 * example, longPressSpeedLocked can be set in onDrag and later passed to the finish path on drag
 * end.
 */
internal class LongPressSpeedGestureHandler(
    private val playerState: VideoPlayerState,
    private val longPressSpeed: Float,
    private val currentAudioQuality: Int,
    private val longPressSpeedLockEnabled: Boolean,
    private val hasShownLongPressSpeedLockHint: Boolean,
    private val settingsScope: CoroutineScope,
    private val hasShownHiResCompatHint: Boolean,
    private val context: Context,
    private val isScreenLocked: MutableState<Boolean>,
    private val scale: MutableFloatState,
    private val isMultiTouchActive: MutableState<Boolean>,
    private val originalPlaybackParameters: MutableState<PlaybackParameters?>,
    private val longPressSpeedLocked: MutableState<Boolean>,
    private val effectiveLongPressSpeed: MutableFloatState,
    private val hasShownLongPressSpeedLockHintLocally: MutableState<Boolean>,
    private val showLongPressSpeedLockHint: MutableState<Boolean>,
    private val longPressSpeedLockHintGeneration: MutableIntState,
    private val hasShownHiResCompatHintLocally: MutableState<Boolean>,
    private val isLongPressing: MutableState<Boolean>,
    private val totalDragDistanceY: MutableFloatState,
    private val totalDragDistanceX: MutableFloatState,
    private val longPressSpeedStartedAtMs: MutableLongState,
    private val longPressSpeedStartX: MutableFloatState,
    private val longPressSpeedStartY: MutableFloatState,
    private val longPressSpeedFeedbackVisible: MutableState<Boolean>,
    private val longPressSpeedEndedAtMs: MutableLongState,
    private val lockedLongPressSpeed: MutableFloatState,
    private val longPressSpeedLockSensitivity: LongPressSpeedLockSensitivityPolicy,
    private val haptic: HapticFeedback,
) : PointerInputEventHandler {

    // Each callback reads the shared state holders at event time rather than capturing their
    // values. This lets a lock set in one onDrag call be seen by the next call and by onDragEnd or
    // onDragCancel. The gesture only starts after a long press, so a plain tap or a quick swipe
    // never reaches these callbacks.
    override suspend fun PointerInputScope.invoke(): Unit = detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            startLongPressSpeedGesture(
                playerState = playerState,
                longPressSpeed = longPressSpeed,
                currentAudioQuality = currentAudioQuality,
                longPressSpeedLockEnabled = longPressSpeedLockEnabled,
                hasShownLongPressSpeedLockHint = hasShownLongPressSpeedLockHint,
                settingsScope = settingsScope,
                hasShownHiResCompatHint = hasShownHiResCompatHint,
                context = context,
                isScreenLocked = isScreenLocked,
                scale = scale,
                isMultiTouchActive = isMultiTouchActive,
                originalPlaybackParameters = originalPlaybackParameters,
                longPressSpeedLocked = longPressSpeedLocked,
                effectiveLongPressSpeed = effectiveLongPressSpeed,
                hasShownLongPressSpeedLockHintLocally = hasShownLongPressSpeedLockHintLocally,
                showLongPressSpeedLockHint = showLongPressSpeedLockHint,
                longPressSpeedLockHintGeneration = longPressSpeedLockHintGeneration,
                hasShownHiResCompatHintLocally = hasShownHiResCompatHintLocally,
                isLongPressing = isLongPressing,
                totalDragDistanceY = totalDragDistanceY,
                totalDragDistanceX = totalDragDistanceX,
                longPressSpeedStartedAtMs = longPressSpeedStartedAtMs,
                longPressSpeedStartX = longPressSpeedStartX,
                longPressSpeedStartY = longPressSpeedStartY,
                longPressSpeedFeedbackVisible = longPressSpeedFeedbackVisible,
                offset = offset
            )
        },
        onDragEnd = {
            finishGestureOnDragEnd(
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
                lockedLongPressSpeed = lockedLongPressSpeed
            )
        },
        onDragCancel = {
            finishGestureOnDragCancel(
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
                lockedLongPressSpeed = lockedLongPressSpeed
            )
        },
        onDrag = { change, dragAmount ->
            val allowGesture = shouldEnableLongPressSpeedGesture(
                isScreenLocked = isScreenLocked.value,
                scale = scale.floatValue,
                isMultiTouchActive = isMultiTouchActive.value
            )
            if (!allowGesture) {
                // When the gesture is disallowed (screen locked, zoomed or multi-touch, as judged
                // by shouldEnableLongPressSpeedGesture), the change is still consumed but no
                // totals move. Pointer handlers that check consumption therefore skip this event
                // too.
                change.consume()
            } else {
                // dragAmount is the movement since the previous event, so the totals are a running
                // sum over the whole press. For example, y deltas of +12 and +8 give
                // totalDragDistanceY = 20. The sum is kept even when locking is disabled.
                val nextDy = totalDragDistanceY.floatValue + dragAmount.y
                totalDragDistanceY.floatValue = nextDy
                val nextDx = totalDragDistanceX.floatValue + dragAmount.x
                totalDragDistanceX.floatValue = nextDx

                // With locking turned off, the drag only feeds the totals; no unlock or lock check
                // runs.
                if (!longPressSpeedLockEnabled) {
                    change.consume()
                } else {
                    // PointerInputScope is a Density, so dp.toPx() uses the screen density. For
                    // example, a 60 dp zone on a density-3 screen becomes 180 px.
                    val zoneHeightPx = longPressSpeedLockSensitivity.lockZoneHeightDp.dp.toPx()
                    // The same density conversion applies to the minimum drag distance, so both
                    // thresholds cover the same physical size on every screen.
                    val minDragDistancePx = longPressSpeedLockSensitivity.minDragDistanceDp.dp.toPx()
                    // Clamp in case the clock reads earlier than the recorded start
                    val holdDurationMs = (SystemClock.elapsedRealtime() - longPressSpeedStartedAtMs.longValue)
                        .coerceAtLeast(0L)
                    // Unlock is checked before the already-locked early return, because it is the
                    // only way out of a lock while the finger is still down. The check uses the
                    // start point, the current y, the view width and the hold time, not the
                    // accumulated totals. For example, if the start was recorded at 10,000 ms and
                    // the clock now reads 10,450 ms, then holdDurationMs = 450.
                    if (
                        shouldUnlockLockedLongPressSpeedFromRightDownDrag(
                            longPressSpeedLocked = longPressSpeedLocked.value,
                            gestureActive = isLongPressing.value,
                            startX = longPressSpeedStartX.floatValue,
                            startY = longPressSpeedStartY.floatValue,
                            currentY = change.position.y,
                            viewWidthPx = size.width,
                            holdDurationMs = holdDurationMs,
                            minDragDistancePx = minDragDistancePx
                        )
                    ) {
                        // The unlock helper receives the same state holders that the finish path
                        // resets, so it can restore playback and clear the gesture state in one
                        // place.
                        unlockLockedLongPressSpeedFromGesture(
                            playerState = playerState,
                            haptic = haptic,
                            context = context,
                            longPressSpeedLocked = longPressSpeedLocked,
                            originalPlaybackParameters = originalPlaybackParameters,
                            lockedLongPressSpeed = lockedLongPressSpeed,
                            isLongPressing = isLongPressing,
                            longPressSpeedFeedbackVisible = longPressSpeedFeedbackVisible,
                            longPressSpeedEndedAtMs = longPressSpeedEndedAtMs,
                            totalDragDistanceY = totalDragDistanceY,
                            totalDragDistanceX = totalDragDistanceX,
                            longPressSpeedStartedAtMs = longPressSpeedStartedAtMs,
                            longPressSpeedStartX = longPressSpeedStartX,
                            longPressSpeedStartY = longPressSpeedStartY
                        )
                        // Consuming here and then returning stops this event from also reaching
                        // the lock check below. That check could otherwise re-lock in the same
                        // frame.
                        change.consume()
                        // This label return leaves only the onDrag lambda for the current event;
                        // the gesture keeps running and later drag events are still delivered.
                        return@detectDragGesturesAfterLongPress
                    }
                    // Once locked, further movement neither re-locks nor repeats the haptic and
                    // toast; it is only consumed until unlock or release.
                    if (longPressSpeedLocked.value) {
                        change.consume()
                        return@detectDragGesturesAfterLongPress
                    }
                    // Locking needs both the current y position relative to the zone at the view
                    // edge and enough accumulated vertical drag. The totalDragY argument is the
                    // running sum built above.
                    val shouldLockBySlide = shouldLockLongPressSpeedInTargetZone(
                        lockEnabled = longPressSpeedLockEnabled,
                        gestureActive = isLongPressing.value,
                        alreadyLocked = longPressSpeedLocked.value,
                        currentY = change.position.y,
                        viewHeightPx = size.height,
                        lockZoneHeightPx = zoneHeightPx,
                        totalDragY = totalDragDistanceY.floatValue,
                        minDragDistancePx = minDragDistancePx
                    )
                    // The lock can only trigger once per lock, because the next drag event takes
                    // the early return above.
                    if (shouldLockBySlide) {
                        // The flag is set before the speed is copied, but both writes happen in
                        // this one callback, so nothing reads them in between.
                        longPressSpeedLocked.value = true
                        // This stores the effective speed at the moment of locking. Later changes
                        // to effectiveLongPressSpeed do not alter the locked value, which is
                        // passed on to the finish path.
                        lockedLongPressSpeed.floatValue = effectiveLongPressSpeed.floatValue
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // The toast text embeds the Float as Kotlin formats it, so a speed of 2f
                        // is shown as "2.0x".
                        Toast.makeText(
                            context,
                            "已锁定 ${effectiveLongPressSpeed.floatValue}x",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Every path through the lock branch consumes the change, whether or not a
                    // lock happened.
                    change.consume()
                }
            }
        }
    )

    // Callback for a normal finger lift. It forwards its state holders by name, so the differing
    // parameter order does not matter.
    private fun finishGestureOnDragEnd(
        playerState: VideoPlayerState,
        isLongPressing: MutableState<Boolean>,
        longPressSpeedLocked: MutableState<Boolean>,
        longPressSpeedFeedbackVisible: MutableState<Boolean>,
        originalPlaybackParameters: MutableState<PlaybackParameters?>,
        longPressSpeedStartedAtMs: MutableLongState,
        totalDragDistanceY: MutableFloatState,
        totalDragDistanceX: MutableFloatState,
        longPressSpeedEndedAtMs: MutableLongState,
        longPressSpeedStartX: MutableFloatState,
        longPressSpeedStartY: MutableFloatState,
        lockedLongPressSpeed: MutableFloatState
    ) {
        // clearLockedState = true is passed here, just as on cancel, so lifting the finger after
        // locking goes through the same reset request as an interrupted gesture.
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

    // Callback for when detectDragGesturesAfterLongPress reports cancellation, for example when
    // another handler consumes the events. It takes the same state as the drag-end path.
    private fun finishGestureOnDragCancel(
        playerState: VideoPlayerState,
        isLongPressing: MutableState<Boolean>,
        longPressSpeedLocked: MutableState<Boolean>,
        longPressSpeedFeedbackVisible: MutableState<Boolean>,
        originalPlaybackParameters: MutableState<PlaybackParameters?>,
        longPressSpeedStartedAtMs: MutableLongState,
        totalDragDistanceY: MutableFloatState,
        totalDragDistanceX: MutableFloatState,
        longPressSpeedEndedAtMs: MutableLongState,
        longPressSpeedStartX: MutableFloatState,
        longPressSpeedStartY: MutableFloatState,
        lockedLongPressSpeed: MutableFloatState
    ) {
        // Uses the same arguments as the drag-end call, so any change to the cleanup must be made
        // in both places or the two endings will differ.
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
}
