package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

import unnamed.DanmakuManager
import unnamed.seekTo
import unnamed.togglePlayPause

/**
 * Tap handling for the fullscreen overlay. A single tap toggles the controls. A double tap either
 * toggles play/pause or seeks, depending on the tap position and settings.
 */
private class FullscreenPlayerOverlayGestureHandler(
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
     * The interaction time is refreshed only when the controls become visible, so hiding them does
     * not reset any timer based on it.
     */
    private fun toggleControlsOnTap() {
        showControls.value = !showControls.value
        if (showControls.value) {
            lastInteractionTime.longValue = System.currentTimeMillis()
        }
    }

    override suspend fun PointerInputScope.invoke() {
        // Returning before detectTapGestures means no taps are consumed while gestures are
        // disabled.
        if (!gesturesEnabled) return
        // The width is read once per invocation, so every tap handled by this detector uses the
        // same value.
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
                            // Multiplying by 1000L keeps the arithmetic in Long.
                            val seekBackwardMs = seekBackwardSeconds.value * 1000L
                            // The target is clamped at 0. For example, a position of 3000 ms minus
                            // a 10 s step gives 0, not -7000.
                            val target = (currentPlayer.currentPosition - seekBackwardMs).coerceAtLeast(0L)
                            pendingGestureSeekPositionMs.value = target
                            seekTo(currentPlayer, target, null)
                            danmakuManager.seekTo(target)
                        }
                        FullscreenDoubleTapAction.SeekForward -> {
                            val seekForwardMs = seekForwardSeconds.value * 1000L
                            // A negative duration is treated as 0, meaning unknown, and the
                            // forward seek is then left unclamped. For example, 95000 + 10000 with
                            // a duration of 100000 gives 100000.
                            val duration = currentPlayer.duration.coerceAtLeast(0L)
                            val rawTarget = currentPlayer.currentPosition + seekForwardMs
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
