/*
 * Holds a LazyItemScope composable lambda emitting an 8 dp Spacer followed by an 8 dp thick
 * divider inside a single lazy list item.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The divider's 8 dp thickness turns it into a band, colored surfaceVariant at 50% alpha, with a
 * Spacer supplying the gap above.
 */
internal val videoDetailSpacedDividerItemAlt: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
    HorizontalDivider(
        thickness = 8.dp,
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
    )
}
