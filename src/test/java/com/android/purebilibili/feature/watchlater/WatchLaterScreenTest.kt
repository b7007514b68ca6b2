package com.android.purebilibili.feature.watchlater

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.navigation.VideoRoute
import com.android.purebilibili.navigation.navKeyOf
import com.android.purebilibili.navigation.routeOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.PlaybackOrder
import unnamed.PlaylistManager
import unnamed.PlaylistSource
import unnamed.SettingsManager

/** The watch-later page as the navigation opens it: its list, choosing all or some, deleting the chosen videos after the confirmation, playing all. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchLaterScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * data!! throws if the response has no data; a null list counts as empty.
     */
    private fun listed() = runBlocking { NetworkModule.api.getWatchLaterList() }.data!!.list.orEmpty()

    @After
    fun restore() {
        // The guard covers a test that fails before it opens the page.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        pages.idle()
        // Removes every remaining entry from the server so the next test starts from an empty
        // list.
        runBlocking { listed().forEach { ActionRepository.watchLater(it.aid, add = false) } }
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
    }

    private fun texts() = pages.texts(pages.root(controller))

    /**
     * Polls until the text's presence matches shown, idling between checks. After 20 s it fails
     * with the texts then shown.
     */
    private fun await(shown: Boolean, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while ((text in texts()) != shown) {
            check(System.currentTimeMillis() < deadline) { "$text never ${if (shown) "shown" else "gone"}: ${texts()}" }
            pages.idle()
        }
    }

    /** Clicks the button labelled [label] in the dialog on top. */
    private fun clickInDialog(label: String) {
        // The dialog has its own window, so its Compose root is found by a depth-first search of
        // that window's view tree.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val dialogRoot = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // Children are searched first, so the deepest clickable node holding the label wins over
        // any clickable ancestor.
        fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find) ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && pages.hasText(it, label) }
        // The message counts one video, matching this test's single choice.
        assertEquals(true, "确认删除已选择的 1 个视频吗？" in pages.texts(dialogRoot))
        find(dialogRoot)!!.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
    }

    @Test
    fun watchLaterListsDeletesTheChosenAndPlaysAll() {
        StandInRule.signIn()
        // getOrThrow makes any failed add fail the test at once.
        runBlocking { listOf(101L, 102L, 103L).forEach { ActionRepository.watchLater(it, add = true).getOrThrow() } }
        // Titles come from the server, in the order the page lists them.
        val titles = listed().map { it.title }
        controller = pages.open("watch_later")
        await(true, titles[0])
        await(true, "稍后再看 (3)")
        // choose the second video and delete the choice after the confirmation
        pages.click(controller, "管理")
        // 全选 chooses every listed video, 取消全选 none
        pages.click(controller, "全选")
        // The delete button's count follows the choice: three after 全选, zero after 取消全选.
        await(true, "删除(3)")
        pages.click(controller, "取消全选")
        await(true, "删除(0)")
        pages.click(controller, titles[1])
        pages.click(controller, "删除(1)")
        clickInDialog("删除")
        await(false, titles[1])
        await(true, "稍后再看 (2)")
        // The server's list, not just the page, lost the second video, and the other two keep
        // their order.
        assertEquals(listOf(titles[0], titles[2]), listed().map { it.title })
        // play all: the list becomes the sequential playlist and its first video opens (and stays: the stand-in's media lasts a second)
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.STOP_AFTER_CURRENT) }
        pages.click(controller, "播放全部")
        val first = listed().first()
        // The playlist holds the listed videos in the same order.
        assertEquals(listed().map { it.bvid }, PlaylistManager.playlistFlow.value.map { it.bvid })
        assertEquals(PlaylistSource.WATCH_LATER, PlaylistManager.externalSourceFlow.value)
        // The video route is built from the first listed video's bvid and cid with an empty cover,
        // and its tag must appear.
        pages.awaitTag(controller, routeOf(navKeyOf(VideoRoute.createRoute(first.bvid, first.cid, ""))))
    }
}
