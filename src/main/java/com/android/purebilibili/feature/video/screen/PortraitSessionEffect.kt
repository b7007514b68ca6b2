/*
 * Marks the portrait playback session inactive on the view model when the effect is disposed.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

class PortraitSessionEffect(
    private val viewModel: PlayerViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.setPortraitPlaybackSessionActive(false)
    }
}
