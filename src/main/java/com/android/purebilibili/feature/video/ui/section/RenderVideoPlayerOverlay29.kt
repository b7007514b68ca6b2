/*
 * Passes the danmaku rules string and scope unchanged to SettingsKeys.saveDanmakuRules, suspending
 * until it returns.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys
import unnamed.NavScope

private suspend fun renderVideoPlayerOverlay29(
    context: Context,
    value: String,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.saveDanmakuRules(context, value, activeDanmakuScope)
}
