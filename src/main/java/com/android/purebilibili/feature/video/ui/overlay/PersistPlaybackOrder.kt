/*
 * Saves the chosen playback order through SettingsManager and suspends until that call returns.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.PlaybackOrder
import unnamed.SettingsManager

private suspend fun persistPlaybackOrder(context: Context, behavior: PlaybackOrder) {
    SettingsManager.setPlaybackOrder(context, behavior)
}
