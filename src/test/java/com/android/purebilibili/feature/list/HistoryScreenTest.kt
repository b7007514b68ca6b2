/*
 * Checks the history page, opened through SettingsPages inside MainActivity, against what
 * getHistoryList returns from the API. Each test signs in and clears the history, then reports
 * heartbeats to seed entries. It opens the page, waits on its texts and clicks its controls. texts
 * and await read the semantics tree of the controller's activity, so controller must be assigned
 * before they run. After every test, restore tears the activity down, clears the history and
 * reports aid 102 again, so the history ends holding that one entry whatever the test did.
 */
package com.android.purebilibili.feature.list

import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.ApiStandIn

/** The history page as the navigation opens it inside MainActivity: its entries and tabs, its next page, deleting one or the chosen ones, clearing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    /**
     * Assigned only once a test opens the page; restore checks isInitialized, so a test that fails
     * before opening does not throw again in teardown.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Blocks the test thread until the heartbeat call returns; the tests treat each call as adding
     * aid to the history with progress seconds, and the last one reported is listed first.
     */
    private fun watch(aid: Long, seconds: Int) = runBlocking {
        NetworkModule.api.reportHeartbeat(mapOf("aid" to "$aid", "played_time" to "$seconds", "csrf" to ApiStandIn.CSRF))
    }

    /**
     * Reads the history back from the API, not from the screen, and keeps only titles. A null data
     * throws through !!, and a null list gives an empty list.
     */
    private fun listed() = runBlocking { NetworkModule.api.getHistoryList(30, 0, 0, "") }.data!!.list.orEmpty().map { it.title }

    @After
    fun restore() {
        // The activity goes through pause, stop and destroy in that order before the history is
        // changed, and idle then lets its pending work finish.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        pages.idle()
        runBlocking { NetworkModule.api.clearHistory(ApiStandIn.CSRF) }
        watch(102, 120)
    }

    private fun texts() = pages.texts(pages.root(controller))

    /**
     * Polls until the text's presence matches shown, idling between reads; for example
     * await(false, "Piano cover of a song") returns once that entry has left the screen. After 20
     * seconds check throws, and its message lists the texts seen.
     */
    private fun await(shown: Boolean, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while ((text in texts()) != shown) {
            check(System.currentTimeMillis() < deadline) { "$text never ${if (shown) "shown" else "gone"}: ${texts()}" }
            pages.idle()
        }
    }

    @Test
    fun historyListsDeletesOneOrTheChosenAndClears() {
        StandInRule.signIn()
        // Reported in the order 102, 101, 103, so the listing runs newest first: 103, 101, 102.
        runBlocking { NetworkModule.api.clearHistory(ApiStandIn.CSRF) }
        watch(102, 120)
        watch(101, 30)
        watch(103, 600)
        controller = pages.open("history")
        await(true, "Cooking rice, long version")
        // Filtering the screen's texts by the API's titles keeps only entry titles, in their
        // on-screen order, so the assertion checks both content and order.
        assertEquals(listOf("Cooking rice, long version", "Cooking noodles at home", "Piano cover of a song"), texts().filter { it in listed() })
        // a tab keeps the entries of its business: every one here is a video
        pages.click(controller, "番剧")
        // Every seeded entry is a video, so the 番剧 tab shows the empty-state text.
        await(true, "还没有历史记录")
        pages.click(controller, "视频")
        await(true, "Cooking rice, long version")
        // the newest entry's own 删除
        pages.click(controller, "删除")
        await(false, "Cooking rice, long version")
        // listed confirms that the server dropped the entry, not only the screen.
        assertEquals(listOf("Cooking noodles at home", "Piano cover of a song"), listed())
        // choose one and delete the choice
        pages.click(controller, "多选")
        pages.click(controller, "Piano cover of a song")
        // The count in 删除(1) reflects the single entry chosen in 多选 mode.
        pages.click(controller, "删除(1)")
        await(false, "Piano cover of a song")
        assertEquals(listOf("Cooking noodles at home"), listed())
        // 清空 removes everything: both the empty-state text and an empty listing must follow.
        pages.click(controller, "清空")
        await(true, "还没有历史记录")
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun historyLoadsItsNextPageAsTheListEnds() {
        StandInRule.signIn()
        runBlocking { NetworkModule.api.clearHistory(ApiStandIn.CSRF) }
        for (aid in (301L..340L) + 102L) watch(aid, 120) // forty older videos, then the piano cover: two pages of 30
        controller = pages.open("history")
        // The first page has arrived once the newest entry, aid 102, shows.
        await(true, "Piano cover of a song")
        val deadline = System.currentTimeMillis() + 20_000
        // Each large scroll pushes the list toward its end, which is what the test expects to
        // trigger the next page; the loop gives up after 20 seconds.
        while ("Morning vlog 01" !in texts()) { // the oldest entry, on the second page
            check(System.currentTimeMillis() < deadline) { "the second page never came: ${texts()}" }
            pages.scroll(controller, 10_000f)
        }
    }
}
