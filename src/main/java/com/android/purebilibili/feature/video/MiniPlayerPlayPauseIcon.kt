/*
 * Draws the mini player's play/pause button as a white 28 dp icon inside 10 dp of padding, reading
 * isPlaying on each recomposition so the glyph changes whenever that shared state flips.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun MiniPlayerPlayPauseIcon(isPlaying: MutableState<Boolean>) {
    // While playing it shows Pause, the action a tap would take, otherwise PlayArrow; the content
    // description follows the same flag so the spoken label always matches the glyph.
    Icon(
        imageVector = if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
        contentDescription = if (isPlaying.value) "暂停" else "播放",
        modifier = Modifier.padding(10.dp).size(28.dp),
        tint = Color.White
    )
}
