package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.android.purebilibili.data.model.response.SponsorBlockMarkerMode
import com.android.purebilibili.data.model.response.SponsorSegment
import com.android.purebilibili.data.model.response.resolveSponsorBlockMarkerMode
import com.android.purebilibili.data.repository.SponsorBlockRepository
import com.android.purebilibili.feature.video.ui.overlay.ProgressBarMarkerUiState
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.android.purebilibili.feature.plugin.SponsorBlockDailySummaryWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The SponsorBlock player plugin ("空降助手"). For each video it loads the segments from the
 * SponsorBlock server and the marks for the progress bar; while the video plays, [onPositionUpdate]
 * decides for a skippable segment the position is in whether to skip it at once (the auto-skip
 * setting) or to offer the skip button. Each segment is handled once a video: skipped or dismissed,
 * it is not offered again. Every skip goes into the skip history that the daily summary counts.
 */
class SponsorBlockPlugin(private val context: Context) {
    var segments: List<SponsorSegment> = emptyList()
        private set
    var progressMarkers: List<ProgressBarMarkerUiState> = emptyList()
        private set
    var enabled = false
        private set
    var autoSkip = true
        private set
    private var bvid = ""
    private var cid = 0L
    private val handled = mutableSetOf<String>()

    /** Loads the settings and the segments of the video now shown; a failed fetch leaves no segments. */
    suspend fun onVideoLoad(cid: Long, bvid: String) {
        this.bvid = bvid
        this.cid = cid
        handled.clear()
        val settings = context.settingsDataStore.data.first()
        enabled = settings[SettingsKeys.SPONSOR_BLOCK_ENABLED] ?: false
        autoSkip = settings[SettingsKeys.SPONSOR_BLOCK_AUTO_SKIP] ?: true
        segments = if (enabled) SponsorBlockRepository.getSegments(bvid, cid).getOrDefault(emptyList()).sortedBy { it.startTimeMs } else emptyList()
        val config = KeyValueStore.getString(context, "sponsor_block")
            ?.let { runCatching { Json.decodeFromString<SponsorBlockConfig>(it).normalized() }.getOrNull() } ?: SponsorBlockConfig()
        // the daily summary of the skips runs once a day while the plug-in is on
        if (enabled && config.enabled) WorkManager.getInstance(context).enqueueUniquePeriodicWork(DAILY_SUMMARY_WORK,
            ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<SponsorBlockDailySummaryWorker>(1, TimeUnit.DAYS).build())
        val mode = resolveSponsorBlockMarkerMode(config.markerMode)
        progressMarkers = segments.filter { it.isSkipType && it.videoDuration > 0f && isMarked(mode, it) }.map {
            ProgressBarMarkerUiState(it.UUID, it.category, it.startTime / it.videoDuration, it.endTime / it.videoDuration, Color(0xFFFFA500))
        }
    }

    /** What to do at [positionMs]: skip to the segment's end, show its skip button, or nothing (null). */
    fun onPositionUpdate(positionMs: Long): SkipEventBase? {
        if (!enabled) return null
        val segment = segments.firstOrNull {
            it.isSkipType && it.UUID !in handled && positionMs >= it.startTimeMs && positionMs < it.endTimeMs
        } ?: return null
        if (!autoSkip) return ShowButton(segment.endTimeMs, "跳过" + segment.categoryName, segment.UUID)
        markSkipped(segment, positionMs, SkipTrigger.AUTO)
        return SkipSegmentInfo(segment.endTimeMs, "已跳过" + segment.categoryName, segment.UUID, segment.startTimeMs, segment.categoryName)
    }

    /** The skip button of segment [segmentId] was pressed at [positionMs]: the position to seek to, or null. */
    fun skipSegment(segmentId: String, positionMs: Long): Long? {
        val segment = segments.firstOrNull { it.UUID == segmentId && it.UUID !in handled } ?: return null
        markSkipped(segment, positionMs, SkipTrigger.MANUAL)
        return segment.endTimeMs
    }

    /** The skip button of segment [segmentId] was closed: the segment plays and is not offered again. */
    fun dismissSegment(segmentId: String) {
        handled += segmentId
    }

    private fun markSkipped(segment: SponsorSegment, positionMs: Long, trigger: SkipTrigger) {
        handled += segment.UUID
        val from = maxOf(positionMs, segment.startTimeMs)
        SponsorBlockSync.recordSkip(
            context,
            SponsorBlockSkipRecord(
                segment.UUID, "", bvid, cid, "", "", "", 0L, segment.categoryName, segment.startTimeMs, segment.endTimeMs,
                maxOf(0L, segment.endTimeMs - from), trigger, System.currentTimeMillis()
            )
        )
    }

    private fun isMarked(mode: SponsorBlockMarkerMode, segment: SponsorSegment): Boolean = when (mode) {
        SponsorBlockMarkerMode.OFF -> false
        SponsorBlockMarkerMode.SPONSOR_ONLY -> segment.category == "sponsor"
        SponsorBlockMarkerMode.ALL_SKIPPABLE -> true
    }

    companion object {
        /** The unique name of the daily summary's periodic work. */
        const val DAILY_SUMMARY_WORK = "sponsor_block_daily_summary"
    }
}
