/*
 * Holds fixed text labels for two buttons in the player section; the RowScope receiver fits a
 * Material button's content slot.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val dontShowAgainButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("不再提示")
}
val enableLockButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("开启锁定")
}
