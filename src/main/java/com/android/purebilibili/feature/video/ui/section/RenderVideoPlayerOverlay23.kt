package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.ka_2
import w4.m_2

internal suspend fun b0_2.renderVideoPlayerOverlay23(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
){
    // The Boolean passes straight to ka_2.P0, and this wrapper adds no checks.
    ka_2.P0(context, value, activeDanmakuScope)
}
