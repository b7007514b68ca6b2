/*
 * Provides two white Cupertino-style icons for a fullscreen player overlay: a gear and a backward
 * chevron. Each has a fixed content description and takes no parameters. Neither handles clicks,
 * so callers wrap them in their own buttons.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import io.github.alexzhirkevich.cupertino.icons.outlined.Gear

@Composable
fun renderDanmakuSettingsIcon() {
    Icon(
        imageVector = CupertinoIcons.Default.Gear,
        contentDescription = "\u5f39\u5e55\u8bbe\u7f6e",
        tint = Color.White,
    )
}

@Composable
fun renderBackToDetailIcon() {
    Icon(
        imageVector = CupertinoIcons.Default.ChevronBackward,
        contentDescription = "\u8fd4\u56de\u8be6\u60c5\u9875",
        tint = Color.White,
    )
}
