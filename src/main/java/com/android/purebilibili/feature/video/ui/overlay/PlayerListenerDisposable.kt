/*
 * A Compose effect result that removes the speed listener from the player on disposal, so the
 * listener does not outlive its effect.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

private class PlayerListenerDisposable(
    private val player: Player,
    private val speedListener: SpeedListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(speedListener)
    }
}
