/*
 * Decides on each player event whether to switch fullscreen automatically, and runs the most
 * recent toggle callback when it should. The two player callbacks pass the same inputs to
 * shouldToggleAutoFullscreenForPlaybackEvent. Compose state is shared with the caller.
 * previousPlayWhenReady keeps the last play intent so the next decision can see the transition.
 * hasAutoEnteredFullscreen records that fullscreen was entered automatically. The State wrappers
 * give the current fullscreen status and callback without the listener having to be rebuilt.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player

import q7.f_2

class AutoFullscreenListener(
    private val autoEnterFullscreenEnabled: Boolean,
    private val autoExitFullscreenEnabled: Boolean,
    private val allowPlaybackStateAutoFullscreen: Boolean,
    private val playerState: f_2,
    private val hasAutoEnteredFullscreen: MutableState<Boolean>,
    private val latestIsFullscreen: State<Boolean>,
    private val previousPlayWhenReady: MutableState<Boolean>,
    private val latestOnToggleFullscreen: State<() -> Unit>
) : Player.Listener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // The old value is read before it is overwritten, so the predicate sees the transition
        // from old to new. The new value is stored even when nothing toggles.
        val previousPlayWhen = previousPlayWhenReady.value
        previousPlayWhenReady.value = playWhenReady
        if (
            shouldToggleAutoFullscreenForPlaybackEvent(
                autoEnterFullscreenEnabled = autoEnterFullscreenEnabled,
                autoExitFullscreenEnabled = autoExitFullscreenEnabled,
                allowPlaybackStateAutoFullscreen = allowPlaybackStateAutoFullscreen,
                playbackState = playerState.player.playbackState,
                playWhenReady = playWhenReady,
                hasAutoEnteredFullscreen = hasAutoEnteredFullscreen.value,
                isFullscreen = latestIsFullscreen.value,
                previousPlayWhenReady = previousPlayWhen
            )
        ) {
            // On this path the flag is set to true before the callback runs, on every toggle from
            // a play-intent change.
            hasAutoEnteredFullscreen.value = true
            latestOnToggleFullscreen.value.invoke()
        }
    }

    /**
     * The event only carries the state, so play intent is read from the player.
     * previousPlayWhenReady is read here but never updated.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (
            shouldToggleAutoFullscreenForPlaybackEvent(
                autoEnterFullscreenEnabled = autoEnterFullscreenEnabled,
                autoExitFullscreenEnabled = autoExitFullscreenEnabled,
                allowPlaybackStateAutoFullscreen = allowPlaybackStateAutoFullscreen,
                playbackState = playbackState,
                playWhenReady = playerState.player.playWhenReady,
                hasAutoEnteredFullscreen = hasAutoEnteredFullscreen.value,
                isFullscreen = latestIsFullscreen.value,
                previousPlayWhenReady = previousPlayWhenReady.value
            )
        ) {
            // The flag is set only when the toggle happens while the player is ready, set to play,
            // not fullscreen and not already auto-entered. Example: STATE_READY, playWhenReady
            // true, isFullscreen false, flag false sets the flag to true and then toggles. Other
            // toggles leave the flag as it is.
            if (playbackState == Player.STATE_READY && playerState.player.playWhenReady) {
                if (!hasAutoEnteredFullscreen.value && !latestIsFullscreen.value) {
                    hasAutoEnteredFullscreen.value = true
                }
            }
            latestOnToggleFullscreen.value.invoke()
        }
    }
}
