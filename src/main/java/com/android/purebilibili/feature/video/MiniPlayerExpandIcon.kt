/*
 * Holds a composable lambda that only draws a white expand glyph at a fixed size and has no click
 * handling of its own.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * With padding before size, the glyph draws at 14 dp inside 5 dp padding, giving 24 dp overall,
 * the same as 16 plus 2 × 4 for the close icon.
 */
internal val miniPlayerExpandIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.OpenInFull,
        "展开",
        modifier = Modifier.padding(5.dp).size(14.dp),
        tint = Color.White
    )
}
