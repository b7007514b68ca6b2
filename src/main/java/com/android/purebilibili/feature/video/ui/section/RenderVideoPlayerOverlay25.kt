package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.ka_2
import w4.m_2

internal suspend fun b0_2.renderVideoPlayerOverlay25(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
){
    // Forwards to ka_2.N0 with the arguments in the order they were received.
    ka_2.N0(context, value, activeDanmakuScope)
}
