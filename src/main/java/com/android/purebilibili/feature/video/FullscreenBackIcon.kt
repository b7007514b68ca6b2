/*
 * Holds a composable lambda that draws the auto-mirrored back arrow in fixed white, so it flips
 * direction under right-to-left layouts.
 */
package com.android.purebilibili.feature.video

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val fullscreenBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回详情页",
        tint = Color.White
    )
}
