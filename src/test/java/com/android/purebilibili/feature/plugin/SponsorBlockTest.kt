package com.android.purebilibili.feature.plugin

import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.await
import com.android.purebilibili.feature.video.resetPlaybackSpeed
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import unnamed.KeyValueStore
import unnamed.SettingsKeys
import unnamed.ShowButton
import unnamed.SkipSegmentInfo
import unnamed.SkipTrigger
import unnamed.SponsorBlockPlugin
import unnamed.SponsorBlockSkipRecord
import unnamed.SponsorBlockSync
import unnamed.settingsDataStore

/** SponsorBlock: segments from the stand-in's SponsorBlock server, the skip rule, and the daily summary worker. */
@RunWith(RobolectricTestRunner::class)
class SponsorBlockTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun settings(enabled: Boolean, autoSkip: Boolean) = runBlocking {
        context.settingsDataStore.edit {
            it[SettingsKeys.SPONSOR_BLOCK_ENABLED] = enabled
            it[SettingsKeys.SPONSOR_BLOCK_AUTO_SKIP] = autoSkip
        }
        resetPlaybackSpeed(context)
    }

    private fun loaded(bvid: String = "BV1Ab411c7A1", cid: Long = 5001) =
        SponsorBlockPlugin(context).also { runBlocking { it.onVideoLoad(cid, bvid) } }

    @Test
    fun autoSkipJumpsOverEachSkippableSegmentOnceAndRecordsIt() {
        StandInRule.server
        settings(enabled = true, autoSkip = true)
        val plugin = loaded()
        assertEquals(listOf("sb-intro-101", "sb-sponsor-101", "sb-poi-101"), plugin.segments.map { it.UUID })
        // The default marker mode marks sponsor segments only, as fractions of the video.
        assertEquals(listOf("sb-sponsor-101"), plugin.progressMarkers.map { it.segmentId })
        assertEquals(30f / 95f, plugin.progressMarkers[0].startFraction, 1e-4f)

        val skip = plugin.onPositionUpdate(31_000) as SkipSegmentInfo
        assertEquals(45_500L, skip.positionMs)
        assertEquals("已跳过赞助广告", skip.reason)
        // Seeking back into a skipped segment plays it; a point of interest is never skipped.
        assertNull(plugin.onPositionUpdate(32_000))
        assertNull(plugin.onPositionUpdate(60_000))
        assertNull(plugin.onPositionUpdate(46_000))
        assertEquals(5_000L, (plugin.onPositionUpdate(0) as SkipSegmentInfo).positionMs)

        val history = SponsorBlockSync.loadSkipHistory(context)
        assertEquals(listOf("sb-sponsor-101", "sb-intro-101"), history.map { it.segmentId })
        assertEquals(14_500L, history[0].savedMs)
        assertEquals(SkipTrigger.AUTO, history[0].trigger)
        assertEquals("00:30 -> 00:45", history[0].formattedRange())
    }

    /**
     * The plug-in centre's 空降助手 row switches SponsorBlock on: it stores the setting the plug-in reads (the tests above
     * load segments under it). No video loads here: that would start WorkManager in this graphics mode's sandbox, whose
     * instance later tests of the mode (WebDavBackupTest) would then share with this test's application.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun thePluginCentreSwitchesSponsorBlockOn() {
        StandInRule.server
        settings(enabled = false, autoSkip = true)
        val pages = com.android.purebilibili.feature.settings.SettingsPages(context)
        val shown = pages.open("plugins_settings")
        pages.scrollTo(shown, "空降助手")
        pages.click(shown, "空降助手")
        pages.awaitSwitch(shown, "空降助手", true)
        assertEquals(true, runBlocking { context.settingsDataStore.data.first()[SettingsKeys.SPONSOR_BLOCK_ENABLED] })
    }

    /** A video loaded while the plug-in is on schedules the daily summary once a day. */
    @Test
    fun theDailySummaryIsScheduledWhileThePluginIsOn() {
        StandInRule.server
        settings(enabled = true, autoSkip = true)
        loaded()
        val info = WorkManager.getInstance(context).getWorkInfosForUniqueWork(SponsorBlockPlugin.DAILY_SUMMARY_WORK).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertTrue(SponsorBlockDailySummaryWorker::class.java.name in info.tags)
        assertEquals(24 * 60 * 60 * 1000L, info.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun withoutAutoSkipTheButtonIsOfferedAndTheSettingOffLoadsNothing() {
        StandInRule.server
        settings(enabled = true, autoSkip = false)
        val plugin = loaded()
        val button = plugin.onPositionUpdate(40_000) as ShowButton
        assertEquals("跳过赞助广告", button.label)
        assertEquals(45_500L, plugin.skipSegment(button.segmentId, 40_000))
        assertNull(plugin.onPositionUpdate(41_000))
        assertEquals(SkipTrigger.MANUAL, SponsorBlockSync.loadSkipHistory(context).single().trigger)
        assertEquals(5_500L, SponsorBlockSync.loadSkipHistory(context).single().savedMs)
        // A dismissed button is not offered again for that video.
        plugin.dismissSegment((plugin.onPositionUpdate(1_000) as ShowButton).segmentId)
        assertNull(plugin.onPositionUpdate(1_500))

        // A video nobody marked (the server answers 404) has no segments; with the setting off none are asked for.
        assertTrue(loaded("BV1Ab411c7A2", 5002).segments.isEmpty())
        settings(enabled = false, autoSkip = true)
        val off = loaded()
        assertTrue(off.segments.isEmpty())
        assertNull(off.onPositionUpdate(31_000))
    }

    @Test
    fun aPlayingVideoSkipsItsSegmentsAsTheSettingSays() {
        StandInRule.server
        settings(enabled = true, autoSkip = true)
        val players = mutableListOf<ExoPlayer>()
        fun page() = ExoPlayer.Builder(context).build().let { player ->
            players += player
            PlayerViewModel().apply { initWithContext(context); attachPlayer(player) }
        }
        fun PlayerViewModel.load(): String? {
            loadVideo("BV1Ab411c7A1")
            // The check runs every 500 ms of play.
            return await { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); _toastEvent.tryReceive().getOrNull() ?: _sponsorSkipButton.value?.label }
        }
        try {
            // Playing from 0, the intro is skipped at once; the progress bar marks the sponsor part.
            val vm = page()
            assertEquals("已跳过片头", vm.load())
            assertEquals(listOf("sb-sponsor-101"), vm._sponsorProgressMarkers.value.map { it.segmentId })
            assertEquals(SkipTrigger.AUTO, SponsorBlockSync.loadSkipHistory(context).last().trigger)

            // Without auto-skip the button is offered, and pressing it skips (a page opened after the change:
            // the first one's player stops, so its check skips nothing more).
            players.first().release()
            settings(enabled = true, autoSkip = false)
            val manual = page()
            assertEquals("跳过片头", manual.load())
            manual.skipSponsorSegment()
            assertNull(manual._sponsorSkipButton.value)
            assertEquals(SkipTrigger.MANUAL, SponsorBlockSync.loadSkipHistory(context).last().trigger)
        } finally {
            players.forEach { it.release() }
        }
    }

    private fun record(id: String, savedMs: Long, timestampMs: Long) = SponsorBlockSkipRecord(
        id, "Cooking noodles at home", "BV1Ab411c7A1", 5001, "", "UpAlpha", "", 2001, "赞助广告", 0, savedMs, savedMs, SkipTrigger.AUTO, timestampMs
    )

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun runSummaryWorker(): String? {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.cancelAll()
        // As WorkManager's test driver builds it: the app's worker class made by the default factory, run on this thread.
        val direct = Executor { it.run() }
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct, Dispatchers.Unconfined,
            WorkManagerTaskExecutor(direct), factory, ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }
        )
        val worker = factory.createWorkerWithDefaultFallback(context, SponsorBlockDailySummaryWorker::class.java.name, parameters)
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as SponsorBlockDailySummaryWorker).doWork() })
        val posted = shadowOf(manager).allNotifications.singleOrNull() ?: return null
        return posted.extras.getString("android.title") + ": " + posted.extras.getCharSequence("android.text")
    }

    @Test
    fun dailySummaryWorkerCountsTodaysSkipsAndStaysQuietWhenOff() {
        val now = System.currentTimeMillis()
        SponsorBlockSync.recordSkip(context, record("a", 90_000, now - 86_400_000L * 2))
        assertNull(runSummaryWorker())
        SponsorBlockSync.recordSkip(context, record("b", 65_000, now))
        SponsorBlockSync.recordSkip(context, record("c", 60_000, now))
        assertEquals("空降助手今日汇总: 今日空降助手已帮你节省 2 次，累计 2 分 05 秒", runSummaryWorker())
        KeyValueStore.putString(context, "sponsor_block", """{"summaryPrefix":"  省下了 "}""")
        assertEquals("空降助手今日汇总: 省下了 2 次，累计 2 分 05 秒", runSummaryWorker())
        KeyValueStore.putString(context, "sponsor_block", """{"enabled":false}""")
        assertNull(runSummaryWorker())
    }
}
