/*
 * Draws a white backward-chevron icon with a fixed content description for a landscape top bar. It
 * takes no arguments and leaves click handling to whatever wraps it.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward

@Composable
fun renderBackIcon() {
    Icon(
        imageVector = CupertinoIcons.Default.ChevronBackward,
        contentDescription = "\u8fd4\u56de",
        tint = Color.White
    )
}
