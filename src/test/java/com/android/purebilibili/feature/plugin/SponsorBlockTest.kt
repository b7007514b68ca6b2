package com.android.purebilibili.feature.plugin

import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import com.android.purebilibili.feature.video.clickText
import com.android.purebilibili.feature.video.pauseAtEnd
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import com.android.purebilibili.feature.video.shownTexts
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.PlaybackOrder
import unnamed.SettingsManager
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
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

    /**
     * WorkManager as its test driver makes it (work-testing is not served here): the served work-runtime's own WorkManager over
     * the app's configuration with a synchronous executor and an in-memory database, so enqueued work runs at once.
     */
    private fun withWorkManager(block: (WorkManager) -> Unit) {
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder((context as Configuration.Provider).workManagerConfiguration)
            .setExecutor(direct).setTaskExecutor(direct).setDefaultProcessName(context.packageName).build()
        // A device gives the app's process its package name; WorkManager runs work only in that process.
        context.applicationInfo.processName = context.packageName
        // work-runtime's own factory for a test WorkManager (the one work-testing calls), which Kotlin's metadata hides
        val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java)
        WorkManagerImpl.setDelegate(create(null, context, configuration, WorkManagerTaskExecutor(direct)) as WorkManagerImpl)
        try { block(WorkManager.getInstance(context)) } finally { WorkManagerImpl.setDelegate(null) }
    }

    private fun record(id: String, savedMs: Long, timestampMs: Long) = SponsorBlockSkipRecord(
        id, "Cooking noodles at home", "BV1Ab411c7A1", 5001, "", "UpAlpha", "", 2001, "赞助广告", 0, savedMs, savedMs, SkipTrigger.AUTO, timestampMs
    )

    /** The summary's notification that a run of the worker posted ("title: text"), or null. */
    private fun posted(): String? = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications.singleOrNull()
        ?.let { it.extras.getString("android.title") + ": " + it.extras.getCharSequence("android.text") }

    /**
     * A video loaded while the plug-in is on schedules the daily summary once a day; WorkManager runs it, and it posts today's
     * skips: their count and the time they saved.
     */
    @Test
    fun theDailySummaryIsScheduledWhileThePluginIsOnAndPostsTodaysSkips() = withWorkManager { workManager ->
        StandInRule.server
        settings(enabled = true, autoSkip = true)
        val now = System.currentTimeMillis()
        SponsorBlockSync.recordSkip(context, record("a", 90_000, now - 86_400_000L * 2))
        SponsorBlockSync.recordSkip(context, record("b", 65_000, now))
        SponsorBlockSync.recordSkip(context, record("c", 60_000, now))
        loaded()
        // The first period runs at once; a periodic work then goes back to waiting for the next.
        assertEquals("空降助手今日汇总: 今日空降助手已帮你节省 2 次，累计 2 分 05 秒", await { posted() })
        val info = await { workManager.getWorkInfosForUniqueWork(SponsorBlockPlugin.DAILY_SUMMARY_WORK).get().single().takeIf { it.state == WorkInfo.State.ENQUEUED } }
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

    /**
     * On the video page, playing from 0: with 自动跳过 the intro is skipped at once (the page's toast), and the progress bar
     * marks the sponsor part; without it the tree's skip button is offered over the player, and touching it skips.
     */
    @Test
    fun aPlayingVideoSkipsItsSegmentsAsTheSettingSays() {
        // re-arms Compose's dispatchers after earlier tests' activities, so the page's load runs
        SettingsPages(context)
        StandInRule.server
        // the stand-in's media lasts a second: the page stays on the video at its end
        pauseAtEnd(context)
        fun page(autoSkip: Boolean): ActivityController<ComponentActivity> {
            settings(enabled = true, autoSkip = autoSkip)
            return Robolectric.buildActivity(ComponentActivity::class.java).setup().also { it.get().setContent { VideoDetailScreen("BV1Ab411c7A1") } }
        }
        try {
            val auto = page(autoSkip = true)
            // The check runs every 500 ms of play.
            await { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); ShadowToast.showedToast("已跳过片头").takeIf { it } }
            val vm = ViewModelProvider(auto.get())[PlayerViewModel::class.java]
            assertEquals(listOf("sb-sponsor-101"), vm._sponsorProgressMarkers.value.map { it.segmentId })
            assertEquals(SkipTrigger.AUTO, SponsorBlockSync.loadSkipHistory(context).last().trigger)
            auto.pause().stop().destroy()

            val manual = page(autoSkip = false)
            val root = manual.get().window.decorView
            await { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); shownTexts(root).takeIf { "跳过片头" in it } }
            clickText(root, "跳过片头")
            await { shownTexts(root).takeIf { "跳过片头" !in it } }
            assertEquals(SkipTrigger.MANUAL, SponsorBlockSync.loadSkipHistory(context).last().trigger)
            manual.pause().stop().destroy()
        } finally {
            runBlocking { SettingsManager.setPlaybackOrder(context, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
        }
    }

    /** The summary counts only today's skips, takes the stored wording, and posts nothing while it is off. */
    @Test
    fun dailySummaryWorkerCountsTodaysSkipsAndStaysQuietWhenOff() = withWorkManager { workManager ->
        fun runSummaryWorker(): String? {
            context.getSystemService(NotificationManager::class.java)!!.cancelAll()
            val request = OneTimeWorkRequest.from(SponsorBlockDailySummaryWorker::class.java)
            workManager.enqueue(request)
            await { workManager.getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
            return posted()
        }
        val now = System.currentTimeMillis()
        SponsorBlockSync.recordSkip(context, record("a", 90_000, now - 86_400_000L * 2))
        assertNull(runSummaryWorker())
        SponsorBlockSync.recordSkip(context, record("b", 65_000, now))
        KeyValueStore.putString(context, "sponsor_block", """{"summaryPrefix":"  省下了 "}""")
        assertEquals("空降助手今日汇总: 省下了 1 次，累计 1 分 05 秒", runSummaryWorker())
        KeyValueStore.putString(context, "sponsor_block", """{"enabled":false}""")
        assertNull(runSummaryWorker())
    }
}
