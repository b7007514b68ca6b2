/*
 * Saves the edited danmaku rule text under the given scope through SettingsKeys, passing the text
 * on without any checks.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

internal suspend fun updateDanmakuRulesFromContextMenu6(
    context: Context,
    updatedRules: String,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.saveDanmakuRules(context, updatedRules, activeDanmakuScope)
}
