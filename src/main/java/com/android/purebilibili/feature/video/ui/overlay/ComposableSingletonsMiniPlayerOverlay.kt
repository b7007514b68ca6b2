/*
 * Draws the resize handle for a mini player: a diagonal two-arrow glyph in slightly translucent
 * white, with a fixed content description.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowUpLeftAndArrowDownRight

@Composable
fun renderResizeIcon() {
    Icon(
        imageVector = CupertinoIcons.Default.ArrowUpLeftAndArrowDownRight,
        contentDescription = "\u62d6\u52a8\u8c03\u6574\u5c0f\u7a97\u5927\u5c0f",
        modifier = Modifier.padding(15.dp),
        tint = Color.White.copy(alpha = 0.9f)
    )
}
