@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit.packedValue: the tree's percent text takes the size packed
@file:JvmName("VideoPlayerSectionKt")

package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.ui.PlayerView
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import unnamed.AudioOnlyEffect
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlay
import kotlinx.coroutines.delay
import unnamed.CommentAddress
import unnamed.DanmakuManager
import unnamed.SettingsManager
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import unnamed.AnimatedGesturePercentText

/** The page's player: what [player] holds, plus the player's drag handlers, and its last events for diagnosis. */
class VideoPlayerState(val player: ExoPlayer) {
    val diagnosticEvents = ArrayDeque<String>()

    fun addDiagnosticEvent(event: String) {
        if (diagnosticEvents.size >= 50) diagnosticEvents.removeFirst()
        diagnosticEvents.addLast(event)
    }
}

/**
 * The seek that taps, drags and the progress bar share: while [isActive] it holds the previewed
 * target, else it follows the play position ([positionMs], -1 before the first reading).
 */
data class SharedSeekSession(val isActive: Boolean = false, val startPositionMs: Long = 0L, val positionMs: Long = -1L)

/** A committed seek: where to, the session it leaves, and how exactly the player seeks. */
data class SeekSessionCommit(val positionMs: Long, val session: SharedSeekSession, val seekMode: SeekParameters)

fun startSeekSession(session: SharedSeekSession, player: Player, startPositionMs: Long): SharedSeekSession =
    session.copy(isActive = true, startPositionMs = startPositionMs, positionMs = startPositionMs)

fun updateSeekSessionTarget(session: SharedSeekSession, targetMs: Long): SharedSeekSession = session.copy(positionMs = targetMs)

fun commitSeekSession(session: SharedSeekSession): SeekSessionCommit =
    SeekSessionCommit(session.positionMs, session.copy(isActive = false), SeekParameters.EXACT)

fun resetSeekSession(session: SharedSeekSession): SharedSeekSession = session.copy(isActive = false, positionMs = session.startPositionMs)

/** A drag seeks only where it moved the target off the play position. */
fun shouldCommitGestureSeek(currentPositionMs: Long, targetMs: Long): Boolean = targetMs >= 0L && targetMs != currentPositionMs

fun seekPlayer(player: Player, targetMs: Long, seekMode: SeekParameters) {
    (player as? ExoPlayer)?.setSeekParameters(seekMode)
    player.seekTo(targetMs)
}

/** [currentPositionMs] moved by [deltaMs], kept within 0 and the duration (where it is known). */
fun resolveRelativeSeekTargetPosition(currentPositionMs: Long, deltaMs: Long, durationMs: Long): Long {
    val target = (currentPositionMs + deltaMs).coerceAtLeast(0L)
    return if (durationMs > 0L) target.coerceAtMost(durationMs) else target
}

/** A seek the user asked for by a tap: the player, the danmaku and the page follow it at once. */
fun commitExplicitSeek(
    playerState: VideoPlayerState,
    danmakuManager: DanmakuManager?,
    onUserSeek: (Long) -> Unit,
    sharedSeekSession: MutableState<SharedSeekSession>,
    seekTargetMs: Long
) {
    seekPlayer(playerState.player, seekTargetMs, SeekParameters.EXACT)
    danmakuManager?.seekTo(seekTargetMs)
    sharedSeekSession.value = sharedSeekSession.value.copy(isActive = false, positionMs = seekTargetMs)
    onUserSeek(seekTargetMs)
}

/** A tap right after a long-press speed-up ends is the finger lifting: it leaves the controls. */
fun shouldToggleControlsForVideoTap(longPressSpeedEndedAtMs: Long, nowMs: Long): Boolean =
    longPressSpeedEndedAtMs <= 0L || nowMs - longPressSpeedEndedAtMs > 300L

