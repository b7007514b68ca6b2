package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.LiveDanmakuItem

/** The room's danmaku over the picture, in their colours at [alpha]: the newest lines as they arrive, each for eight seconds. */
@Composable
fun LiveDanmakuOverlay(danmakuFlow: Flow<LiveDanmakuItem>, alpha: Float, modifier: Modifier = Modifier) {
    val lines = remember(danmakuFlow) { mutableStateListOf<LiveDanmakuItem>() }
    LaunchedEffect(danmakuFlow) {
        danmakuFlow.collect {
            lines.add(it)
            if (lines.size > 6) lines.removeAt(0)
            launch { delay(8_000); lines.remove(it) } // a line passes by in eight seconds
        }
    }
    Column(modifier.alpha(alpha)) {
        lines.forEach { Text(it.text, color = Color(it.color or 0xFF000000.toInt()), maxLines = 1) }
    }
}
