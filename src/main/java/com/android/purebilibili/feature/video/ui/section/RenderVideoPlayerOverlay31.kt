package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import kotlinx.coroutines.withContext

import w4.e8_2
import w4.k
import w4.la_2

private suspend fun renderVideoPlayerOverlay31(
    context: Context,
    value: k
) {
    // Same switch as overlay 30; the caller resumes only after completion.
    withContext(la_2.c(context), e8_2(value, null, 7))
}
