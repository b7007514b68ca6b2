/*
 * Keeps a produced Boolean in step with the player's isPlaying. It sets the value once, then
 * updates it from player callbacks until disposal, when the listener is removed again.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.ProduceStateScope
import androidx.media3.common.Player
import unnamed.PlayerStateHolder

internal suspend fun ProduceStateScope<Boolean>.isVideoPlayingProducer(
    playerState: PlayerStateHolder
) {
    val player = playerState.player
    // Sets the value before attaching the listener, so it is correct before any callback fires.
    value = player.isPlaying
    
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            value = isPlaying
        }
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // These callbacks carry no isPlaying argument, so the player is read again.
            value = player.isPlaying
        }
        override fun onPlaybackStateChanged(playbackState: Int) {
            value = player.isPlaying
        }
    }
    
    player.addListener(listener)
    // Suspends until disposal; removing the listener then stops later callbacks from writing to
    // this scope.
    awaitDispose {
        player.removeListener(listener)
    }
}
