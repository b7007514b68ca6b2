package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Suspends and forwards value to SettingsKeys.X0 without clamping or checking it.
 */
internal suspend fun updateDanmakuScopeValueB(
    context: Context,
    value: Float,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.X0(context, value, activeDanmakuScope)
}
