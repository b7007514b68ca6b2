package com.android.purebilibili.feature.download

import com.bytedance.danmaku.render.engine.DanmakuView
import android.content.Context
import androidx.work.WorkManager
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.DownloadManager2
import unnamed.DownloadOptions
import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.TaskStateUpdate

/** The download list page against the stand-in: a download completes with its danmaku, a paused one resumes, a finished one plays offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadListTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    private fun task(cid: Long, title: String) =
        DownloadTask(7L, "BV1dl", cid, title, null, null, null, 0, 1, "c", "Up", "f", 1, 32, "480P", StandInRule.base + "/media/$cid.wav", "", false, DownloadOptions(true), 496 or 0x20000000, 0)

    private fun await(what: String, condition: () -> Boolean) = pages.await(what, 15_000, condition)

    @Test
    fun downloadsWithDanmakuResumesAndPlaysOffline() {
        // The list is one a process: start from this test's app, as a fresh install does.
        DownloadManager2.context = null
        DownloadManager2.tasks.value = emptyMap()
        val shown = pages.open("download_list")
        await("empty list") { pages.hasText(pages.root(shown), "暂无缓存") }
        val first = task(4001L, "Offline one")
        DownloadManager2.addTask(first)
        await("first done") { pages.hasText(pages.root(shown), "已完成") }
        val done = DownloadManager2.tasks.value.getValue(first.fileName())
        assertEquals(1, done.localDanmakuSegmentPaths.size)
        val saved = readLocalDanmaku(done)
        assertTrue(saved.isNotEmpty() && saved.zipWithNext().all { (a, b) -> a.timeMs <= b.timeMs })
        assertTrue(File(done.localDanmakuMetadataPath).readText().contains("BV1dl"))
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(DownloadWorker.WORK_NAME).get().size)

        // A task an earlier run left paused shows its state and resumes from the page.
        val second = TaskStateUpdate(19).invoke(task(4002L, "Offline two")) as DownloadTask
        DownloadManager2.tasks.value = DownloadManager2.tasks.value + (second.fileName() to second)
        await("paused") { pages.hasText(pages.root(shown), "已暂停 0%") }
        pages.click(shown, "继续")
        await("second done") { DownloadManager2.tasks.value.getValue(second.fileName()).status == DownloadStatus.COMPLETED }

        pages.click(shown, "Offline one")
        pages.awaitTag(shown, "offline_video/" + first.fileName())
        await("local danmaku") { pages.hasText(pages.root(shown), "本地弹幕 ${saved.size} 条") }
        // the page's danmaku manager hands the saved ones to the renderer (DanmakuManager.loadOfflineDanmaku)
        fun find(v: android.view.View): DanmakuView? = v as? DanmakuView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        await("danmaku shown") { find(shown.get().window.decorView)?.controller?.items?.size == saved.size }
        // Leaving the page releases its player.
        shown.pause().stop().destroy()
    }

    @Test
    fun theOfflinePlayersEpisodeButtonsSwitchBetweenTheGroupsDownloads() {
        DownloadManager2.context = null
        DownloadManager2.tasks.value = emptyMap()
        // two parts of one video, downloaded as one group (the mask leaves the episode fields as given)
        fun part(cid: Long, title: String, index: Int) = DownloadTask(7L, "BV1ep", cid, title, "P$index", "BV1ep", "Parts", index, 2,
            "c", "Up", "f", 1, 32, "480P", StandInRule.base + "/media/$cid.wav", "", false, DownloadOptions(false), 0x20000000, 0)
        val shown = pages.open("download_list")
        val first = part(4011L, "Part one", 1)
        val second = part(4012L, "Part two", 2)
        DownloadManager2.addTask(second)
        DownloadManager2.addTask(first)
        await("both done") { listOf(first, second).all { DownloadManager2.tasks.value[it.fileName()]?.status == DownloadStatus.COMPLETED } }
        // the list draws the finished group a frame after the tasks change
        pages.await("the group listed") { pages.hasText(pages.root(shown), "Part one") }
        pages.click(shown, "Part one")
        pages.awaitTag(shown, "offline_video/" + first.fileName())
        await("first of two") { pages.hasText(pages.root(shown), "1/2") }
        pages.click(shown, "下一集")
        await("second part") { pages.hasText(pages.root(shown), "Part two") && pages.hasText(pages.root(shown), "2/2") }
        pages.click(shown, "上一集")
        await("first part again") { pages.hasText(pages.root(shown), "Part one") && pages.hasText(pages.root(shown), "1/2") }
        shown.pause().stop().destroy()
    }
}
