/*
 * Turns pointer input on the fullscreen player overlay into brightness, volume and seek drags,
 * plus single and double taps. The drag handler picks a mode from where the drag starts and writes
 * live values into shared Compose state while the finger moves. It issues a player and danmaku
 * seek only when a seek drag ends and passes the commit check. The tap handler toggles control
 * visibility on a single tap and, on a double tap, resolves a play/pause or a fixed-step seek from
 * the tap position. Both handlers return at once when gestures are disabled.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.ui.section.resolveHorizontalSeekDeltaMs
import com.android.purebilibili.feature.video.ui.section.shouldCommitGestureSeek
import unnamed.ComposeScopeProvider
import unnamed.DanmakuManager
import unnamed.seekTo
import unnamed.togglePlayPause

/**
 * Apart from a per-drag flag, every value this handler reads or writes lives in the passed-in
 * state holders, so the owning composable sees each change immediately.
 */
internal class FullscreenPlayerOverlayGestureHandler(
    private val gesturesEnabled: Boolean,
    private val statusBarExclusionZonePx: Float,
    private val visibleTopControlsHeightPx: Float,
    private val visibleBottomControlsHeightPx: Float,
    private val audioManager: AudioManager,
    private val maxVolume: Int,
    private val showControls: MutableState<Boolean>,
    private val gestureMode: MutableState<FullscreenGestureMode>,
    private val lastInteractionTime: MutableLongState,
    private val dragDelta: MutableFloatState,
    private val currentBrightness: MutableFloatState,
    private val gestureValue: MutableFloatState,
    private val currentPosition: MutableLongState,
    private val seekPreviewPosition: MutableLongState,
    private val gestureSeekStartPosition: MutableLongState,
    private val player: ExoPlayer?,
    private val danmakuManager: DanmakuManager,
    private val pendingGestureSeekPositionMs: MutableState<Long?>,
    private val context: Context?,
    private val fullscreenSwipeSeekSeconds: State<Int>,
    private val duration: MutableLongState,
    private val currentProgress: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Returning before detectDragGestures means no drag listener is installed, so no drag is
        // consumed here.
        if (!gesturesEnabled) return
        // Width and height are captured once when the handler starts and serve as the scale for
        // every drag after that.
        val width = size.width.toFloat()
        val height = size.height.toFloat()
        // Set per drag in onDragStart; while it is false, onDrag ignores movement and onDragEnd
        // commits nothing.
        var isDraggingGesture = false
        detectDragGestures(
            onDragStart = { offset ->
                isDraggingGesture = shouldStartFullscreenDragGesture(
                    gesturesEnabled,
                    showControls.value,
                    offset.y,
                    height,
                    statusBarExclusionZonePx,
                    visibleTopControlsHeightPx,
                    visibleBottomControlsHeightPx
                )
                if (!isDraggingGesture) {
                    // Resetting the mode here keeps a stale mode from an earlier drag from
                    // lingering while the rejected drag runs.
                    gestureMode.value = FullscreenGestureMode.None
                    return@detectDragGestures
                }

                showControls.value = true
                lastInteractionTime.longValue = System.currentTimeMillis()
                dragDelta.floatValue = 0f

                // Left 30% adjusts brightness, right 30% adjusts volume, the middle seeks
                gestureMode.value = if (offset.x < width * 0.3f) {
                    // Starting from the stored brightness makes the drag relative to the current
                    // level instead of jumping to the touch position.
                    gestureValue.floatValue = currentBrightness.floatValue
                    FullscreenGestureMode.Brightness
                } else if (offset.x > width * 0.7f) {
                    // The current music stream volume is normalised to 0..1, so 6 out of 15 gives
                    // 0.4.
                    gestureValue.floatValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / maxVolume
                    FullscreenGestureMode.Volume
                } else {
                    // Preview and start both begin at the current position, so a drag with no
                    // horizontal movement previews the same spot; the start stays fixed while the
                    // preview moves.
                    seekPreviewPosition.longValue = currentPosition.longValue
                    gestureSeekStartPosition.longValue = currentPosition.longValue
                    FullscreenGestureMode.Seek
                }
            },
            onDragEnd = {
                val exoPlayer = player
                if (
                    isDraggingGesture &&
                    gestureMode.value == FullscreenGestureMode.Seek &&
                    shouldCommitGestureSeek(
                        gestureSeekStartPosition.longValue,
                        seekPreviewPosition.longValue
                    ) &&
                    exoPlayer != null
                ) {
                    // The pending target is written before the player seek is started.
                    pendingGestureSeekPositionMs.value = seekPreviewPosition.longValue
                    ComposeScopeProvider.seekTo(exoPlayer, seekPreviewPosition.longValue, null)
                    // Danmaku is moved to the same millisecond target as the player so it stays
                    // aligned with the video.
                    danmakuManager.seekTo(seekPreviewPosition.longValue)
                }
                isDraggingGesture = false
                gestureMode.value = FullscreenGestureMode.None
            },
            onDragCancel = {
                isDraggingGesture = false
                gestureMode.value = FullscreenGestureMode.None
            },
            onDrag = { change, delta ->
                if (isDraggingGesture) {
                    // Consuming each move keeps other pointer handlers from acting on the same
                    // drag.
                    change.consume()
                    when (gestureMode.value) {
                        FullscreenGestureMode.Brightness -> {
                            // An upward drag (negative delta.y) raises the value, and a drag
                            // across the full height changes it by 1. With a height of 1000,
                            // delta.y -100 adds 0.1; the result is clamped to 0..1.
                            gestureValue.floatValue = (gestureValue.floatValue - (delta.y / height)).coerceIn(
                                0f,
                                1f
                            )
                            currentBrightness.floatValue = gestureValue.floatValue
                            // The brightness reaches the window only when the context is an
                            // Activity; otherwise only the shared state changes.
                            val activity = context as? Activity
                            activity?.window?.let { window ->
                                val layoutParams = window.attributes
                                layoutParams.screenBrightness = gestureValue.floatValue
                                // Assigning the attributes back is what applies the changed layout
                                // params to the window.
                                window.attributes = layoutParams
                            }
                        }
                        FullscreenGestureMode.Volume -> {
                            gestureValue.floatValue = (gestureValue.floatValue - (delta.y / height)).coerceIn(
                                0f,
                                1f
                            )
                            // The value is turned back into a stream index by truncation, so 0.5
                            // with maxVolume 15 sets 7. No flags are passed, so no system volume
                            // panel is requested.
                            audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                ((gestureValue.floatValue) * maxVolume).toInt(),
                                0
                            )
                        }
                        FullscreenGestureMode.Seek -> {
                            // This is the total horizontal distance since the drag started, so the
                            // seek offset is always measured from the start position rather than
                            // added step by step.
                            dragDelta.floatValue += delta.x
                            val seekDeltaMs = resolveHorizontalSeekDeltaMs(
                                true,
                                true,
                                dragDelta.floatValue,
                                width,
                                fullscreenSwipeSeekSeconds.value,
                                30,
                                1f
                            )
                            // A null delta leaves the preview where it was.
                            if (seekDeltaMs != null) {
                                // The target is clamped to the media range. For example, start
                                // 60000 with delta -90000 gives 0.
                                seekPreviewPosition.longValue = (gestureSeekStartPosition.longValue + seekDeltaMs).coerceIn(
                                    0L,
                                    duration.longValue
                                )
                                // This step is skipped when the duration is 0, which avoids
                                // dividing by zero.
                                if (duration.longValue > 0L) {
                                    currentProgress.floatValue = (seekPreviewPosition.longValue.toFloat() / duration.longValue).coerceIn(
                                        0f,
                                        1f
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }
}

/**
 * Handles taps separately from drags; a single tap toggles the controls and a double tap is turned
 * into a FullscreenDoubleTapAction.
 */
private class FullscreenPlayerOverlayTapHandler(
    private val gesturesEnabled: Boolean,
    private val player: ExoPlayer?,
    private val danmakuManager: DanmakuManager,
    private val doubleTapSeekEnabled: State<Boolean>,
    private val seekBackwardSeconds: State<Int>,
    private val pendingGestureSeekPositionMs: MutableState<Long?>,
    private val seekForwardSeconds: State<Int>,
    private val showControls: MutableState<Boolean>,
    private val lastInteractionTime: MutableLongState
) : PointerInputEventHandler {
    /**
     * The interaction timestamp is refreshed only when the controls become visible; hiding them
     * leaves it unchanged.
     */
    private fun toggleControlsOnTap() {
        showControls.value = !showControls.value
        if (showControls.value) {
            lastInteractionTime.longValue = System.currentTimeMillis()
        }
    }

    override suspend fun PointerInputScope.invoke() {
        if (!gesturesEnabled) return
        val width = size.width.toFloat()
        detectTapGestures(
            onDoubleTap = { offset ->
                // Horizontal tap position as a fraction of the width; centre when the width is unknown
                val tapRatio = if (width > 0f) (offset.x / width) else 0.5f
                player?.let { currentPlayer ->
                    when (
                        resolveFullscreenDoubleTapAction(
                            tapRatio = tapRatio,
                            doubleTapSeekEnabled = doubleTapSeekEnabled.value,
                            playWhenReady = currentPlayer.playWhenReady,
                            isPlaying = currentPlayer.isPlaying,
                            playbackState = currentPlayer.playbackState
                        )
                    ) {
                        FullscreenDoubleTapAction.TogglePlayPause -> {
                            togglePlayPause(currentPlayer)
                        }
                        FullscreenDoubleTapAction.SeekBackward -> {
                            // The target cannot go below zero. Position 3000 with a 5 s step gives
                            // -2000, which is clamped to 0.
                            val seekBackwardMs = seekBackwardSeconds.value * 1000L
                            val target = (currentPlayer.currentPosition - seekBackwardMs).coerceAtLeast(0L)
                            pendingGestureSeekPositionMs.value = target
                            seekTo(currentPlayer, target, null)
                            danmakuManager.seekTo(target)
                        }
                        FullscreenDoubleTapAction.SeekForward -> {
                            val seekForwardMs = seekForwardSeconds.value * 1000L
                            // A negative duration becomes 0 and is treated as unknown, so the
                            // forward target is left unclamped.
                            val duration = currentPlayer.duration.coerceAtLeast(0L)
                            val rawTarget = currentPlayer.currentPosition + seekForwardMs
                            // The target is capped at the duration. Position 10000 plus a 10 s
                            // step with duration 15000 gives 15000, not 20000.
                            val target = if (duration > 0L) {
                                rawTarget.coerceAtMost(duration)
                            } else {
                                rawTarget
                            }
                            pendingGestureSeekPositionMs.value = target
                            seekTo(currentPlayer, target, null)
                            danmakuManager.seekTo(target)
                        }
                    }
                }
            },
            onTap = { toggleControlsOnTap() }
        )
    }
}
