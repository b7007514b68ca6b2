package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Suspends and forwards value to SettingsKeys.a1 without clamping or checking it.
 */
internal suspend fun updateDanmakuScopeValueA(
    context: Context,
    value: Float,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.a1(context, value, activeDanmakuScope)
}
