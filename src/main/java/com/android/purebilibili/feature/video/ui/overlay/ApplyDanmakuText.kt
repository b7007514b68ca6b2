/*
 * Passes text and scope unchanged to SettingsKeys.saveDanmakuRules; no parsing or trimming happens
 * here.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.SettingsKeys
import unnamed.NavScope

suspend fun applyDanmakuText(context: Context, text: String, scope: NavScope) {
    SettingsKeys.saveDanmakuRules(context, text, scope)
}
