package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.la_2
import w4.m_2
import w4.t8_2

internal suspend fun b0_2.renderVideoPlayerOverlay19(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
){
    // Same call as renderVideoPlayerOverlay18 except for the trailing 6. null is passed in the
    // same position.
    fe.a_2.m(la_2.c(context), t8_2(activeDanmakuScope, value, null, 6))
}
