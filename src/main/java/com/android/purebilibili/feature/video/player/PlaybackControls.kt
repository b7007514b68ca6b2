package com.android.purebilibili.feature.video.player

import androidx.media3.common.Player

/** The player's play/pause button and its double tap. */
object PlaybackControls {
    /** Pauses a playing video, plays a paused one, and plays an ended one again from the start. */
    fun togglePlayPause(player: Player) {
        when {
            player.playbackState == Player.STATE_ENDED -> { player.seekTo(0L); player.play() }
            player.isPlaying || player.playWhenReady -> player.pause()
            else -> player.play()
        }
    }
}
