/*
 * Persists the danmaku opacity by forwarding the value and scope to
 * SettingsKeys.saveDanmakuOpacity.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

internal suspend fun saveDanmakuOpacity(
    context: Context,
    value: Float,
    danmakuScope: NavScope
) {
    SettingsKeys.saveDanmakuOpacity(context, value, danmakuScope)
}
