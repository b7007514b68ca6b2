/*
 * Forwards play, play-when-ready and playback-state changes from the player to updateAwakeState,
 * passing the same scope and player each time. It does this for every one of the three callbacks.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.ProduceStateScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class AwakeStateListener(
    private val scope: ProduceStateScope<Boolean>,
    private val player: ExoPlayer
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        updateAwakeState(scope, player)
    }
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        updateAwakeState(scope, player)
    }
    override fun onPlaybackStateChanged(playbackState: Int) {
        updateAwakeState(scope, player)
    }
}
