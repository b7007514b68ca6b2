package unnamed

import android.app.Application
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

/** The download list against the stand-in's media file: a download that pauses, resumes from its part file and is deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadManager2Test {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun until(what: String, check: () -> Boolean) {
        repeat(1000) { if (check()) return; Thread.sleep(5) }
        throw AssertionError("timed out waiting for $what")
    }

    private fun task(url: String, audioUrl: String = "") = DownloadTask(7L, "BV1dl", 4001L, "Offline", null, null, null, 0, 1, "c", "Up", "f", 1, 32, "480P", url, audioUrl, false, DownloadOptions(false), 496 or 0x20000000, 0)

    @Test
    fun downloadsPausesResumesFromItsPartFileAndDeletes() {
        val url = StandInRule.server.let { StandInRule.base } + "/media/4001.wav"
        val whole = URL(url).readBytes()
        // The list is one a process: bind it to this test's app.
        DownloadManager2.context = null
        DownloadManager2.init(app)
        val name = task(url).fileName()
        // A part file of the first 1000 bytes stands as an earlier, paused run left it.
        File(DownloadManager2.getTaskDir(name).apply { mkdirs() }, name + "_video.m4s").writeBytes(whole.copyOf(1000))
        DownloadManager2.tasks.value = mapOf(name to TaskStateUpdate(19).invoke(task(url)) as DownloadTask)
        DownloadTaskAction(DownloadManager2.tasks.value[name], 0).invoke()

        until("the download to complete") { DownloadManager2.tasks.value[name]?.status == DownloadStatus.COMPLETED }
        val done = DownloadManager2.tasks.value[name]!!
        assertEquals(1f, done.progress)
        assertEquals(whole.size.toLong(), done.fileSize)
        assertArrayEquals(whole, File(done.filePath).readBytes())
        // The list is stored, and reads back.
        until("the list to be stored") { File(app.filesDir, "download_tasks.json").let { it.exists() && it.readText().contains(name) } }

        // The same toggle pauses a running task, and another action deletes it with its files.
        DownloadManager2.tasks.value = mapOf(name to DownloadTask.`copy$default`(done, null, null, DownloadStatus.DOWNLOADING, 0f, 0f, 0f, null, 0L, null, null, null, 0L, null, null, null, -0x20001, 0xE))
        DownloadTaskAction(DownloadManager2.tasks.value[name], 0).invoke()
        assertEquals(DownloadStatus.PAUSED, DownloadManager2.tasks.value[name]?.status)
        DownloadTaskAction(DownloadManager2.tasks.value[name], 1).invoke()
        assertFalse(DownloadManager2.tasks.value.containsKey(name))
        assertFalse(File(done.filePath).exists())
    }

    /** A DASH task keeps its video and its audio stream, each as an asset of the task. */
    @Test
    fun aTaskWithBothStreamsKeepsTheAudioBesideTheVideo() {
        val base = StandInRule.server.let { StandInRule.base }
        DownloadManager2.context = null
        DownloadManager2.init(app)
        DownloadManager2.tasks.value = emptyMap()
        val both = task("$base/media/4001.wav", "$base/media/4002.wav")
        DownloadManager2.addTask(both)
        until("both streams") { DownloadManager2.tasks.value[both.fileName()]?.status == DownloadStatus.COMPLETED }
        val assets = DownloadManager2.tasks.value[both.fileName()]!!.assets.map { it as DownloadAssetState }
        assertEquals(listOf(DownloadAssetType.VIDEO, DownloadAssetType.AUDIO), assets.map { it.kind })
        assertArrayEquals(URL("$base/media/4002.wav").readBytes(), File(assets[1].filePath).readBytes())
    }

    /** A state made with its defaults has no error message. */
    @Test
    fun aStateMadeWithDefaultsHasNoErrorMessage() {
        assertEquals(null, DownloadAssetState(DownloadAssetType.VIDEO, DownloadAssetStatus.COMPLETED, 1L, 1L, "v.mp4", null, 0, 0).errorMessage)
    }
}
