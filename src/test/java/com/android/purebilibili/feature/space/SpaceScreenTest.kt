package com.android.purebilibili.feature.space

import androidx.compose.ui.semantics.SemanticsProperties
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PlaybackOrder
import unnamed.SettingsManager

/** A user's space as the navigation opens it, through the tree's page: profile and counts, the videos in the chosen order, follow and unfollow, a video opening; the other tabs and sections. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpaceScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    private lateinit var controller: ActivityController<MainActivity>

    /** The stand-in's media lasts a second: a video page opened here stays on its video. */
    @Before
    fun stopAfterCurrent() {
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.STOP_AFTER_CURRENT) }
    }

    @After
    fun restore() {
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
        if (::controller.isInitialized) controller.pause().stop().destroy()
        pages.idle()
        runBlocking { ActionRepository.followUser(2001, true) }
        runBlocking { ActionRepository.likeVideo(101, false) }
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
        assertTrue(texts().containsAll(listOf("UpAlpha", "LV6", "已关注", "主页", "动态", "投稿")))
        // the tree's grid under 投稿: newest first, then the most played from the bar's order menu
        assertEquals(listOf("Cooking rice, long version", "Cooking noodles at home"), titles())
        pages.click(controller, "最新发布")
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
    fun spaceTabsShowHomeDynamicsCollectionsAndArticles() {
        controller = pages.open("space/2001")
        await("makes cooking videos")
        pages.click(controller, "主页")
        await("公告：新视频每周五更新")
        assertTrue(texts().containsAll(listOf("置顶 · Cooking rice, long version", "视频 2", "图文 1")))
        pages.click(controller, "动态")
        await("long rice video")
        assertTrue("new cooking video is up" in texts())
        // a collection comes with its first video; its section under 投稿 loads all of them
        pages.click(controller, "合集")
        await("Kitchen basics")
        pages.click(controller, "投稿")
        pages.click(controller, "Kitchen basics")
        await("Kitchen basics 2")
        val deadline = System.currentTimeMillis() + 20_000
        while (titles().size != 2) {
            check(System.currentTimeMillis() < deadline) { "the collection never loaded: ${titles()}" }
            pages.idle()
        }
        pages.click(controller, "图文")
        await("Noodle notes")
        pages.click(controller, "Noodle notes")
        pages.awaitTag(controller, "article/3001?title=")
    }

    @Test
    fun aSpacesAudioAndSeriesOpenFromTheirSections() {
        controller = pages.open("space/2002")
        await("音频")
        pages.click(controller, "Piano practice")
        await("Piano practice 2")
        pages.click(controller, "音频")
        await("Night piano")
        pages.click(controller, "Night piano")
        pages.awaitTag(controller, "music/55")
    }

    @Test
    @Config(qualifiers = "w360dp-h360dp-xhdpi") // a screen the first page overflows, so that the grid scrolls to its end
    fun aSpacesVideosArticlesAndAudioLoadTheirNextPageAsTheGridEnds() {
        controller = pages.open("space/2002")
        await("音频")
        assertTrue("Morning vlog 10" !in texts())
        pages.scrollTo(controller, "Morning vlog 01") // the 41st of 42 videos under 投稿: the second page of 30
        pages.scroll(controller, -100_000f)
        pages.click(controller, "图文")
        await("Piano basics")
        assertTrue("Piano lesson 12" !in texts())
        pages.scrollTo(controller, "Piano lesson 12") // the 13th article: the second page of 12
        pages.scroll(controller, -100_000f)
        pages.click(controller, "音频")
        await("Night piano")
        pages.scrollTo(controller, "Piano etude 30") // the 31st song: the second page of 30
    }

    /** The grid's position as its semantics give it: first shown row * 500 + the pixels it is scrolled by. */
    private fun gridPosition(): Float = pages.verticalList(controller).config[SemanticsProperties.VerticalScrollAxisRange].value()

    /** With the tab row (the grid's second row) a few pixels under the bar, another tab snaps the row by those pixels, not thousands. */
    @Test
    @Config(qualifiers = "w360dp-h360dp-xhdpi")
    fun aTabTouchedWithTheTabRowJustScrolledKeepsTheGridAtTheTabs() {
        controller = pages.open("space/2002")
        await("音频")
        pages.click(controller, "主页")
        pages.await("the home tab") { "最新发布" !in texts() }
        repeat(10) { pages.idle() }
        val deadline = System.currentTimeMillis() + 20_000
        while (gridPosition() < 500f) {
            check(System.currentTimeMillis() < deadline) { "the tab row never came first: ${gridPosition()}" }
            pages.scroll(controller, 20f)
        }
        pages.scroll(controller, 2f - (gridPosition() - 500f))
        assertEquals(502f, gridPosition())
        pages.click(controller, "投稿")
        repeat(20) { pages.idle() }
        val position = gridPosition()
        assertTrue("the grid went to $position", position > 500f && position < 1000f)
        assertTrue("投稿" in texts() && "主页" in texts())
    }

    @Test
    fun aSeriesPageLoadsItsNextPageAsTheListEnds() {
        controller = pages.open("space/2002")
        await("音频")
        pages.click(controller, "合集")
        await("Morning vlogs")
        pages.click(controller, "Morning vlogs")
        pages.awaitTag(controller, "season_series_detail/series/7102?mid=2002&title=Morning%20vlogs&ownerName=UpBeta")
        await("Morning vlog 01")
        assertTrue("取消收藏" !in texts()) // a series' videos are no favourites
        val deadline = System.currentTimeMillis() + 20_000
        while ("Morning vlog 40" !in texts()) { // the series' 40th video, on its second page of 30
            check(System.currentTimeMillis() < deadline) { "the second page never came: ${texts()}" }
            pages.scroll(controller, 10_000f)
        }
    }

    @Test
    fun onesOwnSpaceShowsItsFavouriteFoldersAndLikes() {
        StandInRule.signIn()
        runBlocking { ActionRepository.likeVideo(101, true) }
        controller = pages.open("space/1001")
        await("主页")
        pages.click(controller, "主页")
        await("最近点赞 1")
        assertTrue("Cooking noodles at home" in texts())
        pages.click(controller, "收藏")
        await("Recipes")
        assertTrue("Kitchen basics" in texts())
        // the tree's folder row: its count and 查看
        assertTrue("1 个视频" in texts() && "查看" in texts())
        pages.click(controller, "Recipes")
        pages.awaitTag(controller, "favorite")
    }

    @Test
    fun onesOwnSpaceShowsItsRecentCoinVideosFromTheAggregate() {
        StandInRule.signIn()
        runBlocking { ActionRepository.coinVideo(102, 1, alsoLike = false) }
        controller = pages.open("space/1001")
        await("主页")
        pages.click(controller, "主页")
        // only the space's aggregate answer carries the coin videos (the tree's 最近投币 rows)
        await("最近投币 1")
        assertTrue("Piano cover of a song" in texts())
        pages.click(controller, "Piano cover of a song")
        pages.awaitTag(controller, "video/BV1Ab411c7A2?cid=0&cover=")
    }
}
