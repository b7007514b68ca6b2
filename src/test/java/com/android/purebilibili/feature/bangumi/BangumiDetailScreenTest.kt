/*
 * Opens season 301 signed in, follows it and unfollows it through the page's buttons and status
 * dialog, and confirms each change by reloading the season through the activity's
 * BangumiViewModel. Both tests unfollow 301 at the repository in finally and tear the activity
 * down there, so the next test starts with the season unfollowed even when an assertion fails.
 */
package com.android.purebilibili.feature.bangumi

import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BangumiRepository

/** A bangumi season's route inside MainActivity: the tree's detail page with its episodes, following it and unfollowing it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BangumiDetailScreenTest {
    @Test
    fun seasonShowsItsEpisodesIsFollowedAndUnfollowed() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("bangumi/301?epId=0")
        // Idles the page up to 100 times while text is missing, then asserts it is present, using
        // the shown texts as the failure message.
        fun await(text: String) {
            repeat(100) { if (text !in pages.texts(pages.root(controller))) pages.idle() }
            assertTrue(pages.texts(pages.root(controller)).toString(), text in pages.texts(pages.root(controller)))
        }
        try {
            await("Kitchen Stories")
            val texts = pages.texts(pages.root(controller))
            // The episode list is expected under its 选集 header with tiles "1" and "2".
            assertTrue(texts.toString(), "选集" in texts && "1" in texts && "2" in texts)
            pages.click(controller, "追番")
            await("已追番")
            // The follow is the site's: a fresh load of the season shows it too.
            val viewModel = ViewModelProvider(controller.get())[BangumiViewModel::class.java]
            viewModel.loadSeasonDetail(301, 0)
            pages.await("the season loaded anew") { !viewModel.detailState.value.isLoading }
            // A follow value of 1 after the reload shows the server recorded the follow. After the
            // unfollow below, the same check expects 0.
            assertTrue(viewModel.detailState.value.detail?.userStatus?.follow == 1)
            // followed, the button opens the tree's status dialog, whose 取消追番 unfollows
            pages.click(controller, "已追番")
            pages.await("the status dialog") { pages.dialog()?.let { "追番状态" in pages.texts(it) } == true }
            pages.click(pages.dialog()!!, "取消追番")
            pages.await("unfollowed") { pages.dialog() == null && pages.texts(pages.root(controller)).let { "追番" in it && "已追番" !in it } }
            viewModel.loadSeasonDetail(301, 0)
            pages.await("the season loaded again") { !viewModel.detailState.value.isLoading }
            assertTrue(viewModel.detailState.value.detail?.userStatus?.follow == 0)
        } finally {
            // Runs even after a failure, so season 301 is not left followed for other tests.
            runBlocking { BangumiRepository.unfollowBangumi(301) }
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun aSeasonFollowedWithTheButtonHasTheSameStatusAtTheSite() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("bangumi/301?epId=0")
        try {
            pages.await("the season") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "追番")
            pages.await("followed") { "已追番" in pages.texts(pages.root(controller)) }
            val viewModel = ViewModelProvider(controller.get())[BangumiViewModel::class.java]
            // Captures followStatus as the page holds it right after the follow, before the reload
            // replaces the state with the server's.
            val shown = viewModel.detailState.value.detail?.userStatus?.followStatus
            // the site's status, read anew, is the one the page shows
            viewModel.loadSeasonDetail(301, 0)
            pages.await("the season loaded anew") { !viewModel.detailState.value.isLoading }
            assertEquals(shown, viewModel.detailState.value.detail?.userStatus?.followStatus)
        } finally {
            runBlocking { BangumiRepository.unfollowBangumi(301) }
            controller.pause().stop().destroy()
            pages.idle()
        }
    }
}
