package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import w4.ka_2
import w4.m_2

/**
 * Forwards the flag and scope unchanged and suspends until ka_2.O0 returns.
 */
private suspend fun renderVideoPlayerOverlay26(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
) {
    ka_2.O0(context, value, activeDanmakuScope)
}
