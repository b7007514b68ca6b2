package com.android.purebilibili.feature.bangumi

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.core.network.StandInRule
import unnamed.BangumiRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A season's episode, touched on the tree's detail page, plays on the bangumi player route; another is picked; fullscreen; the end goes on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BangumiPlayerScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())

    private fun playing(controller: org.robolectric.android.controller.ActivityController<*>, cid: Long): Boolean {
        val model = ViewModelProvider(controller.get() as androidx.activity.ComponentActivity)[BangumiPlayerViewModel::class.java]
        // the player's clock is the main looper's: let it run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return model.exoPlayer?.currentMediaItem?.localConfiguration?.uri?.toString()?.endsWith("/media/$cid.wav") == true
    }

    /** The innermost control over an icon described [label]. */
    private fun described(node: SemanticsNode, label: String): SemanticsNode? {
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true || n.children.any(::shows)
        return node.children.firstNotNullOfOrNull { described(it, label) } ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    }

    @Test
    fun anEpisodeTouchedOnTheSeasonPagePlaysAnotherIsPickedAndFullscreenShowsThePlayerAlone() {
        val controller = pages.open("bangumi/301?epId=0")
        try {
            pages.await("the season") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "2")
            pages.await("episode 2 shown") { "第2话 Episode 2" in pages.texts(pages.root(controller)) }
            pages.await("episode 2 playing") { playing(controller, 5002) }
            pages.click(controller, "1")
            pages.await("episode 1 playing") { playing(controller, 5001) && "第1话 Episode 1" in pages.texts(pages.root(controller)) }
            // the player's fullscreen button: the player alone, until back
            described(pages.root(controller), "全屏")!!.config[SemanticsActions.OnClick].action!!.invoke()
            pages.await("fullscreen") { "选集" !in pages.texts(pages.root(controller)) && described(pages.root(controller), "退出全屏") != null }
            controller.get().onBackPressedDispatcher.onBackPressed()
            pages.await("back from fullscreen") { "选集" in pages.texts(pages.root(controller)) && playing(controller, 5001) }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun theEndOfAnEpisodePlaysTheNextAndTheLastSaysSo() {
        val controller = pages.open("bangumi/301?epId=0")
        try {
            pages.await("the season") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "1")
            pages.await("episode 1 playing") { playing(controller, 5001) }
            // the stand-in's episodes last a second: played out, the next one follows
            pages.await("episode 2 after episode 1") { playing(controller, 5002) }
            pages.await("the last episode's end") { playing(controller, 5002) && ShadowToast.getTextOfLatestToast() == "已是最后一集" }
            // the player's title and the details list's header and ▶ follow the episode playing
            pages.await("the details follow") { pages.texts(pages.root(controller)).let { it.count { t -> t == "第2话 Episode 2" } == 2 && "▶2" in it } }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun theCommentsPageListsThePlayingEpisodesComments() {
        StandInRule.signOut()
        // the last episode (the first would end its one-second media and go on to the next)
        val controller = pages.open("bangumi/play/301?epId=4002&position=0")
        try {
            pages.await("the player's pages") { "第2话 Episode 2" in pages.texts(pages.root(controller)) }
            // the tree's pager page 1: the comments of the episode's video (aid 102), not the first episode's (aid 101)
            pages.click(controller, "评论")
            pages.await("episode 2's comments") { pages.texts(pages.root(controller)).let { "great playing" in it && "thanks for sharing" !in it } }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun leavingFullscreenGivesTheOrientationBack() {
        // the last episode, which does not go on to another
        val controller = pages.open("bangumi/play/301?epId=4002&position=0")
        fun orientation() = controller.get().requestedOrientation
        try {
            pages.await("the player's pages") { "第2话 Episode 2" in pages.texts(pages.root(controller)) }
            described(pages.root(controller), "全屏")!!.config[SemanticsActions.OnClick].action!!.invoke()
            pages.await("fullscreen in landscape") { described(pages.root(controller), "退出全屏") != null && orientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }
            controller.get().onBackPressedDispatcher.onBackPressed()
            pages.await("back from fullscreen") { described(pages.root(controller), "退出全屏") == null }
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, orientation())
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun thePlayerPageKeepsTheScreenOnUntilItLeaves() {
        // the last episode, which does not go on to another
        val controller = pages.open("bangumi/play/301?epId=4002&position=0")
        fun keptOn() = controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        try {
            pages.await("the page keeps the screen on") { "第2话 Episode 2" in pages.texts(pages.root(controller)) && keptOn() }
            controller.get().setContent {}
            pages.await("the page left, the flag cleared") { !keptOn() }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun thePlayersDetailsListFollowsTheSeasonAndTheStatusDialogUnfollowsIt() {
        StandInRule.signIn()
        val controller = pages.open("bangumi/301?epId=0")
        try {
            pages.await("the season") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "1")
            // the tree's details list under the player: header, actions, 选集 and the evaluation
            // (once the season page, with its own 追番 and its "..." tile, has left)
            pages.await("the details") { pages.texts(pages.root(controller)).let { it.containsAll(listOf("第1话 Episode 1", "追番", "选集", "简介")) && "..." !in it } }
            pages.click(controller, "追番")
            pages.await("followed") { "已追番" in pages.texts(pages.root(controller)) }
            // once followed the button opens the status dialog, whose 取消追番 unfollows
            pages.click(controller, "已追番")
            pages.await("the status dialog") { pages.dialog()?.let { "追番状态" in pages.texts(it) } == true }
            pages.click(pages.dialog()!!, "取消追番")
            pages.await("unfollowed") { "追番" in pages.texts(pages.root(controller)) && pages.dialog() == null }
        } finally {
            runBlocking { BangumiRepository.unfollowBangumi(301) }
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
