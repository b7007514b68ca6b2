/*
 * Saves the updated danmaku rule text for the active scope through SettingsKeys, with no changes
 * or checks on the text.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import unnamed.NavScope
import unnamed.SettingsKeys

internal suspend fun updateDanmakuRulesFromContextMenu7(
    context: Context,
    updatedRules: String,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.saveDanmakuRules(context, updatedRules, activeDanmakuScope)
}
