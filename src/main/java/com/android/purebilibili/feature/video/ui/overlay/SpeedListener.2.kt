package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.MutableFloatState
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player

internal class SpeedListener(
    private val currentSpeed: MutableFloatState
) : Player.Listener {
    /**
     * Mirrors every player speed change into Compose state, whatever triggered it.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        currentSpeed.floatValue = playbackParameters.speed
    }
}
