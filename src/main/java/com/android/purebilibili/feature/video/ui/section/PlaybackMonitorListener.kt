/*
 * Turns player callbacks into Compose state: a buffering flag, the observed playback speed and a
 * keep-screen-awake flag. The keep-awake flag is recomputed from the player on play and state
 * changes. The listener also times each buffering spell. bufferingStartedAtMs holds 0 when no
 * stall is in progress. It is set at the first buffering state and cleared at the next
 * non-buffering state. At that point the elapsed time is handed to shouldLogPlaybackStall, which
 * decides whether a warning with position, buffered position and speed is logged.
 */
package com.android.purebilibili.feature.video.ui.section

import android.os.SystemClock
import android.util.Log

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player

import q7.f_2

class PlaybackMonitorListener(
    private val playerState: f_2,
    private val isBuffering: MutableState<Boolean>,
    private val keepVideoPlaybackAwake: MutableState<Boolean>,
    private val bufferingStartedAtMs: MutableLongState,
    private val observedPlaybackSpeed: MutableFloatState
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        keepVideoPlaybackAwake.updateKeepScreenAwake(playerState)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        keepVideoPlaybackAwake.updateKeepScreenAwake(playerState)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Stores the speed the player reports, which can differ from the speed that was requested.
        observedPlaybackSpeed.floatValue = playbackParameters.speed
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        isBuffering.value = playbackState == Player.STATE_BUFFERING
        keepVideoPlaybackAwake.updateKeepScreenAwake(playerState)
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the measured
        // stall.
        val now = SystemClock.elapsedRealtime()
        if (playbackState == Player.STATE_BUFFERING) {
            // Only the first buffering report sets the start time. Repeated buffering reports keep
            // it, so the measurement covers the whole stall.
            if (bufferingStartedAtMs.longValue == 0L) {
                bufferingStartedAtMs.longValue = now
            }
        } else if (bufferingStartedAtMs.longValue != 0L) {
            // Example: a start of 10000 and now of 12500 gives stallMs 2500. The value is clamped
            // so it is never negative.
            val stallMs = (now - bufferingStartedAtMs.longValue).coerceAtLeast(0L)
            if (shouldLogPlaybackStall(
                    stallDurationMs = stallMs,
                    playWhenReady = playerState.player.playWhenReady,
                    positionMs = playerState.player.currentPosition
                )
            ) {
                val playPositionMs = playerState.player.currentPosition
                val bufferedPositionMs = playerState.player.bufferedPosition
                val currentSpeed = playerState.player.playbackParameters.speed
                val message =
                    "⚠️ Playback stall recovered after ${stallMs}ms: " +
                        "state=$playbackState, pos=$playPositionMs, buffered=$bufferedPositionMs, " +
                        "speed=$currentSpeed"
                Log.w("VideoPlayerSection", message)
                if (fe.a_2.J("W")) {
                    n5.k0.a("W", "VideoPlayerSection", message)
                }
            }
            // Reset after any non-buffering state, whether or not anything was logged, so the next
            // stall starts from zero.
            bufferingStartedAtMs.longValue = 0L
        }
    }
}
