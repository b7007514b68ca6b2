package com.android.purebilibili.feature.video.screen

import android.content.Context

/**
 * The scope argument decides which stored rule set is written.
 */
internal suspend fun updateDanmakuRulesFromContextMenu7(
    context: Context,
    updatedRules: String,
    activeDanmakuScope: SettingsKeys.NavScope
) {
    SettingsKeys.saveDanmakuRules(context, updatedRules, activeDanmakuScope)
}
