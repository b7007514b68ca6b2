/*
 * Stores the given playback speed through SettingsManager, suspending the caller until it
 * finishes.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.SettingsManager

private suspend fun persistPlaybackSpeed(context: Context, speed: Float) {
    SettingsManager.setPlaybackSpeed(context, speed)
}
