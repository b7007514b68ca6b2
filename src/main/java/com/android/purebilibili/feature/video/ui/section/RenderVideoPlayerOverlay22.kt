package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.ka_2
import w4.m_2

internal suspend fun b0_2.renderVideoPlayerOverlay22(
    context: Context,
    value: Int,
    activeDanmakuScope: m_2
){
    // Mirrors renderVideoPlayerOverlay21 but routes the Int to ka_2.U0 instead.
    ka_2.U0(context, value, activeDanmakuScope)
}
