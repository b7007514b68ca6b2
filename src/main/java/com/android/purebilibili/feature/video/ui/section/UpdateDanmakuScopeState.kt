package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import w4.ka_2
import w4.m_2

/**
 * Suspends, so call it from a coroutine; it only forwards its arguments to ka_2.W0.
 */
internal suspend fun updateDanmakuScopeState(
    context: Context,
    newState: Boolean,
    activeDanmakuScope: m_2
) {
    ka_2.W0(context, newState, activeDanmakuScope)
}
