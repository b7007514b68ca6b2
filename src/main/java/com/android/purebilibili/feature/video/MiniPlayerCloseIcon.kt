/*
 * Holds a composable lambda that only draws a small white close glyph with fixed padding and size;
 * click handling is left to whoever hosts it.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Padding precedes size in the chain, so the glyph draws at 16 dp and the padding adds 4 dp per
 * side, a 24 dp footprint.
 */
internal val miniPlayerCloseIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        "关闭",
        modifier = Modifier
            .padding(4.dp)
            .size(16.dp),
        tint = Color.White
    )
}
