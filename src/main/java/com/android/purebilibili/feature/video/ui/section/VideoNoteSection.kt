package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.LoadState
import unnamed.VideoNoteItemState
import unnamed.VideoNoteUiState

// The note section's body is in no file (VideoNoteSectionKt's members are lambdas of the tree's page); written from the
// state it is given (VideoNoteUiState), the restart lambda's call and its singletons (ComposableSingletonsVideoNoteSection).

/**
 * The video's notes ([state], loaded by [com.android.purebilibili.feature.video.viewmodel.PlayerViewModel.openVideoNote]):
 * the account's own and the published ones, each of which opens ([onItemClick]); "重试" after an error, "收起" closes.
 */
@Composable
fun VideoNoteSection(state: VideoNoteUiState, onDismiss: () -> Unit, onItemClick: (VideoNoteItemState) -> Unit, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("视频笔记", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            TextButton(onClick = onDismiss) { Text("收起") }
        }
        when (state.status) {
            LoadState.LOADING -> Text("笔记加载中")
            LoadState.ERROR -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(state.errorMessage ?: "笔记加载失败")
                TextButton(onClick = onRetry, content = retryButtonText)
            }
            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    bookmarkIconContent()
                    Text(state.privateNoteTitle.ifEmpty { "还没有笔记" })
                }
                if (state.privateNoteSummary.isNotEmpty()) Text(state.privateNoteSummary)
                @Suppress("UNCHECKED_CAST") val notes = state.publicNotes as List<VideoNoteItemState>
                Text("公开笔记 " + state.publicNoteCount, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
                notes.forEach { note ->
                    Column(Modifier.fillMaxWidth().clickable { onItemClick(note) }.padding(vertical = 6.dp)) {
                        Text(note.title, fontWeight = FontWeight.Bold)
                        Text(note.authorName + " · " + note.likeCount + " 赞", style = MaterialTheme.typography.bodySmall)
                        if (note.summary.isNotEmpty()) Text(note.summary, maxLines = 2)
                    }
                }
            }
        }
    }
}
