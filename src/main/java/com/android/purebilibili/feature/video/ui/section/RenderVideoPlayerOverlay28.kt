package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys

/**
 * Takes no danmaku scope, so only the context and flag reach SettingsKeys.Y0.
 */
private suspend fun renderVideoPlayerOverlay28(
    context: Context,
    value: Boolean
) {
    SettingsKeys.Y0(context, value)
}
