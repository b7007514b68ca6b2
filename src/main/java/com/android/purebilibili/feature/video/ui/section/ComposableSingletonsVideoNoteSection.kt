/*
 * Holds the fixed icons, labels and dialog texts of the video note editor. These cover toolbar
 * icons for undo, redo, timestamp insertion, highlight and bold, the share and delete button
 * contents, and the delete dialog's title and message. Values with a RowScope receiver fit a
 * Material button's content slot, and the rest fit any plain composable slot such as an icon
 * button or dialog title. Each top-level lambda is created once and reused.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Redo
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.FormatColorFill
import androidx.compose.material.icons.outlined.Share

/**
 * Some standalone toolbar icons carry a contentDescription so screen readers have a label. Icons
 * placed beside a Text, as in the button contents below, pass null.
 */
val undoIconContent: @Composable () -> Unit = @Composable {
    Icon(
        Icons.AutoMirrored.Outlined.Undo,
        contentDescription = "撤销"
    )
}
/**
 * This has the same icon, spacing and label as shareConfirmButtonContent, but it is a separate
 * value, so either share button can change without affecting the other.
 */
val noteShareButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Icon(
        Icons.Outlined.Share,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Spacer(Modifier.width(6.dp))
    Text("分享")
}
val noteTitleLabel: @Composable () -> Unit = @Composable {
    Text("标题")
}
val deleteNoteConfirmText: @Composable () -> Unit = @Composable {
    Text("删除后无法在 BiliPai 内恢复。确认要删除这条笔记吗？")
}
val shareCancelButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("取消")
}
val redoIconContent: @Composable () -> Unit = @Composable {
    Icon(
        Icons.AutoMirrored.Outlined.Redo,
        contentDescription = "重做"
    )
}
/**
 * This 14.dp icon is smaller than the 16.dp button icons. Unlike insertTimestampIconContent, it
 * gives screen readers no label.
 */
val timestampIconContent: @Composable () -> Unit = @Composable {
    Icon(
        Icons.Outlined.AccessTime,
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
}
/**
 * This is identical to shareCancelButtonText but kept separate, so the delete and share dialogs
 * can change their cancel labels independently.
 */
val deleteCancelButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("取消")
}
val insertTimestampIconContent: @Composable () -> Unit = @Composable {
    Icon(
        Icons.Outlined.AccessTime,
        contentDescription = "插入时间点"
    )
}
val deleteButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Icon(
        Icons.Outlined.Delete,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Spacer(Modifier.width(6.dp))
    Text("删除")
}
val shareConfirmButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Icon(
        Icons.Outlined.Share,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Spacer(Modifier.width(6.dp))
    Text("分享")
}
/**
 * The 8.dp padding adds space around the glyph instead of fixing its size, and the tint follows
 * the theme's primary color.
 */
val bookmarkIconContent: @Composable () -> Unit = @Composable {
    Icon(
        Icons.Outlined.BookmarkBorder,
        contentDescription = null,
        modifier = Modifier.padding(8.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
val deleteNoteDialogTitle: @Composable () -> Unit = @Composable {
    Text("删除视频笔记")
}
val separatorText: @Composable () -> Unit = @Composable {
    Text("-")
}
val retryButtonText: @Composable RowScope.() -> Unit = @Composable {
    Text("重试")
}
val highlightIconContent: @Composable () -> Unit = @Composable {
    Icon(
        Icons.Outlined.FormatColorFill,
        contentDescription = "高亮"
    )
}
/**
 * Shows a bold capital letter as text instead of using an icon.
 */
val boldText: @Composable () -> Unit = @Composable {
    Text(
        "B",
        fontWeight = FontWeight.Bold
    )
}
