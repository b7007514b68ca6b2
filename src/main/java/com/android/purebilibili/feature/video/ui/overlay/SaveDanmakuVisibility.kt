/*
 * Persists whether danmaku is shown by forwarding the flag and scope to
 * SettingsKeys.saveDanmakuEnabled.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

internal suspend fun saveDanmakuVisibility(
    context: Context,
    value: Boolean,
    danmakuScope: NavScope
) {
    SettingsKeys.saveDanmakuEnabled(context, value, danmakuScope)
}
