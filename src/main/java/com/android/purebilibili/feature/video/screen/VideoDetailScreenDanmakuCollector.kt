/*
 * Shows each sent danmaku in the player. It logs the text, then hands the text, mode, font size
 * and color to DanmakuManager.
 */
package com.android.purebilibili.feature.video.screen

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DanmakuManager
import unnamed.DanmakuSentData

class VideoDetailScreenDanmakuCollector(
    private val danmakuManager: DanmakuManager
) : FlowCollector<DanmakuSentData> {
    override suspend fun emit(value: DanmakuSentData) {
        Log.d("VideoDetailScreen", "📺 Displaying sent danmaku: ${value.getText}")
        danmakuManager.showDanmaku(
            text = value.getText,
            mode = value.mode,
            fontSize = value.fontSize,
            color = value.color
        )
    }
}
