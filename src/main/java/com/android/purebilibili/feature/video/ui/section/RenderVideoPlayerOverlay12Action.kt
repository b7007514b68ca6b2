package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import w4.ka_2
import w4.m_2

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay12Action(
    private val context: Context,
    private val value: Float,
    private val activeDanmakuScope: m_2,
) {
    suspend fun run() {
        // Mirrors RenderVideoPlayerOverlay11Action but calls S0, so swapping them changes which
        // member gets the value.
        ka_2.S0(context, value, activeDanmakuScope)
    }
}
