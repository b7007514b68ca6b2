/*
 * Suspending wrapper that passes the danmaku on/off flag and scope to SettingsKeys for saving.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

suspend fun persistDanmakuSetting(context: Context, newValue: Boolean, scope: NavScope) {
    SettingsKeys.saveDanmakuEnabled(context, newValue, scope)
}
