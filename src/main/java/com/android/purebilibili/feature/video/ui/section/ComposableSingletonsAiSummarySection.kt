/*
 * Holds the content of the note-draft button in the AI summary section. It is a top-level value,
 * so one lambda instance is shared by every use.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Sparkles

val generateNoteDraftButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Icon(
        CupertinoIcons.Default.Sparkles,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    // The 6.dp gap separates the 16.dp icon from the label. The icon's null contentDescription
    // leaves the text as the only spoken label.
    Spacer(Modifier.width(6.dp))
    Text("生成笔记草稿")
}
