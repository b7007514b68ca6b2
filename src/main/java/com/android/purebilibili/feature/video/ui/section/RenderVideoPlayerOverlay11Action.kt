package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import w4.ka_2
import w4.m_2

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay11Action(
    private val context: Context,
    private val value: Float,
    private val activeDanmakuScope: m_2,
) {
    suspend fun run() {
        // Takes the same arguments as RenderVideoPlayerOverlay12Action; only the ka_2 member
        // called, b1, differs.
        ka_2.b1(context, value, activeDanmakuScope)
    }
}
