package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import kotlinx.coroutines.withContext

import w4.la_2
import w4.m_2
import w4.t8_2

private suspend fun renderVideoPlayerOverlay30(
    context: Context,
    value: Boolean,
    activeDanmakuScope: m_2
) {
    // Suspends the caller until the block finishes in the context from la_2.c.
    withContext(la_2.c(context), t8_2(activeDanmakuScope, value, null, 9))
}
