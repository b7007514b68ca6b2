package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Passes enabled and scope straight through to SettingsKeys.
 */
suspend fun applyDanmakuScroll(context: Context, enabled: Boolean, scope: NavScope) {
    SettingsKeys.setDanmakuScroll(context, enabled, scope)
}
