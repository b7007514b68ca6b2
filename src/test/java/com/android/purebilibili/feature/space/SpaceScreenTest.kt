package com.android.purebilibili.feature.space

import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** A user's space as the navigation opens it: profile and counts, the videos in the chosen order, follow and unfollow, a video opening; the other tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpaceScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun restore() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        pages.idle()
        runBlocking { ActionRepository.followUser(2001, true) }
    }

    private fun texts() = pages.texts(pages.root(controller))

    private fun await(text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (text !in texts()) {
            check(System.currentTimeMillis() < deadline) { "$text never shown: ${texts()}" }
            pages.idle()
        }
    }

    private fun titles() = texts().filter { it.startsWith("Cooking") }

    @Test
    fun spaceShowsProfileVideosInOrderAndFollows() {
        StandInRule.signIn()
        controller = pages.open("space/2001")
        await("makes cooking videos")
        assertTrue(texts().containsAll(listOf("UpAlpha", "LV6", "投稿 2", "已关注")))
        // newest first, then the most played
        assertEquals(listOf("Cooking rice, long version", "Cooking noodles at home"), titles())
        pages.click(controller, "最多播放")
        val deadline = System.currentTimeMillis() + 20_000
        while (titles() != listOf("Cooking noodles at home", "Cooking rice, long version")) {
            check(System.currentTimeMillis() < deadline) { "the order never changed: ${titles()}" }
            pages.idle()
        }
        pages.click(controller, "已关注")
        await("+ 关注")
        assertEquals(false, runBlocking { ActionRepository.checkFollowStatus(2001) })
        pages.click(controller, "+ 关注")
        await("已关注")
        pages.click(controller, "Cooking rice, long version")
        pages.awaitTag(controller, "video/BV1Ab411c7A3?cid=0&cover=")
    }

    @Test
    fun spaceTabsShowArticlesDynamicsAndCollections() {
        controller = pages.open("space/2001")
        await("公告：新视频每周五更新")
        assertTrue("置顶 · Cooking rice, long version" in texts())
        pages.click(controller, "动态")
        await("long rice video")
        assertTrue("new cooking video is up" in texts())
        // a collection comes with its first video; 展开 loads the rest in place
        pages.click(controller, "合集")
        await("Kitchen basics · 2")
        assertEquals(listOf("Cooking noodles at home"), titles())
        pages.click(controller, "展开")
        val deadline = System.currentTimeMillis() + 20_000
        while (titles().size != 2) {
            check(System.currentTimeMillis() < deadline) { "the collection never grew: ${titles()}" }
            pages.idle()
        }
        pages.click(controller, "投稿")
        pages.click(controller, "图文")
        await("Noodle notes")
        pages.click(controller, "Noodle notes")
        pages.awaitTag(controller, "article/3001?title=Noodle%20notes")
    }
}
