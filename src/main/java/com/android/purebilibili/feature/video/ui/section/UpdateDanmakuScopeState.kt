package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import unnamed.SettingsKeys
import unnamed.NavScope

/**
 * Suspends, so call it from a coroutine; it only forwards its arguments to SettingsKeys.W0.
 */
internal suspend fun updateDanmakuScopeState(
    context: Context,
    newState: Boolean,
    activeDanmakuScope: NavScope
) {
    SettingsKeys.W0(context, newState, activeDanmakuScope)
}
