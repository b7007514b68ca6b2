package com.android.purebilibili.feature.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import unnamed.DownloadManager2
import unnamed.DownloadStatus

/**
 * The download queue's work: binds the download list to the app, starts what is queued and stays
 * until no task is queued or running, so the process keeps working while the app is in the background.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = performDownload()

    suspend fun performDownload(): Result {
        DownloadManager2.init(applicationContext)
        DownloadManager2.updateAll()
        DownloadManager2.tasks.first { tasks -> tasks.values.none { it.status in ACTIVE } }
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "download_queue"
        private val ACTIVE = setOf(DownloadStatus.QUEUED, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.MERGING)
    }
}
