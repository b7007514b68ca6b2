package com.android.purebilibili.feature.video.screen

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

private class VideoDetailScreenDanmakuCollector(
    private val danmakuManager: DanmakuManager
) : FlowCollector<DanmakuSentData> {
    override suspend fun emit(value: DanmakuSentData) {
        Log.d("VideoDetailScreen", "📺 Displaying sent danmaku: ${value.text}")
        // Draws the user's own sent danmaku locally with the same mode, size and colour.
        danmakuManager.showDanmaku(
            text = value.text,
            mode = value.mode,
            fontSize = value.fontSize,
            color = value.color
        )
    }
}