internal fun isScreenLocked(state: MutableState<Boolean>): Boolean = state.value
internal fun showControls(state: MutableState<Boolean>): Boolean = state.value
internal fun setShowControls(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun getSeekFeedbackGeneration(state: MutableLongState): Long = state.longValue
internal fun setSeekFeedbackGeneration(state: MutableLongState, value: Long) { state.longValue = value }
internal fun setSeekFeedbackText(state: MutableState<String>, value: String) { state.value = value }
internal fun setSeekFeedbackVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun getLongPressSpeedEndedAtMs(state: MutableLongState): Long = state.longValue

enum class VideoGestureMode { None, Brightness, Volume, Seek, SwipeToFullscreen }

/** The way two fingers change the speed in fullscreen (dragged up and down, or across), or not at all. */
enum class TwoFingerSpeedMode { Off, Vertical, Horizontal }

/** The axis a two-finger speed drag took. */
enum class GestureAxis { Horizontal, Vertical }

/** The speed the player is given for [requestedSpeed]: no quality of the build limits it, so it is the speed asked for. */
fun resolveEffectivePlaybackSpeed(requestedSpeed: Float, currentQualityId: Int): Float = requestedSpeed

/** A speed the user chose by a gesture: the player plays at it, the page is told, and a locked long-press speed-up ends. */
fun applyExplicitPlaybackSpeedChange(
    requestedSpeed: Float,
    onPlaybackSpeedChange: (Float) -> Unit,
    playerState: VideoPlayerState,
    currentQualityId: Int,
    longPressSpeedLocked: MutableState<Boolean>,
    longPressSpeedActive: MutableState<Boolean>,
    lockedLongPressSpeed: MutableFloatState
) {
    val speed = resolveEffectivePlaybackSpeed(requestedSpeed, currentQualityId)
    longPressSpeedLocked.value = false
    longPressSpeedActive.value = false
    lockedLongPressSpeed.floatValue = 0f
    playerState.player.setPlaybackSpeed(speed)
    onPlaybackSpeedChange(speed)
}

/** Two fingers zoom and move the picture unless the screen is locked. */
fun shouldEnableViewportTransformGesture(isScreenLocked: Boolean): Boolean = !isScreenLocked

/** The long-press speed lock: the band at the top or bottom that locks it, and the drag it takes. */
data class LongPressSpeedLockSensitivityPolicy(val lockZoneHeightDp: Int = 72, val minDragDistanceDp: Int = 24)

/** How far the side zones of the vertical drags reach past the thirds of the width. */
data class VideoPlayerUiLayoutPolicy(val gestureBoundaryPaddingDp: Int = 16)

/** A drag that starts in the top edge or the bottom strip (the controls) is no gesture. */
fun shouldIgnoreVideoPlayerDragStart(y: Float, height: Int, edgeExclusionPx: Float, bottomExclusionPx: Float): Boolean =
    y < edgeExclusionPx || y > height - bottomExclusionPx

/**
 * A vertical drag's gesture: in the middle zone a swipe for fullscreen (on the page an upward one,
 * where [portraitSwipeToFullscreen] or [centerSwipeToFullscreen] is on; in fullscreen where
 * [centerSwipeToFullscreen] is); at the sides, where [slideVolumeBrightness] is on, the left sets
 * the brightness and the right the volume.
 */
fun resolveVerticalGestureMode(
    isFullscreen: Boolean,
    isSwipeUp: Boolean,
    startX: Float,
    leftBoundary: Float,
    rightBoundary: Float,
    portraitSwipeToFullscreen: Boolean,
    centerSwipeToFullscreen: Boolean,
    slideVolumeBrightness: Boolean
): VideoGestureMode {
    if (startX > leftBoundary && startX < rightBoundary) {
        val swipe = if (isFullscreen) centerSwipeToFullscreen else isSwipeUp && (portraitSwipeToFullscreen || centerSwipeToFullscreen)
        return if (swipe) VideoGestureMode.SwipeToFullscreen else VideoGestureMode.None
    }
    if (!slideVolumeBrightness) return VideoGestureMode.None
    return if (startX <= leftBoundary) VideoGestureMode.Brightness else VideoGestureMode.Volume
}

/** Upward enters fullscreen from the page, downward leaves it (the other way round when reversed). */
fun shouldTriggerFullscreenBySwipe(isFullscreen: Boolean, reverse: Boolean, totalDragY: Float, thresholdPx: Float): Boolean {
    val up = totalDragY < -thresholdPx
    val down = totalDragY > thresholdPx
    return if (isFullscreen) (if (reverse) up else down) else (if (reverse) down else up)
}

fun resolveGestureSeekableDurationMs(durationMs: Long, fallbackDurationMs: Long): Long =
    if (durationMs > 0L) durationMs else fallbackDurationMs.coerceAtLeast(0L)

/**
 * The seek a horizontal drag of [totalDragX] asks for: a drag across the whole [width] moves
 * [inlineSeconds] (in fullscreen [fullscreenSeconds], where swipe seeking is on; null where it is
 * off), times the sensitivity.
 */
fun resolveHorizontalSeekDeltaMs(
    isFullscreen: Boolean,
    fullscreenSwipeSeekEnabled: Boolean,
    totalDragX: Float,
    width: Int,
    fullscreenSeconds: Int,
    inlineSeconds: Int,
    sensitivity: Float
): Long? {
    if (width <= 0 || (isFullscreen && !fullscreenSwipeSeekEnabled)) return null
    val seconds = if (isFullscreen) fullscreenSeconds else inlineSeconds
    return (totalDragX / width * seconds * 1000f * sensitivity).toLong()
}

/** The stream volume a vertical drag sets: a drag up the whole height raises it by [maxVolume] times the sensitivity. */
fun resolveSystemStreamVolumeFromGesture(startVolume: Int, maxVolume: Int, totalDragY: Float, heightPixels: Int, sensitivity: Float): Int {
    if (heightPixels <= 0) return startVolume.coerceIn(0, maxVolume.coerceAtLeast(0))
    val delta = (-totalDragY / heightPixels * maxVolume * sensitivity).roundToInt()
    return (startVolume + delta).coerceIn(0, maxVolume.coerceAtLeast(0))
}

fun shouldConsumeExclusiveLongPressSpeedDrag(isLongPressing: Boolean, locked: Boolean): Boolean = isLongPressing && !locked

fun shouldEnableLongPressSpeedGesture(isScreenLocked: Boolean, scale: Float, isMultiTouchActive: Boolean): Boolean =
    !isScreenLocked && scale <= 1.01f && !isMultiTouchActive

/** A long-press speed-up is locked when the finger, dragged far enough, reaches the band at the top or bottom. */
fun shouldLockLongPressSpeedInTargetZone(
    lockEnabled: Boolean, gestureActive: Boolean, alreadyLocked: Boolean, currentY: Float, viewHeightPx: Int,
    lockZoneHeightPx: Float, totalDragY: Float, minDragDistancePx: Float
): Boolean = lockEnabled && gestureActive && !alreadyLocked && abs(totalDragY) >= minDragDistancePx &&
    (currentY <= lockZoneHeightPx || currentY >= viewHeightPx - lockZoneHeightPx)

/**
 * Ends a long-press speed-up: the speed the player had before comes back, unless the speed-up was
 * locked (it goes on until a later long press unlocks it); with [clearLockedState] the drag's
 * distances and start are forgotten too.
 */
fun finishLongPressSpeedGesture(
    playerState: VideoPlayerState,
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
    clearLockedState: Boolean
) {
    if (!longPressSpeedLocked.value) {
        originalPlaybackParameters.value?.let { playerState.player.playbackParameters = it }
        originalPlaybackParameters.value = null
        lockedLongPressSpeed.floatValue = 0f
    }
    isLongPressing.value = false
    longPressSpeedFeedbackVisible.value = false
    longPressSpeedEndedAtMs.longValue = SystemClock.elapsedRealtime()
    if (clearLockedState) {
        totalDragDistanceY.floatValue = 0f
        totalDragDistanceX.floatValue = 0f
        longPressSpeedStartedAtMs.longValue = 0L
        longPressSpeedStartX.floatValue = 0f
        longPressSpeedStartY.floatValue = 0f
    }
}

/**
 * A long press starts the speed-up at [longPressSpeed] (where the gesture is allowed), keeping the
 * speed the player had; on a locked speed-up it only starts the gesture, so a drag can unlock it.
 * With the lock on, its hint shows once.
 */
fun startLongPressSpeedGesture(
    playerState: VideoPlayerState, longPressSpeed: Float, currentAudioQuality: Int, longPressSpeedLockEnabled: Boolean,
    hasShownLongPressSpeedLockHint: Boolean, settingsScope: CoroutineScope, hasShownHiResCompatHint: Boolean, context: Context,
    isScreenLocked: MutableState<Boolean>, scale: MutableFloatState, isMultiTouchActive: MutableState<Boolean>,
    originalPlaybackParameters: MutableState<PlaybackParameters?>, longPressSpeedLocked: MutableState<Boolean>,
    effectiveLongPressSpeed: MutableFloatState, hasShownLongPressSpeedLockHintLocally: MutableState<Boolean>,
    showLongPressSpeedLockHint: MutableState<Boolean>, longPressSpeedLockHintGeneration: MutableIntState,
    hasShownHiResCompatHintLocally: MutableState<Boolean>, isLongPressing: MutableState<Boolean>,
    totalDragDistanceY: MutableFloatState, totalDragDistanceX: MutableFloatState, longPressSpeedStartedAtMs: MutableLongState,
    longPressSpeedStartX: MutableFloatState, longPressSpeedStartY: MutableFloatState,
    longPressSpeedFeedbackVisible: MutableState<Boolean>, offset: Offset
) {
    if (!shouldEnableLongPressSpeedGesture(isScreenLocked.value, scale.floatValue, isMultiTouchActive.value)) return
    isLongPressing.value = true
    totalDragDistanceY.floatValue = 0f
    totalDragDistanceX.floatValue = 0f
    longPressSpeedStartedAtMs.longValue = SystemClock.elapsedRealtime()
    longPressSpeedStartX.floatValue = offset.x
    longPressSpeedStartY.floatValue = offset.y
    if (longPressSpeedLocked.value) return
    val player = playerState.player
    originalPlaybackParameters.value = player.playbackParameters
    effectiveLongPressSpeed.floatValue = longPressSpeed
    player.playbackParameters = PlaybackParameters(longPressSpeed, player.playbackParameters.pitch)
    longPressSpeedFeedbackVisible.value = true
    if (longPressSpeedLockEnabled && !hasShownLongPressSpeedLockHint && !hasShownLongPressSpeedLockHintLocally.value) {
        hasShownLongPressSpeedLockHintLocally.value = true
        showLongPressSpeedLockHint.value = true
        longPressSpeedLockHintGeneration.intValue++
    }
}

/** A locked speed-up is unlocked by a long press in the right half dragged down far enough. */
fun shouldUnlockLockedLongPressSpeedFromRightDownDrag(
    longPressSpeedLocked: Boolean, gestureActive: Boolean, startX: Float, startY: Float, currentY: Float,
    viewWidthPx: Int, holdDurationMs: Long, minDragDistancePx: Float
): Boolean = longPressSpeedLocked && gestureActive && startX >= viewWidthPx / 2f && currentY - startY >= minDragDistancePx

/** Unlocks a locked speed-up: the speed before it comes back, and the gesture ends. */
fun unlockLockedLongPressSpeedFromGesture(
    playerState: VideoPlayerState, haptic: HapticFeedback, context: Context, longPressSpeedLocked: MutableState<Boolean>,
    originalPlaybackParameters: MutableState<PlaybackParameters?>, lockedLongPressSpeed: MutableFloatState,
    isLongPressing: MutableState<Boolean>, longPressSpeedFeedbackVisible: MutableState<Boolean>, longPressSpeedEndedAtMs: MutableLongState,
    totalDragDistanceY: MutableFloatState, totalDragDistanceX: MutableFloatState, longPressSpeedStartedAtMs: MutableLongState,
    longPressSpeedStartX: MutableFloatState, longPressSpeedStartY: MutableFloatState
) {
    longPressSpeedLocked.value = false
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    Toast.makeText(context, "已解除倍速锁定", Toast.LENGTH_SHORT).show()
    finishLongPressSpeedGesture(playerState, isLongPressing, longPressSpeedLocked, originalPlaybackParameters, longPressSpeedFeedbackVisible,
        longPressSpeedEndedAtMs, totalDragDistanceY, totalDragDistanceX, longPressSpeedStartedAtMs, longPressSpeedStartX, longPressSpeedStartY,
        lockedLongPressSpeed, true)
}

/**
 * The player on the video page: the picture, the tree's tap handler (a tap shows or hides the
 * controls, a double tap at the sides seeks by the steps of the settings, in the middle plays or
 * pauses), its drag handler (brightness on the left, volume on the right, seek across, a swipe for
 * fullscreen) and the controls of [VideoPlayerOverlay].
 */
@Composable
fun VideoPlayerSection(
    player: ExoPlayer,
    title: String,
    bvid: String,
    durationMs: Long,
    qualityIds: List<Int>,
    qualityLabels: List<String>,
    currentQuality: Int,
    isFullscreen: Boolean,
    onQualityChange: (Int) -> Unit,
    onToggleFullscreen: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    danmakuManager: DanmakuManager? = null,
    audioOnly: Boolean = false,
    onAudioOnly: (() -> Unit)? = null,
    isLoggedIn: Boolean = false,
    isVip: Boolean = false,
    layers: @Composable BoxScope.() -> Unit = {}
) {
    val context = LocalContext.current
    val playerState = remember(player) { VideoPlayerState(player) }
    val seekForward by SettingsManager.getSeekForwardSeconds(context).collectAsState(10)
    val seekBackward by SettingsManager.getSeekBackwardSeconds(context).collectAsState(10)
    val longPressSpeed by SettingsManager.getLongPressSpeed(context).collectAsState(2f)
    val longPressSpeedLock by SettingsManager.getLongPressSpeedLock(context).collectAsState(false)
    val doubleTapSeek by SettingsManager.getDoubleTapSeekEnabled(context).collectAsState(true)
    val showControlsState = remember { mutableStateOf(true) }
    val isScreenLockedState = remember { mutableStateOf(false) }
    val sharedSeekSessionState = remember { mutableStateOf(SharedSeekSession()) }
    val seekFeedbackGeneration = remember { mutableLongStateOf(0L) }
    val seekFeedbackText = remember { mutableStateOf("") }
    val seekFeedbackVisible = remember { mutableStateOf(false) }
    val longPressSpeedEndedAtMs = remember { mutableLongStateOf(0L) }
    val gesture = remember { VideoGestureStates() }
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    // the idle session follows the play position, so a drag starts where the video is
    LaunchedEffect(player) {
        while (true) {
            val session = sharedSeekSessionState.value
            if (!session.isActive) sharedSeekSessionState.value = session.copy(positionMs = player.currentPosition)
            delay(500)
        }
    }
    LaunchedEffect(seekFeedbackGeneration.longValue) {
        delay(800)
        seekFeedbackVisible.value = false
    }
    val tapHandler = remember(player, seekForward, seekBackward, doubleTapSeek) {
        VideoPlayerSectionTapHandler(playerState, doubleTapSeek, seekForward, seekBackward, isScreenLockedState, danmakuManager, {},
            sharedSeekSessionState, seekFeedbackGeneration, seekFeedbackText, seekFeedbackVisible, longPressSpeedEndedAtMs, showControlsState)
    }
    val dragHandler = remember(player, isFullscreen, durationMs, longPressSpeedLock) {
        VideoPlayerGestureHandler(false, density, audioManager, context, gesture.scale, isScreenLockedState, showControlsState, 56,
            gesture.visible, gesture.mode, gesture.dragStartX, gesture.totalY, gesture.totalX, gesture.startVolume,
            sharedSeekSessionState, gesture.startPosition, gesture.seekTarget, gesture.startBrightness, playerState,
            danmakuManager, isFullscreen, false, onToggleFullscreen, haptic,
            gesture.longPressing, gesture.speedLocked, gesture.originalParameters, gesture.speedFeedbackVisible,
            longPressSpeedEndedAtMs, gesture.speedStartedAt, gesture.speedStartX, gesture.speedStartY, gesture.lockedSpeed,
            LongPressSpeedLockSensitivityPolicy(), longPressSpeedLock, VideoPlayerUiLayoutPolicy(), false, true, true,
            durationMs, true, 90, 120, 1f, false, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            gesture.multiTouch, gesture.effectiveSpeed, gesture.percent, gesture.icon)
    }
    val settingsScope = rememberCoroutineScope()
    // audio-only: the tree's effect turns the video track and the picture off, and back on (the parameters it saved)
    val savedTrackParameters = remember(player) { mutableStateOf<TrackSelectionParameters?>(null) }
    val playerView = remember(player) { mutableStateOf<PlayerView?>(null) }
    LaunchedEffect(player, audioOnly, AudioOnlyEffect(audioOnly, player, savedTrackParameters, playerView, null, 0) as suspend CoroutineScope.() -> Unit)
    val longPressHandler = remember(player, longPressSpeed, longPressSpeedLock) {
        LongPressSpeedGestureHandler(playerState, longPressSpeed, 0, longPressSpeedLock, true, settingsScope, true, context, isScreenLockedState, gesture.scale,
            gesture.multiTouch, gesture.originalParameters, gesture.speedLocked, gesture.effectiveSpeed, mutableStateOf(true),
            mutableStateOf(false), mutableIntStateOf(0), mutableStateOf(true), gesture.longPressing, gesture.totalY, gesture.totalX,
            gesture.speedStartedAt, gesture.speedStartX, gesture.speedStartY, gesture.speedFeedbackVisible, longPressSpeedEndedAtMs,
            gesture.lockedSpeed, LongPressSpeedLockSensitivityPolicy(), haptic)
    }
    Box(modifier.background(Color.Black)) {
        AndroidView(factory = { createPlayerView(player, it).also { view -> playerView.value = view } }, update = { view -> view.player = player; playerView.value = view }, modifier = Modifier.fillMaxSize().graphicsLayer {
            scaleX = gesture.scale.floatValue; scaleY = gesture.scale.floatValue
            translationX = gesture.panX.floatValue; translationY = gesture.panY.floatValue
        })
        layers() // what the page shows over the picture (danmaku, subtitles), under the gestures and controls
        // two fingers zoom and move the picture; no setting of the tree turns their speed drag on (TwoFingerSpeedMode.Off)
        Box(Modifier.fillMaxSize().pointerInput(tapHandler, tapHandler).pointerInput(longPressHandler, longPressHandler)
            .pointerInput(dragHandler, dragHandler).pointerInput(player, isFullscreen) {
                awaitEachGesture {
                    detectTwoFingerGestures(playerState, isFullscreen, false, TwoFingerSpeedMode.Off, 0, gesture.multiTouch,
                        gesture.longPressing, gesture.speedLocked, gesture.originalParameters, gesture.speedFeedbackVisible,
                        longPressSpeedEndedAtMs, gesture.totalY, gesture.totalX, gesture.speedStartedAt, gesture.speedStartX,
                        gesture.speedStartY, gesture.lockedSpeed, isScreenLockedState, showControlsState, gesture.visible, {},
                        gesture.twoFingerSpeed, gesture.twoFingerSpeedVisible, gesture.twoFingerSpeedRevision, gesture.scale,
                        gesture.panX, gesture.panY)
                }
            })
        if (gesture.speedFeedbackVisible.value) Text("${gesture.effectiveSpeed.floatValue}x 倍速中", color = Color.White,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 40.dp).background(Color(0x99000000)).padding(8.dp))
        if (seekFeedbackVisible.value) Text(seekFeedbackText.value, color = Color.White, modifier = Modifier.align(Alignment.Center))
        if (gesture.visible.value && gesture.mode.value != VideoGestureMode.None) {
            Column(Modifier.align(Alignment.Center).background(Color(0x99000000)).padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (gesture.mode.value == VideoGestureMode.Seek) {
                    Text("${CommentAddress.formatTime(sharedSeekSessionState.value.positionMs)} / ${CommentAddress.formatTime(durationMs)}", color = Color.White)
                } else if (gesture.mode.value != VideoGestureMode.SwipeToFullscreen) {
                    Icon(gesture.icon.value, null, Modifier.size(28.dp), tint = Color.White)
                    // the tree's percent text: a change across a 5 % step fades and blurs through, with a haptic
                    AnimatedGesturePercentText((gesture.percent.floatValue * 100).roundToInt(), Color.White.value.toLong(),
                        16.sp.packedValue, FontWeight.Bold, Modifier, "gesture_percent")
                }
            }
        }
        VideoPlayerOverlay(
            player = player, title = title, bvid = bvid, isVisible = showControlsState.value, isFullscreen = isFullscreen,
            durationMs = durationMs, qualityIds = qualityIds, qualityLabels = qualityLabels, currentQuality = currentQuality,
            onQualityChange = onQualityChange, onToggleFullscreen = onToggleFullscreen, onBack = onBack,
            onSeek = { commitExplicitSeek(playerState, danmakuManager, {}, sharedSeekSessionState, it) },
            isAudioOnly = audioOnly, onAudioOnly = onAudioOnly, isLoggedIn = isLoggedIn, isVip = isVip
        )
    }
}

