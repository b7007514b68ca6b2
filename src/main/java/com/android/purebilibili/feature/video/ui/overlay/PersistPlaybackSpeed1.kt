/*
 * A suspending wrapper that stores the playback speed through SettingsManager.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.SettingsManager

private suspend fun persistPlaybackSpeed(context: Context, speed: Float) {
    SettingsManager.setPlaybackSpeed(context, speed)
}
