/*
 * Holds a composable RowScope lambda, so it fits RowScope slots such as a Material button's
 * content, showing fixed text in the theme's primary color.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val subReplyLoadMoreText: @Composable RowScope.() -> Unit = {
    Text(
        "加载更多",
        color = MaterialTheme.colorScheme.primary
    )
}
