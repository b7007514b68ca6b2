/*
 * Tests the video page's cache button from the page to a finished download. The page opens through
 * SettingsPages, the quality dialog is found in its own window through ShadowDialog, and its start
 * button is clicked through Compose semantics actions. until drives both the UI and the main
 * looper's clock while the test polls DownloadManager2's task map and the latest toast. The
 * download manager is reset first, and the playback order is changed for the run and set back at
 * the end, because both outlive a single test.
 */
package com.android.purebilibili.feature.download

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.feature.settings.SettingsPages
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DownloadManager2
import unnamed.DownloadStatus
import unnamed.PlaybackOrder
import unnamed.SettingsManager

/** The video page's "缓存": its quality dialog adds the page to the download list, which fetches it with its danmaku; a second time it is not added again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the player's vector icons are drawn into bitmaps
class VideoPageDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    /**
     * Polls check for up to 15 s. Each round lets SettingsPages settle, then moves the main
     * looper's clock 20 ms so delayed posts such as download progress run too. The assertion fails
     * only after the deadline.
     */
    private fun until(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            pages.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Returns the root semantics of the last dialog that is still showing, found by walking its
     * decor view depth first to the first Compose root. It is null when no dialog is open or the
     * dialog holds no Compose root.
     */
    private fun dialog(): SemanticsNode? {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::find)?.semanticsOwner?.unmergedRootSemanticsNode
    }

    /**
     * Children are searched before the node itself, so the deepest clickable node that
     * pages.hasText matches wins. Its click action runs directly, with no touch events.
     */
    private fun clickIn(node: SemanticsNode, label: String) {
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find)
            ?: n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && pages.hasText(it, label) }
        checkNotNull(find(node)) { "no $label in ${pages.texts(node)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
    }

    @Test
    fun theQualityDialogAddsThePageToTheDownloadList() {
        // Clears the manager's process-wide state so the single task asserted below belongs to
        // this test.
        DownloadManager2.context = null
        DownloadManager2.tasks.value = emptyMap()
        // the 1-s part would otherwise end during the download and the page go on to the next part
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.STOP_AFTER_CURRENT) }
        val controller = pages.open("video/BV1Ab411c7A1?cid=0&cover=")
        until("the page loaded") { pages.hasText(pages.root(controller), "缓存") }
        pages.click(controller, "缓存")
        until("the dialog") { dialog()?.let { pages.hasText(it, "360P 流畅") } == true }
        clickIn(dialog()!!, "开始缓存")
        until("downloaded") { DownloadManager2.tasks.value.values.singleOrNull()?.status == DownloadStatus.COMPLETED }
        val task = DownloadManager2.tasks.value.values.single()
        assertEquals("BV1Ab411c7A1_5001_64", task.fileName()) // the quality the page plays (720P) chosen first
        assertTrue(File(task.filePath).length() > 0 && task.localDanmakuSegmentPaths.isNotEmpty())
        assertEquals("已加入 1 个任务", ShadowToast.getTextOfLatestToast())

        // The same page again: the finished task stays and the toast says so.
        pages.click(controller, "缓存")
        until("the dialog again") { dialog() != null }
        clickIn(dialog()!!, "开始缓存")
        // The second start adds no task, and the size check below confirms the map still holds
        // exactly one entry.
        until("the toast") { ShadowToast.getTextOfLatestToast() == "1 个已存在" }
        assertEquals(1, DownloadManager2.tasks.value.size)
        controller.pause().stop().destroy()
        // Lets the page's teardown work run before the playback order is set back for the tests
        // that follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
    }
}
