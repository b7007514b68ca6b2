package com.android.purebilibili.feature.plugin

import unnamed.LogConfig

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.serialization.json.Json
import unnamed.CommentAddress
import unnamed.KeyValueStore
import unnamed.LogWriter
import unnamed.NotificationContent
import unnamed.Notifier
import unnamed.SponsorBlockConfig
import unnamed.SponsorBlockSync

class SponsorBlockDailySummaryWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A config that cannot be read ends the run as success, so WorkManager neither retries it
        // nor marks it failed.
        val config = loadConfig() ?: return Result.success()
        val skipHistory = SponsorBlockSync.loadSkipHistory(applicationContext)
        // Only skips recorded at or after this point count toward the summary
        val windowStart = CommentAddress.summaryWindowStart()
        val notification = if (config.enabled) {
            val recentSkips = skipHistory.filter { it.timestampMs >= windowStart }
            if (recentSkips.isEmpty()) {
                null
            } else {
                val totalSavedMs = recentSkips.sumOf { it.savedMs }
                val formatted = CommentAddress.formatDuration(totalSavedMs)
                // A blank prefix falls back to the default wording; the text then adds the skip
                // count and the formatted total.
                val prefix = config.summaryPrefix.ifBlank { "今日空降助手已帮你节省" }
                NotificationContent(
                    title = "空降助手今日汇总",
                    text = "$prefix ${recentSkips.size} 次，累计 $formatted"
                )
            }
        } else {
            null
        }

        // A disabled config or no skips in the window ends quietly as success, with no
        // notification shown.
        val content = notification ?: return Result.success()
        Notifier.show(applicationContext, content)
        return Result.success()
    }

    /**
     * Nothing stored gives the default config; null means reading or decoding threw, which is
     * logged at level W when enabled.
     */
    private suspend fun loadConfig(): SponsorBlockConfig? {
        return try {
            val raw = KeyValueStore.getString(applicationContext, "sponsor_block")
                ?: return SponsorBlockConfig()
            Json.decodeFromString<SponsorBlockConfig>(raw).normalized()
        } catch (throwable: Throwable) {
            val message = "读取空降助手配置失败: " + throwable.message
            if (LogConfig.isLevelEnabled("W")) {
                LogWriter.write("W", "SponsorBlockDailySummary", message)
            }
            null
        }
    }
}
