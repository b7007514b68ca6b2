/*
 * Suspending wrapper that saves the player speed through SettingsKeys, with no scope argument.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.SettingsKeys

suspend fun persistPlaybackSpeed(context: Context, speed: Float) {
    SettingsKeys.savePlaybackSpeed(context, speed)
}
