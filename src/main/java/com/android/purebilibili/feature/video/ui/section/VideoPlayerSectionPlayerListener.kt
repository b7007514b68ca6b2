/*
 * Keeps shared Compose state in step with the first rendered video frame. Both the direct
 * first-frame callback and the batched event callback set the first-frame flag to true. The first
 * time either runs while the since-foreground-recovery flag is false, it sets that flag to true
 * and reads the recovery start time. This listener only ever writes true to either flag.
 */
package com.android.purebilibili.feature.video.ui.section

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import q7.PlayerState

internal class VideoPlayerSectionPlayerListener(
    private val isFirstFrameRenderedState: MutableState<Boolean>,
    private val hasRenderedFirstFrameSinceForegroundRecoveryState: MutableState<Boolean>,
    private val foregroundRecoveryStartedAtMsState: MutableLongState,
    private val playerState: PlayerState
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onRenderedFirstFrame() {
        Log.d("VideoPlayerCover", "🎬 onRenderedFirstFrame triggered")
        setFirstFrameRendered(isFirstFrameRenderedState, true)
        // This guard makes the recovery branch run once per window: after the flag turns true,
        // later frames only set the first-frame flag again.
        if (!hasRenderedFirstFrameSinceForegroundRecovery(hasRenderedFirstFrameSinceForegroundRecoveryState)) {
            setHasRenderedFirstFrameSinceForegroundRecovery(
                hasRenderedFirstFrameSinceForegroundRecoveryState,
                true
            )
            // Time since foreground recovery began; the result is not used.
            SystemClock.elapsedRealtime()
            getForegroundRecoveryStartedAtMs(foregroundRecoveryStartedAtMsState)
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        // Media3 can report the same first frame here and through onRenderedFirstFrame. Both paths
        // write only true, so handling it twice leaves the state unchanged.
        if (events.contains(Player.EVENT_RENDERED_FIRST_FRAME)) {
            Log.d("VideoPlayerCover", "🎬 EVENT_RENDERED_FIRST_FRAME triggered")
            setFirstFrameRendered(isFirstFrameRenderedState, true)
            if (!hasRenderedFirstFrameSinceForegroundRecovery(hasRenderedFirstFrameSinceForegroundRecoveryState)) {
                setHasRenderedFirstFrameSinceForegroundRecovery(
                    hasRenderedFirstFrameSinceForegroundRecoveryState,
                    true
                )
                // Time since foreground recovery began; the result is not used.
                SystemClock.elapsedRealtime()
                getForegroundRecoveryStartedAtMs(foregroundRecoveryStartedAtMsState)
            }
        }
    }
}
