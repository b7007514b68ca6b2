/*
 * Persists the danmaku speed by passing the value and scope to SettingsKeys.setDanmakuSpeed.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

internal suspend fun saveDanmakuSpeed(
    context: Context,
    value: Int,
    danmakuScope: NavScope
) {
    SettingsKeys.setDanmakuSpeed(context, value, danmakuScope)
}
