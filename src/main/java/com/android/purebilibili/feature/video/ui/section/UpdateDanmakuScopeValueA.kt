package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import w4.ka_2
import w4.m_2

/**
 * Suspends and forwards value to ka_2.a1 without clamping or checking it.
 */
internal suspend fun updateDanmakuScopeValueA(
    context: Context,
    value: Float,
    activeDanmakuScope: m_2
) {
    ka_2.a1(context, value, activeDanmakuScope)
}
