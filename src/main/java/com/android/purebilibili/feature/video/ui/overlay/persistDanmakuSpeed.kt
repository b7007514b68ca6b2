/*
 * Suspending wrapper that passes the danmaku speed value and scope to SettingsKeys for saving.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

suspend fun persistDanmakuSpeed(context: Context, value: Float, scope: NavScope) {
    SettingsKeys.saveDanmakuSpeed(context, value, scope)
}
