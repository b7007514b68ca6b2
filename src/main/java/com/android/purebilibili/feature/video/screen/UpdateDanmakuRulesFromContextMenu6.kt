package com.android.purebilibili.feature.video.screen

import android.content.Context

/**
 * Persists the edited rule text under the active danmaku scope.
 */
internal suspend fun updateDanmakuRulesFromContextMenu6(
    context: Context,
    updatedRules: String,
    activeDanmakuScope: SettingsKeys.NavScope
) {
    SettingsKeys.saveDanmakuRules(context, updatedRules, activeDanmakuScope)
}
