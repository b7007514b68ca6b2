/*
 * Queues each selected batch-download candidate with DownloadManager2, skipping any that already
 * has a task not in FAILED status, then shows one toast with the added, already-present and failed
 * counts.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

internal suspend fun addDownloadTasks(
    tasks: List<BatchDownloadCandidate>,
    viewModel: PlayerViewModel,
    targetInfo: PlaySuccess,
    quality: Int,
    options: DownloadOptions
) {
    var addedCount = 0
    var alreadyExistsCount = 0
    var failedCount = 0
    tasks.filter { it.selected }.forEach { task ->
        val existing = DownloadManager2.findTask(task.cid, task.bvid)
        // A FAILED task counts as absent, so it is rebuilt and re-added instead of skipped.
        if (existing != null && existing.status != DownloadStatus.FAILED) {
            alreadyExistsCount++
            return@forEach
        }
        val download = viewModel.buildDownloadTaskForTarget(
            info = targetInfo,
            bvid = task.bvid,
            cid = task.cid,
            title = task.title,
            coverUrl = task.cover,
            ownerName = task.ownerName,
            quality = quality,
            options = options
        )
        // A false result from addTask is counted as already existing.
        when {
            download == null -> failedCount++
            DownloadManager2.addTask(download) -> addedCount++
            else -> alreadyExistsCount++
        }
    }
    val parts = buildList {
        if (addedCount > 0) add("已加入 $addedCount 个任务")
        if (alreadyExistsCount > 0) add("$alreadyExistsCount 个已存在")
        if (failedCount > 0) add("$failedCount 个失败")
    }
    // Example: 3 added and 1 failed gives "已加入 3 个任务，1 个失败"; when nothing is selected, the
    // fallback text is shown.
    val message = parts.joinToString("，").ifBlank { "未加入任何任务" }
    viewModel.toast(message)
}
