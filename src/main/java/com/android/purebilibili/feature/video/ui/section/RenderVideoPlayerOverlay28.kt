package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import w4.ka_2

/**
 * Takes no danmaku scope, so only the context and flag reach ka_2.Y0.
 */
private suspend fun renderVideoPlayerOverlay28(
    context: Context,
    value: Boolean
) {
    ka_2.Y0(context, value)
}