/** The drag handler's states, held for the page's player. */
private class VideoGestureStates {
    val scale = mutableFloatStateOf(1f)
    val visible = mutableStateOf(false)
    val mode = mutableStateOf(VideoGestureMode.None)
    val dragStartX = mutableFloatStateOf(-1f)
    val totalY = mutableFloatStateOf(0f)
    val totalX = mutableFloatStateOf(0f)
    val startVolume = mutableIntStateOf(0)
    val startPosition = mutableLongStateOf(0L)
    val seekTarget = mutableLongStateOf(0L)
    val startBrightness = mutableFloatStateOf(0.5f)
    val longPressing = mutableStateOf(false)
    val speedLocked = mutableStateOf(false)
    val originalParameters = mutableStateOf<PlaybackParameters?>(null)
    val speedFeedbackVisible = mutableStateOf(false)
    val speedStartedAt = mutableLongStateOf(0L)
    val speedStartX = mutableFloatStateOf(0f)
    val speedStartY = mutableFloatStateOf(0f)
    val lockedSpeed = mutableFloatStateOf(0f)
    val multiTouch = mutableStateOf(false)
    val panX = mutableFloatStateOf(0f)
    val panY = mutableFloatStateOf(0f)
    val twoFingerSpeed = mutableFloatStateOf(1f)
    val twoFingerSpeedVisible = mutableStateOf(false)
    val twoFingerSpeedRevision = mutableIntStateOf(0)
    val effectiveSpeed = mutableFloatStateOf(2f)
    val percent = mutableFloatStateOf(0f)
    val icon = mutableStateOf<ImageVector>(Icons.Filled.Settings)
}
