/*
 * Holds a LazyItemScope composable lambda, passable directly as lazy list item content, that draws
 * one thin horizontal divider.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The 16 dp horizontal padding insets both ends, while outlineVariant at 30% alpha keeps the line
 * faint.
 */
internal val videoDetailHeaderDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)
    )
}
