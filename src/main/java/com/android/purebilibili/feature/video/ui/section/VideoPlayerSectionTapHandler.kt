/*
 * Handles taps and double taps on the video surface. A double tap is ignored while the screen is
 * locked. Otherwise the tap's horizontal position and the player's state go to
 * resolveFullscreenDoubleTapAction, which picks a forward seek, a backward seek or a play/pause
 * toggle. A seek commits a target position, then publishes a new feedback generation and text and
 * makes the feedback visible. A single tap flips the controls' visibility when
 * shouldToggleControlsForVideoTap allows it, based on when the long-press speed ended.
 */
package com.android.purebilibili.feature.video.ui.section

import android.os.SystemClock
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.DanmakuManager
import com.android.purebilibili.feature.video.ui.overlay.FullscreenDoubleTapAction
import com.android.purebilibili.feature.video.ui.overlay.nextFullscreenSeekFeedbackEvent
import com.android.purebilibili.feature.video.ui.overlay.resolveFullscreenDoubleTapAction
import com.android.purebilibili.feature.video.player.PlaybackControls

/**
 * Seek settings are fixed at construction. Screen state is read and written through the passed
 * state holders at gesture time, so each gesture sees the latest values.
 */
internal class VideoPlayerSectionTapHandler(
    private val playerState: VideoPlayerState,
    private val doubleTapSeekEnabled: Boolean,
    private val seekForwardSeconds: Int,
    private val seekBackwardSeconds: Int,
    private val isScreenLockedState: MutableState<Boolean>,
    private val danmakuManager: DanmakuManager?,
    private val onUserSeek: (Long) -> Unit,
    private val sharedSeekSessionState: MutableState<SharedSeekSession>,
    private val seekFeedbackGenerationState: MutableLongState,
    private val seekFeedbackTextState: MutableState<String>,
    private val seekFeedbackVisibleState: MutableState<Boolean>,
    private val longPressSpeedEndedAtMsState: MutableLongState,
    private val showControlsState: MutableState<Boolean>
) : PointerInputEventHandler {
    /**
     * Because onDoubleTap is set, detectTapGestures holds back onTap until a second tap can no
     * longer arrive, so a double tap never also toggles the controls.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { offset ->
                if (isScreenLocked(isScreenLockedState)) return@detectTapGestures
                val width = size.width.toFloat()
                val player = playerState.player
                when (
                    resolveFullscreenDoubleTapAction(
                        tapXFraction = if (width > 0f) offset.x / width else 0.5f,
                        doubleTapSeekEnabled = doubleTapSeekEnabled,
                        playWhenReady = player.playWhenReady,
                        isPlaying = player.isPlaying,
                        playbackState = player.playbackState
                    )
                ) {
                    // The Long multiply avoids Int overflow. For example, a 10 s step at 30_000 ms
                    // asks for 40_000 ms, and the duration is passed so the helper can bound the
                    // target.
                    FullscreenDoubleTapAction.SeekForward -> {
                        commitExplicitSeek(
                            playerState = playerState,
                            danmakuManager = danmakuManager,
                            onUserSeek = onUserSeek,
                            sharedSeekSession = sharedSeekSessionState,
                            seekTargetMs = resolveRelativeSeekTargetPosition(
                                currentPositionMs = player.currentPosition,
                                deltaMs = seekForwardSeconds * 1_000L,
                                durationMs = player.duration
                            )
                        )
                        // The next generation is derived from the stored one, and the new
                        // generation, text and visibility are written together after the seek.
                        nextFullscreenSeekFeedbackEvent(
                            currentGeneration = getSeekFeedbackGeneration(seekFeedbackGenerationState),
                            stepSeconds = seekForwardSeconds
                        ).let { event ->
                            setSeekFeedbackGeneration(seekFeedbackGenerationState, event.generation)
                            setSeekFeedbackText(seekFeedbackTextState, event.text)
                            setSeekFeedbackVisible(seekFeedbackVisibleState, true)
                        }
                    }

                    // The seconds are multiplied before negating, so 5 s back from 30_000 ms
                    // passes a delta of -5_000 ms.
                    FullscreenDoubleTapAction.SeekBackward -> {
                        commitExplicitSeek(
                            playerState = playerState,
                            danmakuManager = danmakuManager,
                            onUserSeek = onUserSeek,
                            sharedSeekSession = sharedSeekSessionState,
                            seekTargetMs = resolveRelativeSeekTargetPosition(
                                currentPositionMs = player.currentPosition,
                                deltaMs = -(seekBackwardSeconds * 1_000L),
                                durationMs = player.duration
                            )
                        )
                        // A negative stepSeconds tells the helper the seek went backward.
                        nextFullscreenSeekFeedbackEvent(
                            currentGeneration = getSeekFeedbackGeneration(seekFeedbackGenerationState),
                            stepSeconds = -seekBackwardSeconds
                        ).let { event ->
                            setSeekFeedbackGeneration(seekFeedbackGenerationState, event.generation)
                            setSeekFeedbackText(seekFeedbackTextState, event.text)
                            setSeekFeedbackVisible(seekFeedbackVisibleState, true)
                        }
                    }

                    // No position change and no feedback here; PlaybackControls decides between
                    // play and pause from the player's current state.
                    FullscreenDoubleTapAction.TogglePlayPause -> {
                        PlaybackControls.togglePlayPause(player)
                    }
                }
            },
            onTap = {
                val shouldToggleControls = shouldToggleControlsForVideoTap(
                    longPressSpeedEndedAtMs = getLongPressSpeedEndedAtMs(longPressSpeedEndedAtMsState),
                    nowMs = SystemClock.elapsedRealtime()
                )
                if (shouldToggleControls) {
                    // The visibility flips the same way whether or not the screen is locked.
                    if (isScreenLocked(isScreenLockedState)) {
                        setShowControls(showControlsState, !showControls(showControlsState))
                    } else {
                        setShowControls(showControlsState, !showControls(showControlsState))
                    }
                }
            }
        )
    }
}
