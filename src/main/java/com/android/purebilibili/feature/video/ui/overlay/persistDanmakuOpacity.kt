/*
 * Suspending wrapper that passes the danmaku opacity value and scope to SettingsKeys for saving.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

suspend fun persistDanmakuOpacity(context: Context, value: Float, scope: NavScope) {
    SettingsKeys.saveDanmakuOpacity(context, value, scope)
}
