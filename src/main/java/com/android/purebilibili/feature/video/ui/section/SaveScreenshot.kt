/*
 * Hands the player view, current video width and height, the title from uiState.a and the current
 * time to c_2.b, then shows a short toast chosen by its Boolean result.
 */
package com.android.purebilibili.feature.video.ui.section

import android.widget.Toast

import androidx.media3.ui.PlayerView

import y7.c_2
import z7.r_2
import z7.s_2

private suspend fun saveScreenshot(
    context: android.content.Context,
    playerView: PlayerView,
    uiState: s_2,
    videoSizeState: androidx.compose.runtime.State<pd.m_2>
) {
    // Throws ClassCastException unless uiState is an r_2, so callers must pass that subtype.
    val uiState = uiState as r_2
    val width = (videoSizeState.value.j as Number).toInt()
    val height = (videoSizeState.value.k as Number).toInt()
    val ok = c_2.b(context, playerView, width, height, uiState.a.getTitle(), System.currentTimeMillis()) as Boolean
    Toast.makeText(context, if (ok) {
        "\u622a\u56fe\u5df2\u4fdd\u5b58\u5230\u76f8\u518c\uff08PNG\uff09"
    } else {
        "\u622a\u56fe\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
    }, Toast.LENGTH_SHORT).show()
}
