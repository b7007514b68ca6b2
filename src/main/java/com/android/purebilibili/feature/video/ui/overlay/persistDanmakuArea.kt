/*
 * Suspending wrapper that hands the danmaku area value and scope to SettingsKeys for saving.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

suspend fun persistDanmakuArea(context: Context, value: Float, scope: NavScope) {
    SettingsKeys.saveDanmakuArea(context, value, scope)
}
