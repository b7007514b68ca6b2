/*
 * Turns single-finger drags on the video player into seeking, screen brightness, media volume and
 * swipe-to-fullscreen gestures, and handles the drag side of a long-press speed-up lock. All
 * per-drag state lives in Compose state objects passed in by the caller, so the indicator UI can
 * read them and the four callbacks share them. onDragStart checks where the drag starts and
 * records the starting volume, position and brightness. Each drag event adds to the running X/Y
 * totals, picks a mode once the drag passes 20dp, then applies that mode. onDragEnd and
 * onDragCancel commit or discard the seek, and both always finish with mode None and dragStartX at
 * -1. findActivity finds the hosting Activity for window brightness.
 */
package com.android.purebilibili.feature.video.ui.section

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackParameters
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Speaker
import io.github.alexzhirkevich.cupertino.icons.outlined.SpeakerSlash
import io.github.alexzhirkevich.cupertino.icons.outlined.SpeakerWave2
import io.github.alexzhirkevich.cupertino.icons.outlined.SunMax
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.roundToInt
import unnamed.DanmakuManager

/**
 * Drag gesture callbacks for fullscreen/inline video player.
 */
internal class VideoPlayerGestureHandler(
    private val isInPipMode: Boolean,
    private val localDensity: Density,
    private val audioManager: AudioManager,
    private val context: Context,
    private val scaleState: MutableFloatState,
    private val isScreenLockedState: MutableState<Boolean>,
    private val showControlsState: MutableState<Boolean>,
    private val bottomGestureExclusionHeightDp: Int,
    private val isGestureVisibleState: MutableState<Boolean>,
    private val gestureModeState: MutableState<VideoGestureMode>,
    private val dragStartXState: MutableFloatState,
    private val totalDragDistanceYState: MutableFloatState,
    private val totalDragDistanceXState: MutableFloatState,
    private val startVolumeStepState: MutableIntState,
    private val sharedSeekSessionState: MutableState<SharedSeekSession>,
    private val startPositionState: MutableLongState,
    private val seekTargetTimeState: MutableLongState,
    private val startBrightnessState: MutableFloatState,
    private val playerState: VideoPlayerState,
    private val danmakuManager: DanmakuManager?,
    private val isFullscreen: Boolean,
    private val fullscreenGestureReverse: Boolean,
    private val onToggleFullscreen: () -> Unit,
    private val haptic: HapticFeedback,
    private val isLongPressingState: MutableState<Boolean>,
    private val longPressSpeedLockedState: MutableState<Boolean>,
    private val originalPlaybackParametersState: MutableState<PlaybackParameters?>,
    private val longPressSpeedFeedbackVisibleState: MutableState<Boolean>,
    private val longPressSpeedEndedAtMsState: MutableLongState,
    private val longPressSpeedStartedAtMsState: MutableLongState,
    private val longPressSpeedStartXState: MutableFloatState,
    private val longPressSpeedStartYState: MutableFloatState,
    private val lockedLongPressSpeedState: MutableFloatState,
    private val longPressSpeedLockSensitivity: LongPressSpeedLockSensitivityPolicy,
    private val longPressSpeedLockEnabled: Boolean,
    private val uiLayoutPolicy: VideoPlayerUiLayoutPolicy,
    private val portraitSwipeToFullscreenEnabled: Boolean,
    private val centerSwipeToFullscreenEnabled: Boolean,
    private val slideVolumeBrightnessEnabled: Boolean,
    private val gestureSeekFallbackDurationMs: Long,
    private val fullscreenSwipeSeekEnabled: Boolean,
    private val fullscreenSwipeSeekSeconds: Int,
    private val inlineSwipeSeekSeconds: Int,
    private val gestureSensitivity: Float,
    private val setSystemBrightnessEnabled: Boolean,
    private val maxVolume: Int,
    private val isMultiTouchActiveState: MutableState<Boolean>,
    private val effectiveLongPressSpeedState: MutableFloatState,
    private val gesturePercentState: MutableFloatState,
    private val gestureIconState: MutableState<ImageVector>,
) : PointerInputEventHandler {

    // In picture-in-picture mode no detector is installed, so drags on the small window do
    // nothing; otherwise detectDragGestures suspends here and handles one drag at a time.
    override suspend fun PointerInputScope.invoke() {
        if (isInPipMode) return

        // The callbacks run in order start, many drag events, then either end or cancel. State
        // written in onDragStart is only valid until the next onDragStart overwrites it.
        detectDragGestures(
            onDragStart = { offset ->
                if (scaleState.floatValue > 1.01f) return@detectDragGestures
                if (isScreenLockedState.value) return@detectDragGestures

                val edgeExclusionPx = with(localDensity) { 48.dp.toPx() }
                val bottomExclusionPx = if (showControlsState.value) {
                    // The bottom exclusion band is only passed when controls are visible. The same
                    // drag start can be accepted when controls are hidden and rejected when they
                    // are shown.
                    with(localDensity) { bottomGestureExclusionHeightDp.dp.toPx() }
                } else {
                    // With controls hidden the bottom band is zero, so only the fixed 48dp edge
                    // value limits where a drag may start.
                    0f
                }

                if (shouldIgnoreVideoPlayerDragStart(
                        offset.y,
                        size.height,
                        edgeExclusionPx,
                        bottomExclusionPx
                    )
                ) {
                    // A rejected start leaves the indicator hidden and mode None. The check at the
                    // top of the drag body then skips every later event of this drag, except the
                    // long-press branch, which runs before that check.
                    isGestureVisibleState.value = false
                    gestureModeState.value = VideoGestureMode.None
                    // -1 marks that there is no valid start X. The vertical-mode choice below
                    // falls back to the current pointer X when it sees a negative value.
                    dragStartXState.floatValue = -1f
                    return@detectDragGestures
                }

                isGestureVisibleState.value = true
                gestureModeState.value = VideoGestureMode.None
                dragStartXState.floatValue = offset.x
                totalDragDistanceYState.floatValue = 0f
                totalDragDistanceXState.floatValue = 0f

                startVolumeStepState.intValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val sharedSeekSession = sharedSeekSessionState.value
                startPositionState.longValue =
                    if (sharedSeekSession.positionMs < 0L) 0L else sharedSeekSession.positionMs
                seekTargetTimeState.longValue = startPositionState.longValue

                val activity = context.findActivity()
                val currentBrightness = activity?.window?.attributes?.screenBrightness ?: -1f
                if (currentBrightness < 0) {
                    // Window follows the system brightness; start from the system value
                    try {
                        // A negative window brightness means the window follows the system
                        // setting. The system value is read on a 0–255 scale and divided by 255 to
                        // match the window's 0–1 scale, so 128 becomes about 0.502.
                        val sysBrightness = Settings.System.getInt(
                            context.contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS
                        )
                        startBrightnessState.floatValue = sysBrightness / 255f
                    } catch (_: Exception) {
                        // Any failure reading the setting starts the brightness drag from the
                        // midpoint, 0.5.
                        startBrightnessState.floatValue = 0.5f
                    }
                } else {
                    // The window already has its own brightness in the 0–1 range, so the drag
                    // continues from that level.
                    startBrightnessState.floatValue = currentBrightness
                }
            },
            onDragEnd = {
                if (isLongPressingState.value) {
                    // A drag that ends during a long-press speed-up passes all long-press state to
                    // finishLongPressSpeedGesture, then clears the gesture and returns. Seek and
                    // fullscreen handling below never run for it, so it cannot commit a seek.
                    finishLongPressSpeedGesture(
                        playerState,
                        isLongPressingState,
                        longPressSpeedLockedState,
                        originalPlaybackParametersState,
                        longPressSpeedFeedbackVisibleState,
                        longPressSpeedEndedAtMsState,
                        totalDragDistanceYState,
                        totalDragDistanceXState,
                        longPressSpeedStartedAtMsState,
                        longPressSpeedStartXState,
                        longPressSpeedStartYState,
                        lockedLongPressSpeedState,
                        true
                    )
                    isGestureVisibleState.value = false
                    gestureModeState.value = VideoGestureMode.None
                    dragStartXState.floatValue = -1f
                    return@detectDragGestures
                }

                if (gestureModeState.value == VideoGestureMode.Seek) {
                    // The helper compares the player's real position with the session's target.
                    // When it allows a commit, the target is re-set to the session's own position
                    // and committed, and the commit supplies the final position and the seek mode.
                    if (shouldCommitGestureSeek(
                            playerState.player.currentPosition,
                            sharedSeekSessionState.value.positionMs
                        )
                    ) {
                        val commit = commitSeekSession(
                            updateSeekSessionTarget(
                                sharedSeekSessionState.value,
                                sharedSeekSessionState.value.positionMs
                            )
                        )
                        // One target value is used for both the player and the danmaku, so they
                        // land on the same millisecond.
                        val targetMs = commit.positionMs
                        sharedSeekSessionState.value = commit.session
                        seekPlayer(playerState.player, targetMs, commit.seekMode)
                        danmakuManager?.seekTo(targetMs)
                    } else {
                        // Without a commit the session is reset and the player stays where it is.
                        // The danmaku are re-synced to the player's real position only when the
                        // manager reports that it needs it.
                        sharedSeekSessionState.value = resetSeekSession(sharedSeekSessionState.value)
                        // no seek: the danmaku go on from where the player is
                        if (danmakuManager?.needReseed() == true) danmakuManager.seekTo(playerState.player.currentPosition)
                    }
                } else if (gestureModeState.value == VideoGestureMode.SwipeToFullscreen) {
                    // The fullscreen swipe needs 50dp of vertical travel, more than the 20dp that
                    // picked the mode. A short swipe can enter this mode yet do nothing on
                    // release.
                    val thresholdPx = 50.dp.toPx()
                    if (shouldTriggerFullscreenBySwipe(
                            isFullscreen,
                            fullscreenGestureReverse,
                            totalDragDistanceYState.floatValue,
                            thresholdPx
                        )
                    ) {
                        onToggleFullscreen()
                        // The haptic pulse only fires when the fullscreen toggle really happened.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                }
                isGestureVisibleState.value = false
                gestureModeState.value = VideoGestureMode.None
                dragStartXState.floatValue = -1f
            },
            onDragCancel = {
                if (isLongPressingState.value) {
                    // A cancel during a long-press speed-up is finished exactly as a normal drag
                    // end is.
                    finishLongPressSpeedGesture(
                        playerState,
                        isLongPressingState,
                        longPressSpeedLockedState,
                        originalPlaybackParametersState,
                        longPressSpeedFeedbackVisibleState,
                        longPressSpeedEndedAtMsState,
                        totalDragDistanceYState,
                        totalDragDistanceXState,
                        longPressSpeedStartedAtMsState,
                        longPressSpeedStartXState,
                        longPressSpeedStartYState,
                        lockedLongPressSpeedState,
                        true
                    )
                    isGestureVisibleState.value = false
                    gestureModeState.value = VideoGestureMode.None
                    dragStartXState.floatValue = -1f
                    return@detectDragGestures
                }

                isGestureVisibleState.value = false
                if (gestureModeState.value == VideoGestureMode.Seek) {
                    // A cancel never seeks. Any target picked during the drag is thrown away, and
                    // only the danmaku are re-synced if the manager asks for it.
                    sharedSeekSessionState.value = resetSeekSession(sharedSeekSessionState.value)
                    if (danmakuManager?.needReseed() == true) danmakuManager.seekTo(playerState.player.currentPosition)
                }
                gestureModeState.value = VideoGestureMode.None
                dragStartXState.floatValue = -1f
            }
        ) { change, dragAmount ->
            // While a long-press speed-up is active, vertical drags only serve the speed lock
            if (shouldConsumeExclusiveLongPressSpeedDrag(
                    isLongPressingState.value,
                    longPressSpeedLockedState.value
                )
            ) {
                // If a long press is no longer allowed (screen locked, zoomed in, or several
                // fingers down), the event is consumed and ignored. It does not fall through to
                // seek or volume handling.
                if (!shouldEnableLongPressSpeedGesture(
                        isScreenLockedState.value,
                        scaleState.floatValue,
                        isMultiTouchActiveState.value
                    )
                ) {
                    change.consume()
                    return@detectDragGestures
                }
                // Vertical travel is summed here so the minimum-distance rule for the lock uses
                // the whole drag, not one event.
                totalDragDistanceYState.floatValue += dragAmount.y
                // Both lock limits come from the sensitivity policy in dp and are turned into
                // pixels with this pointer scope's density.
                val lockZonePx = longPressSpeedLockSensitivity.lockZoneHeightDp.dp.toPx()
                val minDragDistancePx = longPressSpeedLockSensitivity.minDragDistanceDp.dp.toPx()
                // The helper gets the pointer's current Y, the view height, the lock zone and the
                // total travel, and says whether the current speed should be locked now.
                if (shouldLockLongPressSpeedInTargetZone(
                        longPressSpeedLockEnabled,
                        isLongPressingState.value,
                        longPressSpeedLockedState.value,
                        change.position.y,
                        size.height,
                        lockZonePx,
                        totalDragDistanceYState.floatValue,
                        minDragDistancePx
                    )
                ) {
                    // The speed in effect right now is copied into the locked value, so later
                    // changes to the effective speed do not change the locked one. The toast shows
                    // that same number.
                    longPressSpeedLockedState.value = true
                    lockedLongPressSpeedState.floatValue = effectiveLongPressSpeedState.floatValue
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    Toast.makeText(
                        context,
                        "已锁定 ${effectiveLongPressSpeedState.floatValue}x",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Every event in long-press mode is consumed whether or not it locked, so outer
                // gesture handlers never see it.
                change.consume()
                return@detectDragGestures
            }

            // Only drags that were accepted in onDragStart (indicator visible) or that already
            // have a mode are processed. A rejected start has both false.
            if (isGestureVisibleState.value || gestureModeState.value != VideoGestureMode.None) {
                totalDragDistanceXState.floatValue += dragAmount.x
                totalDragDistanceYState.floatValue += dragAmount.y
                // The 20dp dead zone is measured on the straight-line distance of the running
                // totals. At density 1, totals (15, 15) give about 21.2px, so a mode is chosen on
                // that event.
                val thresholdPx = 20.dp.toPx()
                val distance = hypot(
                    totalDragDistanceXState.floatValue,
                    totalDragDistanceYState.floatValue
                )

                // Decide the gesture mode once the drag passes the threshold
                if (gestureModeState.value == VideoGestureMode.None && distance >= thresholdPx) {
                    // Horizontal must be strictly larger to seek. In the (15, 15) example the tie
                    // goes to the vertical branch.
                    if (abs(totalDragDistanceXState.floatValue) > abs(totalDragDistanceYState.floatValue)) {
                        gestureModeState.value = VideoGestureMode.Seek
                    } else {
                        val width = size.width.toFloat()
                        // The X where the drag started decides the left, center or right zone, not
                        // where the finger is now.
                        val startX = if (dragStartXState.floatValue >= 0f) {
                            dragStartXState.floatValue
                        } else {
                            change.position.x
                        }
                        // Padding moves both boundaries outward and enlarges the center zone. For
                        // width 1080 and padding 30px, left = 360 − 30 = 330 and right = 720 + 30
                        // = 750, each clamped to the view width.
                        val boundaryPaddingPx = uiLayoutPolicy.gestureBoundaryPaddingDp.dp.toPx()
                        val leftRaw = width / 3f - boundaryPaddingPx
                        val leftBoundary = if (leftRaw < 0f) 0f else leftRaw
                        val rightRaw = 2f * width / 3f + boundaryPaddingPx
                        val rightBoundary = if (rightRaw > width) width else rightRaw
                        // The upward flag is true only when the drag has risen more than 20dp. The
                        // helper combines it with the start zone and the three feature switches to
                        // pick the mode.
                        gestureModeState.value = resolveVerticalGestureMode(
                            isFullscreen,
                            totalDragDistanceYState.floatValue < -thresholdPx,
                            startX,
                            leftBoundary,
                            rightBoundary,
                            portraitSwipeToFullscreenEnabled,
                            centerSwipeToFullscreenEnabled,
                            slideVolumeBrightnessEnabled
                        )
                        // In fullscreen, an unresolved vertical drag hides the indicator. With
                        // mode None and the indicator hidden, the check at the top skips the rest
                        // of this drag. Inline, the indicator stays visible and the mode is tried
                        // again on the next event.
                        if (isFullscreen && gestureModeState.value == VideoGestureMode.None) {
                            isGestureVisibleState.value = false
                            return@detectDragGestures
                        }
                    }
                }

                when (gestureModeState.value) {
                    VideoGestureMode.Seek -> {
                        // The seek session starts only on the first seek event of a drag. The
                        // danmaku are prepared before that, and the session starts from the
                        // position recorded in onDragStart.
                        if (!sharedSeekSessionState.value.isActive) {
                            // the danmaku hold and clear until the seek hands them over at the target
                            danmakuManager?.prepareForSeekScrub()
                            sharedSeekSessionState.value = startSeekSession(
                                sharedSeekSessionState.value,
                                playerState.player,
                                startPositionState.longValue
                            )
                        }
                        val seekableDurationMs = resolveGestureSeekableDurationMs(
                            playerState.player.duration,
                            gestureSeekFallbackDurationMs
                        )
                        // The offset is worked out from the total horizontal travel, not per
                        // event, so the target is always the start position plus one offset. A
                        // null result leaves the previous target in place.
                        val deltaMs = resolveHorizontalSeekDeltaMs(
                            isFullscreen,
                            fullscreenSwipeSeekEnabled,
                            totalDragDistanceXState.floatValue,
                            size.width,
                            fullscreenSwipeSeekSeconds,
                            inlineSwipeSeekSeconds,
                            gestureSensitivity
                        )
                        if (deltaMs != null) {
                            // The target is clamped to the seekable range. Starting at 10,000 ms
                            // with an offset of −15,000 gives −5,000, which is clamped to 0.
                            seekTargetTimeState.longValue =
                                (deltaMs + startPositionState.longValue).coerceIn(0L, seekableDurationMs)
                            // During the drag only the session target moves. The player is sought
                            // once, in onDragEnd.
                            sharedSeekSessionState.value = updateSeekSessionTarget(
                                sharedSeekSessionState.value,
                                seekTargetTimeState.longValue
                            )
                        }
                    }

                    VideoGestureMode.Brightness -> {
                        val heightPixels = context.resources.displayMetrics.heightPixels
                        // Travel is scaled by the screen height, and the sign is flipped so an
                        // upward drag brightens. For a height of 2000, a drag of −500 and
                        // sensitivity 1, the change is +0.25, so a start of 0.4 becomes 0.65.
                        val delta = -totalDragDistanceYState.floatValue / heightPixels * gestureSensitivity
                        val newBrightness = (startBrightnessState.floatValue + delta).coerceIn(0f, 1f)
                        // Changes of 0.02 or less, compared with the last value applied, are
                        // skipped, which limits how often window attributes are rewritten.
                        if (abs(newBrightness - gesturePercentState.floatValue) > 0.02f) {
                            val window = context.findActivity()?.window
                            if (window != null) {
                                // The attributes are changed and then assigned back to the window,
                                // because a window's layout parameters only take effect when set
                                // again.
                                window.attributes = context.findActivity()?.window?.attributes?.apply {
                                    screenBrightness = newBrightness
                                }
                            }
                            // Writing the system setting needs write-settings permission. Any
                            // failure here is swallowed, and the window-level change above still
                            // stands.
                            runCatching {
                                if (setSystemBrightnessEnabled && Settings.System.canWrite(context)) {
                                    // The 0–1 value is mapped to 1–255 and never reaches 0. For
                                    // example, 0.65 × 255 = 165.75, which rounds to 166.
                                    val systemValue = (255f * newBrightness).roundToInt().coerceIn(1, 255)
                                    Settings.System.putInt(
                                        context.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS,
                                        systemValue
                                    )
                                }
                            }
                            // The applied brightness is stored for the next threshold check and
                            // for the percent indicator.
                            gesturePercentState.floatValue = newBrightness
                        }
                        gestureIconState.value = CupertinoIcons.Default.SunMax
                    }

                    VideoGestureMode.Volume -> {
                        val heightPixels = context.resources.displayMetrics.heightPixels
                        // The new volume step comes from the step recorded at drag start plus the
                        // total vertical travel, so it does not drift from rounding on each event.
                        val newVolume = resolveSystemStreamVolumeFromGesture(
                            startVolumeStepState.intValue,
                            maxVolume,
                            totalDragDistanceYState.floatValue,
                            heightPixels,
                            gestureSensitivity
                        )
                        // Flag 0 changes the media volume without showing the system volume panel.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
                        // A maximum volume of 0 would divide by zero, so the percent is forced to
                        // 0 in that case. Step 6 of 15 gives 0.4.
                        gesturePercentState.floatValue =
                            if (maxVolume > 0) newVolume.toFloat() / maxVolume else 0f
                        gestureIconState.value = when {
                            // Below 1% shows the muted icon and below 50% the low icon. The 0.4
                            // example shows the plain speaker.
                            gesturePercentState.floatValue < 0.01f -> CupertinoIcons.Default.SpeakerSlash
                            gesturePercentState.floatValue < 0.5f -> CupertinoIcons.Default.Speaker
                            else -> CupertinoIcons.Default.SpeakerWave2
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Follows baseContext links through context wrappers until it finds an Activity. It returns null
 * when the chain ends at a context that is not a wrapper, for example an application context.
 */
internal fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
