/*
 * Holds a RowScope composable lambda showing fixed text, suited to button content slots.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val videoDetailRetryText: @Composable RowScope.() -> Unit = {
    Text("重试")
}
