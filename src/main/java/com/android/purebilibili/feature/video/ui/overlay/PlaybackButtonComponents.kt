/*
 * Renders the overlay's play/pause control, showing a Pause icon while playing and PlayArrow
 * otherwise, tinted with the theme's primary color and given a matching spoken label.
 * OverlayPlaybackButton picks its container by whether a long-press handler is passed. Both
 * branches size the container to size and draw the same OverlayPlaybackIcon at iconSize.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

// 🆕 播放/暂停按钮（可选长按操作）
@Composable
fun OverlayPlaybackButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    size: Dp,
    touchSize: Dp,
    iconSize: Dp,
    modifier: Modifier = Modifier
) {
    // IconButton takes no long-press handler, so a Box with combinedClickable is used whenever one
    // is given, and Role.Button keeps it announced as a button.
    if (onLongClick != null) {
        // 需要长按时使用自定义实现
        Box(
            modifier = modifier
                .size(size)
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = onLongClick,
                    role = Role.Button
                ),
            contentAlignment = Alignment.Center
        ) {
            OverlayPlaybackIcon(isPlaying = isPlaying, iconSize = iconSize)
        }
    } else {
        // 普通点击使用 IconButton
        IconButton(
            onClick = onClick,
            modifier = modifier.size(size)
        ) {
            // This branch draws the same icon as the long-press branch, so the two look alike and
            // differ only in how they handle input.
            OverlayPlaybackIcon(isPlaying = isPlaying, iconSize = iconSize)
        }
    }
}

@Composable
private fun OverlayPlaybackIcon(
    isPlaying: Boolean,
    iconSize: Dp
) {
    // The label follows the same isPlaying check as the icon, so "暂停" is read for Pause and "播放"
    // for PlayArrow.
    Icon(
        imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
        contentDescription = if (isPlaying) "暂停" else "播放",
        modifier = Modifier.size(iconSize),
        tint = MaterialTheme.colorScheme.primary
    )
}
