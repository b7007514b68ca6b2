package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Forwards the flag and scope unchanged and suspends until SettingsKeys.O0 returns.
 */
private suspend fun renderVideoPlayerOverlay26(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.O0(context, value, activeDanmakuScope)
}
