package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Same shape as overlay 26, but delegates to SettingsKeys.Q0.
 */
private suspend fun renderVideoPlayerOverlay27(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.Q0(context, value, activeDanmakuScope)
}
