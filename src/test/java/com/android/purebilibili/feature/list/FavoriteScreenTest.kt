/*
 * Opens MainActivity's favorite route through SettingsPages with the account signed in through
 * StandInRule, then drives the page by visible text and semantics actions. Tests wait for text
 * with await instead of fixed sleeps, since folder and video loads finish in the background. The
 * server's folders are shared by all tests, so each change is undone: @After puts video 102 back
 * into folder 9001, and the cleanup and move tests restore their folders in finally blocks.
 */
package com.android.purebilibili.feature.list

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.ApiStandIn
import unnamed.SettingsManager
import unnamed.PlaybackOrder

/** The favourites page as the navigation opens it inside MainActivity: own and subscribed folders, a folder's videos, taking one out, a subscribed collection's page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoriteScreenTest {
    /**
     * One SettingsPages serves every test here. It opens the activities and reads and clicks their
     * semantics trees.
     */
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    /**
     * Each test sets this when it opens the page, so restore tears it down only if the test got
     * that far.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The stand-in's media lasts a second: a video page opened here stays on its video. */
    @Before
    fun stopAfterCurrent() {
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.STOP_AFTER_CURRENT) }
    }

    @After
    fun restore() {
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
        // The activity goes through pause, stop and destroy before idle runs what is still queued.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        pages.idle()
        // Adds video 102 to folder 9001 again with an empty removal list, which undoes the removal
        // in the first test.
        runBlocking { NetworkModule.api.dealFavorite(102, "9001", "", ApiStandIn.CSRF) }
    }

    private fun texts() = pages.texts(pages.root(controller))

    /**
     * Polls the page's texts, idling between reads, until the text's presence matches shown. After
     * 20 seconds, check throws with the texts then on screen.
     */
    private fun await(shown: Boolean, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while ((text in texts()) != shown) {
            check(System.currentTimeMillis() < deadline) { "$text never ${if (shown) "shown" else "gone"}: ${texts()}" }
            pages.idle()
        }
    }

    @Test
    fun foldersShowTheirVideosAndAVideoIsTakenOut() {
        StandInRule.signIn()
        controller = pages.open("favorite")
        await(true, "Piano cover of a song")
        // the subscribed folders, then the own ones again
        pages.click(controller, "我的追更")
        await(true, "Kitchen basics")
        pages.click(controller, "我的收藏夹")
        await(true, "Piano cover of a song")
        pages.click(controller, "Recipes")
        await(true, "Kitchen basics")
        pages.click(controller, "默认收藏夹")
        await(true, "Piano cover of a song")
        // 取消收藏 on the open folder's only video removes it from the page and, as the API check
        // below shows, from folder 9001.
        pages.click(controller, "取消收藏")
        await(false, "Piano cover of a song")
        val left = runBlocking { NetworkModule.api.getFavoriteList(9001, 20, 1) }.data!!.medias.orEmpty()
        assertEquals(emptyList<Any>(), left)
    }

    @Test
    fun cleaningAFolderAfterThePromptTakesOutItsInvalidItems() {
        StandInRule.signIn()
        // a favourite whose video the site no longer has
        StandInRule.server.folders.getValue(9001L).add(990L)
        try {
            controller = pages.open("favorite")
            await(true, "已失效视频")
            pages.clickAnywhere(controller, "更多管理")
            pages.clickAnywhere(controller, "清理失效内容")
            // The confirmation names the folder, and it appears before anything is removed.
            assertEquals(true, "确认清理「默认收藏夹」里的失效内容吗？本操作会修改远端收藏夹。" in pages.texts(pages.dialog()!!))
            pages.clickAnywhere(controller, "清理")
            await(false, "已失效视频")
            assertEquals(true, "Piano cover of a song" in texts())
            // Only 102 is left in folder 9001, so the cleanup removed 990 and kept the valid
            // video.
            assertEquals(listOf(102L), runBlocking { NetworkModule.api.getFavoriteList(9001, 20, 1) }.data!!.medias.orEmpty().map { it.id })
        } finally {
            StandInRule.server.folders.getValue(9001L).remove(990L)
        }
    }

    @Test
    fun aSubscribedCollectionOpensOnItsOwnPage() {
        StandInRule.signIn()
        controller = pages.open("favorite")
        await(true, "我的追更")
        pages.click(controller, "我的追更")
        await(true, "Kitchen basics")
        pages.click(controller, "Kitchen basics")
        // A collection from the subscribed list opens on the favorite_season route, carrying id
        // 7001, owner mid 2001, the URL-encoded title and the owner name.
        pages.awaitTag(controller, "season_series_detail/favorite_season/7001?mid=2001&title=Kitchen%20basics&ownerName=UpAlpha")
        await(true, "Cooking rice, long version")
        await(true, "Cooking noodles at home")
        pages.click(controller, "Cooking rice, long version")
        // The collection's videos open on the video route with cid 0 and an empty cover.
        pages.awaitTag(controller, "video/BV1Ab411c7A3?cid=0&cover=")
    }

    @Test
    fun aCollectionKeptInAFolderOpensOnItsOwnPage() {
        StandInRule.signIn()
        controller = pages.open("favorite")
        await(true, "Recipes")
        pages.click(controller, "Recipes")
        await(true, "Kitchen basics")
        pages.click(controller, "Kitchen basics")
        // Kept in a folder, the same collection opens on the season route rather than
        // favorite_season.
        pages.awaitTag(controller, "season_series_detail/season/7001?mid=2001&title=Kitchen%20basics&ownerName=UpAlpha")
        await(true, "Cooking rice, long version")
    }

    @Test
    fun aLongPressMovesAFavouriteIntoTheChosenFolder() {
        StandInRule.signIn()
        controller = pages.open("favorite")
        await(true, "Piano cover of a song")
        // Children are searched first, and a node matches only if it has the action and contains
        // the label.
        fun find(node: SemanticsNode, action: SemanticsPropertyKey<*>, label: String): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it, action, label) } ?: node.takeIf { it.config.getOrNull(action) != null && pages.hasText(it, label) }
        find(pages.root(controller), SemanticsActions.OnLongClick, "Piano cover of a song")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        pages.idle()
        // The move dialog lives in its own window, outside the activity's tree, so its compose
        // root is found by walking the latest dialog's decor view. It is looked up again on each
        // call, so each call sees the dialog's current state.
        fun dialog(): SemanticsNode {
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            return root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        }
        // The folder the video is already in, 默认收藏夹, is not offered as a target.
        assertEquals(true, "移动到收藏夹" in pages.texts(dialog()) && "默认收藏夹" !in pages.texts(dialog()))
        find(dialog(), SemanticsActions.OnClick, "Recipes")!!.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
        find(dialog(), SemanticsActions.OnClick, "移动")!!.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
        try {
            await(false, "Piano cover of a song")
            pages.click(controller, "Recipes")
            await(true, "Piano cover of a song")
            // Folder 9002 now lists the kept collection 7001, then video 102.
            assertEquals(listOf(7001L, 102L), runBlocking { NetworkModule.api.getFavoriteList(9002, 20, 1) }.data!!.medias.orEmpty().map { it.id })
        } finally {
            // Moves 102 back from 9002 to 9001, even when an assert failed.
            runBlocking { NetworkModule.api.dealFavorite(102, "9001", "9002", ApiStandIn.CSRF) }
        }
    }
}
