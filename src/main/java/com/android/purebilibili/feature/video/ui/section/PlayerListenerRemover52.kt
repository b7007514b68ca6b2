/*
 * Ends a DisposableEffect by removing the held PlayerListener52 from playerState.a when the effect
 * leaves composition or restarts.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.runtime.DisposableEffectResult

import q7.f_2

class PlayerListenerRemover52(
    private val playerState: f_2,
    private val listener: PlayerListener52
) : DisposableEffectResult {
    override fun dispose() {
        playerState.a.removeListener(listener)
    }
}
