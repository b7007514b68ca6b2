package com.android.purebilibili.feature.video

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.mutableStateOf
import unnamed.MiniPlayerManager
import unnamed.PlaylistItem
import unnamed.PlaylistManager
import unnamed.PlaylistSource
import unnamed.PipMode
import unnamed.SettingsKeys
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The video detail screen opens and shows the video, its related videos and its comments, and its actions act. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VideoDetailScreenTest {
    // re-arms Compose's dispatchers after earlier tests, so the page's effects (the comments' load) run
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())

    @Before
    fun stayOnTheVideo() = pauseAtEnd(RuntimeEnvironment.getApplication())

    @Test
    fun screenShowsTheLoadedVideoRelatedAndComments() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        // other tests comment on the stand-in's videos too: any comment with its like count will do
        val wanted = listOf("Cooking noodles at home", "Piano cover of a song")
        val root = activity.window.decorView
        val shown = await { texts(root).takeIf { it.containsAll(wanted) } }
        // the action row's comment button scrolls the list to the comments
        click(root, shown.first { it.startsWith("评论 ") })
        runCatching { await { texts(root).takeIf { t -> t.any { it.startsWith("赞 ") } } } }
            .onFailure { throw AssertionError(texts(root).toString(), it) }
    }

    /** The comments' header opens them over the page (the tree's comment fullscreen layer); back closes them. */
    @Test
    fun theCommentsHeaderOpensTheCommentsOverThePageAndBackClosesThem() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        val root = activity.window.decorView
        // the action row's comment button scrolls the list to the comments' header
        click(root, await { texts(root).firstOrNull { it.startsWith("评论 ") } })
        val header = await { texts(root).takeIf { t -> t.any { it.startsWith("赞 ") } }?.lastOrNull { it.startsWith("评论 ") } }
        clickLast(root, header)
        await { texts(root).takeIf { t -> t.any { it.startsWith("全部评论 ") } && t.count { it.startsWith("赞 ") } > 1 } }
        activity.onBackPressedDispatcher.onBackPressed()
        await { texts(root).takeIf { t -> t.none { it.startsWith("全部评论 ") } } }
    }

    /** A tablet's window plays the video in the tree's cinema layout: the stage, the curtain beside it (its 评论 tab shows the comments), its edge closes and opens it. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aTabletWindowPlaysTheVideoInTheCinemaLayoutWithTheCurtainBesideIt() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        val root = activity.window.decorView
        click(root, await { texts(root).takeIf { "›" in it && "简介" in it }?.firstOrNull { it.startsWith("评论 ") } })
        await { texts(root).takeIf { t -> "按热度" in t && t.any { it.startsWith("赞 ") } } }
        click(root, "›")
        await { texts(root).takeIf { "‹" in it && "简介" !in it } }
        click(root, "‹")
        await { texts(root).takeIf { "›" in it && "简介" in it } }
    }

    /** The page's section acts on the stand-in: follow, then the triple gives a like, two coins and the favourite. */
    @Test
    fun tripleAndFollowOnThePageChangeTheStandInsState() {
        StandInRule.signIn()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A4") }
        val root = activity.window.decorView
        await { texts(root).takeIf { "三连" in it && "+ 关注" in it } }
        click(root, "+ 关注")
        await { texts(root).takeIf { "已关注" in it } }
        click(root, "三连")
        // the stand-in's video has 20 likes, 3 coins and 5 favourites
        val shown = await { texts(root).takeIf { "已赞 21" in it && "已收藏 6" in it && "已投币 5" in it } }
        val status = runBlocking { ActionRepository.getInteractionStatus(104).getOrThrow() }
        assertTrue(shown.toString(), status.isLiked && status.isFavorited && status.coinCount == 2)
        assertTrue(runBlocking { ActionRepository.checkFollowStatus(2002) })
        // the like, the favourite and the follow go back: the stand-in outlives the test, and later tests count them
        runBlocking { ActionRepository.likeVideo(104, false); ActionRepository.favoriteVideo(104, false); ActionRepository.followUser(2002, false) }
        StandInRule.signOut()
    }

    /** "投币" opens the tree's coin dialog with the account's balance; the two coins chosen (with the like) go to the stand-in. */
    @Test
    fun theCoinDialogShowsTheBalanceAndGivesTheCoinsChosen() {
        StandInRule.signIn()
        val balance = runBlocking { NetworkModule.api.getNavInfo().data!!.money }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A3") }
        val root = activity.window.decorView
        click(root, await { texts(root).firstOrNull { it.startsWith("投币 ") } })
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        await { texts(dialog).takeIf { "硬币余额：${balance.toLong()}" in it } }
        click(dialog, "2 硬币")
        click(dialog, "投币")
        await { texts(root).takeIf { t -> t.any { it.startsWith("已投币 ") } } }
        val status = runBlocking { ActionRepository.getInteractionStatus(103).getOrThrow() }
        assertTrue(status.coinCount == 2 && status.isLiked)
        assertEquals(balance - 2, runBlocking { NetworkModule.api.getNavInfo().data!!.money }, 0.0)
        // the like goes back: other tests like this video themselves
        runBlocking { ActionRepository.likeVideo(103, false) }
        MiniPlayerManager.getInstance(activity).releasePlayer()
        StandInRule.signOut()
    }

    /** Leaving the page keeps its player going in the mini player with the in-app window set, and ends it without. */
    @Test
    fun leavingThePageGoesOnInTheMiniPlayerWhereTheSettingSaysSo() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val miniPlayer = MiniPlayerManager.getInstance(activity)
        for (mode in listOf(PipMode.IN_APP_ONLY, PipMode.OFF)) {
            runBlocking { SettingsKeys.setPipMode(activity, mode) }
            val shown = mutableStateOf(true)
            activity.setContent { if (shown.value) VideoDetailScreen("BV1Ab411c7A3") }
            val player = await { miniPlayer.currentPlayer }
            shown.value = false
            await { Unit.takeIf { miniPlayer.currentPlayer == null || miniPlayer.isMiniPlayerActive() } }
            if (mode == PipMode.IN_APP_ONLY) {
                assertTrue(miniPlayer.isMiniPlayerActive() && miniPlayer.currentPlayer === player && miniPlayer.miniPlayerBvid == "BV1Ab411c7A3")
                miniPlayer.releasePlayer()
            } else assertTrue(miniPlayer.currentPlayer == null && !miniPlayer.isMiniPlayerActive())
        }
    }

    /** An outside playlist (watch later's 播放全部) puts the queue bar on the page; it opens the queue, whose video chosen plays here. */
    @Test
    fun theQueueBarOfAnOutsidePlaylistOpensTheQueueAndItsVideoPlaysOnThePage() {
        StandInRule.signOut()
        PlaylistManager.setPlaylist(listOf(PlaylistItem("BV1Ab411c7A1", "Cooking noodles at home", "", "UpAlpha", 0L, false, null, null),
            PlaylistItem("BV1Ab411c7A4", "Esports final highlights", "", "UpBeta", 0L, false, null, null)), 0, PlaylistSource.WATCH_LATER)
        var controller: ActivityController<ComponentActivity>? = null
        try {
            controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = controller.get()
            activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
            val root = activity.window.decorView
            await { texts(root).takeIf { "播放器展开队列" in it && "共 2 个" in it } }
            click(root, "播放器展开队列")
            await { texts(root).takeIf { "播放队列 (2)" in it } }
            clickLast(root, "UpBeta")
            val miniPlayer = MiniPlayerManager.getInstance(activity)
            await { Unit.takeIf { miniPlayer.title == "Esports final highlights" && "播放队列 (2)" !in texts(root) } }
            assertEquals(1, PlaylistManager.currentIndexFlow.value)
            miniPlayer.releasePlayer()
        } finally {
            PlaylistManager.setPlaylist(emptyList(), -1, PlaylistSource.NONE)
            // the next video may still be loading: its page, left composed, would keep the next test's looper from idling
            controller?.destroy()
        }
    }

    /** Back leaves fullscreen: the screen turns as the user holds it again and the system bars come back. */
    @Test
    fun backLeavesFullscreenAndTheScreenTurnsBack() {
        StandInRule.signOut()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1", fullscreen = true) }
        await { Unit.takeIf { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE } }
        activity.onBackPressedDispatcher.onBackPressed()
        await { Unit.takeIf { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED } }
        MiniPlayerManager.getInstance(activity).releasePlayer()
        controller.destroy()
    }

    /** Clicks the last clickable node (in the screen's order) over a text [label]. */
    private fun clickLast(view: View, label: String) {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::shows)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.reversed().firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        find(root(view)!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun root(view: View): SemanticsNode? {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // a layout pass first, so the list places the rows of the latest state and the semantics follow the screen
        return find(view)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        root(view)?.let(::walk)
        return out
    }

    /** Clicks the innermost clickable node over a text [label]. */
    private fun click(view: View, label: String) {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::shows)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        find(root(view)!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
