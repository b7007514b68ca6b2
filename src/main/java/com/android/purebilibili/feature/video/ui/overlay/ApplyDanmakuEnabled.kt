package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Thin suspend wrapper; enabled and scope pass to SettingsKeys unchanged.
 */
suspend fun applyDanmakuEnabled(context: Context, enabled: Boolean, scope: NavScope) {
    SettingsKeys.saveDanmakuEnabled(context, enabled, scope)
}
