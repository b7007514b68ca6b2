package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.ka_2
import w4.m_2

internal suspend fun b0_2.renderVideoPlayerOverlay21(
    context: Context,
    value: Int,
    activeDanmakuScope: m_2
){
    // The Int value reaches ka_2.V0 exactly as given, with no range check here.
    ka_2.V0(context, value, activeDanmakuScope)
}
