/*
 * Shows the version details of an app update as one Compose column: current version, the optional
 * package file name, release lock state, source commit, build source, provenance, a download
 * status line and the release notes. Each input is a constructor value read when the instance is
 * invoked. Because downloadState is a MutableState read during composition, changing its value
 * redraws the status line without a new instance.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Callers build an instance and call it like a composable function. The scroll state comes from
 * the caller, so this class does not own the release notes' scroll position.
 */
internal class VersionInfoContent(
    val kind: Int,
    val releaseInfo: SplashInfo,
    val textColors: AppUpdateTextColors,
    val apkInfo: AbiEntry?,
    val sourceCommit: String,
    val buildSource: String,
    val provenance: String,
    val scrollState: ScrollState,
    val content: String,
    val downloadState: MutableState<AppUpdateDownloadState>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "当前版本 v${releaseInfo.versionName}",
                color = textColors.currentVersionColor,
                style = MaterialTheme.typography.bodyMedium,
            )

            // A null apkInfo hides both the file name and the spacer above it, so no empty gap is
            // left.
            if (apkInfo != null) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = "安装包：${apkInfo.fileName}",
                    color = textColors.currentVersionColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // A single 6.dp gap comes before the four build provenance lines, which then follow
            // with no spacing between them.
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Release 锁定：${if (releaseInfo.isImmutable) "Immutable" else "可变"}",
                color = textColors.currentVersionColor,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "源码提交：$sourceCommit",
                color = textColors.currentVersionColor,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "构建来源：$buildSource",
                color = textColors.currentVersionColor,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "Provenance：$provenance",
                color = textColors.currentVersionColor,
                style = MaterialTheme.typography.bodySmall,
            )

            // In IDLE the status line and its spacer are both skipped. The IDLE branch below
            // cannot run inside this check, but it keeps the when expression complete.
            if (downloadState.value.status != DownloadState.IDLE) {
                Spacer(modifier = Modifier.height(6.dp))
                val statusText = when (downloadState.value.status) {
                    DownloadState.IDLE -> ""
                    // Progress is scaled and truncated, not rounded. For example, 0.457 becomes
                    // 45.7 and shows as 45%.
                    DownloadState.DOWNLOADING -> "下载中 ${(downloadState.value.progress * 100f).toInt()}%"
                    DownloadState.COMPLETED -> "下载完成，正在准备安装"
                    // A null errorMessage falls back to a generic failure text.
                    DownloadState.ERROR -> downloadState.value.errorMessage ?: "下载失败"
                }
                Text(
                    text = statusText,
                    color = textColors.currentVersionColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            // Notes longer than 280.dp scroll inside this box, while shorter notes take only their
            // own height.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 280.dp)
                    .verticalScroll(scrollState),
                color = textColors.releaseNotesColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
