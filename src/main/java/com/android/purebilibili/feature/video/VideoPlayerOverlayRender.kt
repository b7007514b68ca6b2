/*
 * Captures a Media3 player, display strings, quality and audio track lists, flags, callbacks and
 * indices, then forwards all of them to renderVideoPlayerOverlay when invoked with a composer and
 * change bits. Because it has the (Composer?, Int) -> Unit shape, it can stand where a composable
 * lambda is expected.
 */
package com.android.purebilibili.feature.video

import androidx.compose.runtime.Composer
import androidx.media3.common.Player

class VideoPlayerOverlayRender(
    private val player: Player,
    private val text: String,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val flagB: Boolean,
    private val flagC: Boolean,
    private val subtitle: String,
    private val qualities: List<VideoPlayerQuality>,
    private val audioTracks: List<VideoPlayerAudioTrack>,
    private val flagD: Boolean,
    private val onSelect: (VideoPlayerQuality) -> Unit,
    private val onA: () -> Unit,
    private val onB: () -> Unit,
    private val onC: () -> Unit,
    private val flagE: Boolean,
    private val tag: String,
    private val flagF: Boolean,
    private val flagG: Boolean,
    private val indexA: Int,
    private val indexB: Int,
    private val indexC: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The call relies on positional order matching renderVideoPlayerOverlay's parameters, with
        // the composer and changed value last, so adding or reordering a field means changing this
        // call to match.
        renderVideoPlayerOverlay(
            player, text, enabled, onDismiss, flagB, flagC, subtitle,
            qualities, audioTracks, flagD, onSelect, onA, onB, onC,
            flagE, tag, flagF, flagG, indexA, indexB, indexC,
            composer, changed
        )
    }
}
