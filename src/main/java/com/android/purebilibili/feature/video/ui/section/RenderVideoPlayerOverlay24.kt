package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import w4.ka_2
import w4.m_2

internal suspend fun b0_2.renderVideoPlayerOverlay24(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
){
    // Only the target method, ka_2.R0, separates this from overlays 23 and 25.
    ka_2.R0(context, value, activeDanmakuScope)
}
