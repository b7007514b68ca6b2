/*
 * Copies the player's speed into a Compose float state on every playback-parameter change, so UI
 * reading it recomposes.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.MutableFloatState
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player

class SpeedListener(
    private val playbackSpeed: MutableFloatState
) : Player.Listener {
    override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
        playbackSpeed.floatValue = parameters.speed
    }
}
