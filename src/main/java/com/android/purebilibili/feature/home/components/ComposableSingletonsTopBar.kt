/*
 * Holds two fixed composable pieces: a one-line search placeholder whose text depends on a flag,
 * and a settings icon. Both read colors and type from MaterialTheme when composed, so they follow
 * whichever theme is active at the call site.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$TopBarKt` {

    /**
     * A true flag shows the short "搜索..." text; false shows the longer hint. Alpha 0.6 dims
     * onSurfaceVariant, and maxLines = 1 keeps either string on one line.
     */
    internal val lambda_1: @Composable (Boolean) -> Unit = { isGlobalSearching ->
                    Text(
                        text = if (isGlobalSearching) "搜索..." else "搜索视频、UP主...",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1
                    )
    }

    /**
     * Unlike the bottom bar icons, this one sets a content description, a fixed 26.dp size and an
     * onSurface tint at 0.8 alpha.
     */
    internal val lambda_2: @Composable () -> Unit = {
                            Icon(
                                Icons.Outlined.Settings, 
                                contentDescription = "Settings", 
                                modifier = Modifier.size(26.dp),
                                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
                            )
    }
}
