/*
 * Draws a 2 dp progress strip along the bottom of the player: a translucent white track with a
 * primary-colored fill whose width is the played fraction. The fraction comes from
 * resolveProgressFraction, so this bar follows the same position-to-fraction rule as that helper.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.backgroundRounded

// 📺 底部常驻进度条组件

/**
 * 底部常驻进度条，时长无效时不显示
 */
@Composable
fun PersistentBottomProgressBar(
    positionMs: Long,
    durationMs: Long,
    modifier: Modifier = Modifier
) {
    val fraction = resolvePersistentProgressFraction(positionMs, durationMs)

    // A zero or negative duration hides the bar entirely, and the fraction computed above then
    // goes unused.
    if (durationMs <= 0) return

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(2.dp)
            .backgroundRounded(0f, Color.White.copy(alpha = 0.3f))
    ) {
        // fillMaxWidth(fraction) sizes the fill relative to the track, so a fraction of 0.25
        // covers a quarter of the bar.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .height(2.dp)
                .background(MaterialTheme.colorScheme.primary) // 已播放部分使用主题色
        )
    }
}

internal fun resolvePersistentProgressFraction(
    positionMs: Long,
    durationMs: Long
): Float {
    return resolveProgressFraction(
        positionMs = positionMs,
        durationMs = durationMs
    )
}
