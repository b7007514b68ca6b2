package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import w4.ka_2
import w4.m_2

/**
 * The string is passed through as given; nothing here filters empty values.
 */
private suspend fun renderVideoPlayerOverlay29(
    context: Context,
    value: String,
    activeDanmakuScope: m_2
) {
    ka_2.T0(context, value, activeDanmakuScope)
}
