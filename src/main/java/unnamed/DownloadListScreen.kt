/*
 * Builds the offline-download list from the DownloadManager2 task map and turns each task's status
 * into a label, a progress bar and its buttons. DownloadListScreen binds the manager, collects its
 * task map as Compose state and sorts it newest first. It then hands each task to DownloadTaskItem
 * with play, pause/resume and delete callbacks. Progress written by a running download changes
 * that map, so the rows recompose as bytes arrive.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** What a task's row says of its state. */
fun downloadStatusText(task: DownloadTask): String = when (task.status) {
    DownloadStatus.QUEUED -> "排队中"
    DownloadStatus.PENDING -> "等待中"
    // The percentage truncates, so progress 0.567 reads 56%; a task with both video and audio
    // streams reaches 50% when its video stream ends and 100% when its audio stream ends.
    DownloadStatus.DOWNLOADING -> "下载中 ${(task.progress * 100).toInt()}%"
    DownloadStatus.MERGING -> "合并中"
    DownloadStatus.COMPLETED -> "已完成"
    // errorMessage holds the exception text stored when a download failed; when it is null the
    // label has no colon or suffix.
    DownloadStatus.FAILED -> "下载失败" + (task.errorMessage?.let { "：$it" } ?: "")
    DownloadStatus.PAUSED -> "已暂停 ${(task.progress * 100).toInt()}%"
}

/**
 * The download list (`download_list`): every task, newest first, with its state and progress; a running
 * task pauses and a paused or failed one resumes, a task is deleted with its files, and a finished one plays offline.
 */
@Composable
fun DownloadListScreen(onBack: () -> Unit, onPlay: (DownloadTask) -> Unit) {
    val context = LocalContext.current
    // remember runs init only on the first composition, and init itself returns at once if the
    // manager is already bound, so the stored list is read a single time and unfinished tasks from
    // it come back PAUSED.
    remember { DownloadManager2.init(context) }
    // Every change to the manager's map recomposes the screen, including the per-block progress
    // writes made during a fetch.
    val tasks by DownloadManager2.tasks.collectAsState()
    // Sorting by createdAt descending puts the most recently added task at the top; this runs
    // again on each recomposition.
    val shown = tasks.values.sortedByDescending { it.createdAt }
    SettingsPageScaffold(
        title = "离线缓存",
        onBack = onBack,
        subtitle = "共 ${shown.size} 个",
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = {
            if (shown.isEmpty()) {
                item { SettingsGroup { SettingsItem(icon = Icons.Filled.Download, title = "暂无缓存", subtitle = "在视频页选择清晰度即可缓存") } }
            }
            for (task in shown) {
                // The row key is the task's file name, the same key the manager maps tasks by, so
                // each key is unique and a row keeps its identity when the order changes.
                item(task.fileName()) {
                    SettingsGroup(Modifier.padding(vertical = 4.dp)) {
                        // Kind 0 goes to the pause/resume slot and kind 1 to the delete slot. Only
                        // a completed task makes the row tappable for playback.
                        DownloadTaskItem(task, { onPlay(task) }, DownloadTaskAction(task, 0)::invoke, DownloadTaskAction(task, 1)::invoke, task.isCompleted)
                    }
                }
            }
        }
    )
}

/** One task: title and quality, its state, progress while unfinished, and its pause/resume and delete controls. */
@Composable
fun DownloadTaskItem(task: DownloadTask, onClick: () -> Unit, onPauseResume: () -> Unit, onDelete: () -> Unit, enabled: Boolean) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(task.title, style = MaterialTheme.typography.titleMedium)
        // Null owner, quality or episode parts are dropped before joining, so a task with only a
        // quality shows no stray separators.
        Text(listOfNotNull(task.ownerName, task.qualityDesc, task.episodeLabel).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        // The bar is hidden once the task is completed; for other states it shows the stored
        // progress, including a paused task's progress.
        if (!task.isCompleted) LinearProgressIndicator(progress = { task.progress }, modifier = Modifier.fillMaxWidth())
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(downloadStatusText(task), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            // MERGING also offers pause. QUEUED, PENDING and COMPLETED get no pause/resume button,
            // but every row keeps its delete button.
            when (task.status) {
                DownloadStatus.DOWNLOADING, DownloadStatus.MERGING -> TextButton(onClick = onPauseResume) { Text("暂停") }
                DownloadStatus.PAUSED, DownloadStatus.FAILED -> TextButton(onClick = onPauseResume) { Text("继续") }
                else -> {}
            }
            TextButton(onClick = onDelete) { Text("删除") }
        }
    }
}
