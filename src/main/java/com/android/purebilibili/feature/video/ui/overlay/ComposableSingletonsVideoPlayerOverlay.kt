/*
 * Two plain text labels. Their RowScope parameter lets them fill row-scoped content slots such as
 * button bodies.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun renderExportLogText(scope: RowScope) {
    Text("\u5bfc\u51fa\u65e5\u5fd7")
}

@Composable
fun renderCloseText(scope: RowScope) {
    Text("\u5173\u95ed")
}
