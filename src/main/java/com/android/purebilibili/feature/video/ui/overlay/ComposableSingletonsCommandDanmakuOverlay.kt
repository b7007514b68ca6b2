/*
 * Draws a small rounded close glyph at a fixed 16 dp size with a fixed content description. It has
 * no click handling, so any button or gesture wrapping it must supply that.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun renderCloseIcon() {
    Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = "\u5173\u95ed\u63d0\u793a",
        modifier = Modifier.size(16.dp),
    )
}
