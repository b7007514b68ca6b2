package com.android.purebilibili.feature.settings.webdav

import unnamed.LogConfig

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.LogWriter
import unnamed.ThrowableUtils
import unnamed.WebDavBackupService
import unnamed.isConfigured
import unnamed.toBackupConfig
import unnamed.webDavDataStore

private const val TAG = "webdav_auto_backup"

class WebDavAutoBackupWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Takes one snapshot of the stored preferences; first() stops collecting after the first
        // emission.
        val backupConfig = applicationContext.webDavDataStore.data
            .map { preferences -> preferences.toBackupConfig() }
            .first()
        // Missing WebDAV settings are not an error, so the run succeeds and nothing is retried.
        if (!backupConfig.isConfigured()) {
            return Result.success()
        }

        // Failures always go to Logcat, and to LogWriter with the full stack trace only when level
        // E is enabled.
        return WebDavBackupService(applicationContext)
            .backup(backupConfig)
            .fold(
                onSuccess = {
                    Result.success()
                },
                onFailure = { throwable ->
                    val message = "Auto backup failed\n" + ThrowableUtils.stackTraceString(throwable)
                    Log.e(TAG, "Auto backup failed", throwable)
                    if (LogConfig.isLevelEnabled("E")) {
                        LogWriter.write("E", TAG, message)
                    }
                    // I/O problems are transient and worth retrying; anything else fails the run
                    when (throwable) {
                        is IOException -> Result.retry()
                        else -> Result.failure()
                    }
                }
            )
    }
}
