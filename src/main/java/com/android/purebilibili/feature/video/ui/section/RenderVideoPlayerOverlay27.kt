package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import w4.ka_2
import w4.m_2

/**
 * Same shape as overlay 26, but delegates to ka_2.Q0.
 */
private suspend fun renderVideoPlayerOverlay27(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
) {
    ka_2.Q0(context, value, activeDanmakuScope)
}
