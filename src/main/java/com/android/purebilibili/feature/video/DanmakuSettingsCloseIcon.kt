/*
 * Supplies a stored composable lambda that draws the Material close icon, labelled for
 * accessibility and tinted with the theme's onSurfaceVariant color.
 */
package com.android.purebilibili.feature.video

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val danmakuSettingsCloseIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        "关闭",
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
