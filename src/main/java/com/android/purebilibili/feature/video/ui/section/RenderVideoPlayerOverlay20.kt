package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.ka_2
import w4.m_2

internal suspend fun b0_2.renderVideoPlayerOverlay20(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
){
    // Forwards context, value and activeDanmakuScope unchanged to ka_2.Z0, in that order.
    ka_2.Z0(context, value, activeDanmakuScope)
}
