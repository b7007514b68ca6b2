/*
 * Exercises the bangumi route in two ways. Some tests use SettingsPages to drive MainActivity's
 * UI: index, area filter, timeline, scrolling, partition rail, search and my-follow. Others call
 * BangumiViewModel directly to check list paging, type and filter changes, the timeline, search
 * paging and the followed-season totals. UI tests poll the shown texts; the view-model tests use
 * the private await, which idles the main looper between reads. Each UI test destroys its
 * controller in finally, and tests that change follows undo them at the repository.
 */
package com.android.purebilibili.feature.bangumi

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.model.response.BangumiFilter
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import unnamed.BangumiListState
import unnamed.BangumiMode
import unnamed.BangumiRepository
import unnamed.MyFollowError
import unnamed.MyFollowStats
import unnamed.SuccessResult2
import unnamed.MyFollowSuccess
import unnamed.TimelineSuccess

/** The bangumi route inside MainActivity: the index with its filters and pages, and the timeline by day. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BangumiScreenTest {
    @Test
    fun indexFiltersByAreaAndTimelineShowsTodaysEpisodes() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        // The type query parameter selects which index opens. Later, "Ranked season 2" dropping
        // out after 日本 is clicked shows the area filter reached the list.
        val controller = pages.open("bangumi?type=1")
        // Idles up to 100 times until done accepts the shown texts, then asserts done, with the
        // texts appended to the failure message.
        fun await(what: String, done: (List<String>) -> Boolean) {
            repeat(100) { if (!done(pages.texts(pages.root(controller)))) pages.idle() }
            assertTrue(what + pages.texts(pages.root(controller)), done(pages.texts(pages.root(controller))))
        }
        try {
            await("index") { "Kitchen Stories" in it && "Ranked season 2" in it && "番剧影视" in it }
            pages.click(controller, "日本")
            await("Japan only") { "Kitchen Stories" in it && "Ranked season 2" !in it }
            pages.click(controller, "时间表")
            // The timeline marks the current day with a header text ending in 今天.
            await("timeline") { texts -> texts.any { it.endsWith("今天") } }
        } finally {
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun theTreesContentFoldsTheFiltersAwayOnceTheIndexScrollsAndBringsThemBackAtItsTop() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("bangumi?type=1")
        fun scrollIndex(by: Float) {
            // Depth-first search for the first node that exposes a vertical scroll range, taken as
            // the index grid.
            fun grid(node: SemanticsNode): SemanticsNode? =
                node.takeIf { SemanticsProperties.VerticalScrollAxisRange in it.config } ?: node.children.firstNotNullOfOrNull(::grid)
            grid(pages.root(controller))!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        }
        try {
            pages.await("the index and its filters") { pages.texts(pages.root(controller)).let { "Kitchen Stories" in it && "日本" in it } }
            // A scroll far past the end lands on the last items, which makes the grid load the
            // next page.
            scrollIndex(10_000f)
            // the grid's end loads the next page, and the filters give the grid their room
            pages.await("the second page, no filters") { pages.texts(pages.root(controller)).let { "Season 318" in it && "日本" !in it } }
            // A scroll of -100_000 overshoots any offset the grid could have, so it lands at the
            // top.
            scrollIndex(-100_000f)
            pages.await("the filters at the top again") { pages.texts(pages.root(controller)).let { "Kitchen Stories" in it && "日本" in it } }
        } finally {
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun thePartitionRailsBangumiCategoryOpensTheBangumiPageOfItsType() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        // the partition page as the home pager's 分区 tab and the partition route show it
        val controller = pages.open("partition")
        try {
            pages.await("the partition rail") { "国创" in pages.texts(pages.root(controller)) }
            pages.click(controller, "国创")
            // Waits for the navigation tag of the bangumi route with type=4, the category the
            // rail's 国创 entry opens.
            pages.awaitTag(controller, "bangumi?type=4")
            pages.await("the guochuang seasons") { "Season 325" in pages.texts(pages.root(controller)) }
        } finally {
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    /**
     * Runs up to 250 rounds, each idling the main looper, reading, and testing, with a 20 ms real
     * sleep; that is about 5 s in all. It returns the first value that passes. fail throws, so
     * error only gives the function its return type.
     */
    private fun <T> await(what: String, read: () -> T, done: (T) -> Boolean): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        fail("still waiting: $what")
        error("unreachable")
    }

    @Test
    fun aTypeLoadsFromItsFirstPageAndMorePagesAppendUntilTheLast() {
        StandInRule.signOut()
        val viewModel = BangumiViewModel()
        viewModel.loadBangumiList()
        var list = await("page 1", { viewModel.listState.value }) { it is BangumiListState.Success } as BangumiListState.Success
        // The first page holds 20 seasons and reports more to come.
        assertEquals(20, list.items.size)
        assertTrue(list.hasMore)
        viewModel.loadMore()
        // After both calls the list is 301..324, which is 24 seasons: a single page of 4 was added
        // and hasMore turned false.
        viewModel.loadMore() // a second call while the page loads adds nothing
        list = await("page 2", { viewModel.listState.value }) { it is BangumiListState.Success && !it.isLoadingMore } as BangumiListState.Success
        assertEquals((301L..324L).toList(), list.items.map { it.seasonId })
        assertFalse(list.hasMore)
        viewModel.loadMore() // the last page: nothing more
        // loadMore on the last page leaves the state object equal to what it was.
        assertEquals(list, viewModel.listState.value)

        // selectType replaces the list and resets currentPage to 1. Type 4's seasons are 325..330.
        viewModel.selectType(4) // another type starts again from its first page
        list = await("guochuang", { viewModel.listState.value }) { it is BangumiListState.Success } as BangumiListState.Success
        assertEquals((325L..330L).toList(), list.items.map { it.seasonId })
        assertEquals(1, viewModel.currentPage)

        // Order 4 with isFinish 1 leaves three of the six, listed as 330, 328, 326.
        viewModel.updateFilter(BangumiFilter(order = 4, isFinish = 1)) // best rated first, finished only
        list = await("filtered", { viewModel.listState.value }) { it is BangumiListState.Success && it.items.size == 3 } as BangumiListState.Success
        assertEquals(listOf(330L, 328L, 326L), list.items.map { it.seasonId })

        viewModel.loadTimeline()
        val days = (await("timeline", { viewModel.timelineState.value }) { it is TimelineSuccess } as TimelineSuccess).days
        // isToday is numeric: the two days come back as 0 then 1.
        assertEquals(listOf(0, 1), days.map { it.isToday }) // the app asks for yesterday and today
        // Every timeline episode belongs to the type 4 seasons selected above.
        assertTrue(days.flatMap { it.episodes }.all { it.seasonId in 325L..330L })
    }

    @Test
    fun aSearchListsTheMatchingSeasonsFromTheSearchPagesDataAndStopsAtItsLastPage() {
        StandInRule.signOut()
        val viewModel = BangumiViewModel()
        viewModel.searchBangumi("kitchen")
        // Reads _searchState directly, with the mutable flow.
        val found = await("the results", { viewModel._searchState.value }) { it is SuccessResult2 } as SuccessResult2
        assertEquals(listOf("Kitchen Stories"), found.items.map { (it as BangumiSearchItem).title })
        assertFalse(found.hasMore)
        viewModel.loadMoreSearchResults() // the last page: nothing more is asked
        // hasMore was false, so the call leaves the state equal to the first result.
        assertEquals(found, viewModel._searchState.value)
    }

    @Test
    fun thePagesSearchListsTheMatchingSeasonsAndOneOpensItsDetail() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("bangumi?type=1")
        // Finds the first node exposing SetText, the search bar's text field.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::field)
        try {
            pages.await("the index") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "搜索")
            pages.await("the search bar") { "搜索番剧" in pages.texts(pages.root(controller)) }
            // Sets the query through the semantics action. Idling afterwards lets the field's new
            // text settle before 搜索 is pressed.
            field(pages.root(controller))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("kitchen"))
            pages.idle()
            pages.click(controller, "搜索")
            // 没有更多了 is the footer shown when there are no more results.
            pages.await("the matching season") { pages.texts(pages.root(controller)).let { "Kitchen Stories" in it && "Ranked season 2" !in it && "没有更多了" in it } }
            pages.click(controller, "Kitchen Stories")
            pages.await("its detail") { pages.texts(pages.root(controller)).let { "Kitchen Stories" in it && "选集" in it } }
        } finally {
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun myFollowListsTheAccountsFollowedSeasonsAndBackReturnsToTheIndex() {
        StandInRule.signIn()
        // Sets the account's follows before the page opens: 301 and 302 followed, 303 not. 302's
        // status is then updated to 3, so the list is expected to show both 看过 and 在看.
        runBlocking { BangumiRepository.unfollowBangumi(303); BangumiRepository.followBangumi(301); BangumiRepository.followBangumi(302) }
        runBlocking { BangumiRepository.updateFollowStatus(3, 302) }
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("bangumi?type=1")
        try {
            pages.await("the index") { "Kitchen Stories" in pages.texts(pages.root(controller)) }
            pages.click(controller, "我的追番")
            // "追番 2" is the count header for the two followed seasons.
            pages.await("the followed seasons") { pages.texts(pages.root(controller)).let { "追番 2" in it && "Ranked season 2" in it && "看过" in it && "在看" in it } }
            val texts = pages.texts(pages.root(controller))
            // Unfollowed seasons must not appear in the list.
            assertTrue(texts.toString(), "Season 304" !in texts && "Ranked season 3" !in texts)
            controller.get().onBackPressedDispatcher.onBackPressed()
            // Back leaves my-follow for the index with its filters, not the previous activity.
            pages.await("the index again") { pages.texts(pages.root(controller)).let { "番剧影视" in it && "日本" in it } }
        } finally {
            runBlocking { BangumiRepository.unfollowBangumi(301); BangumiRepository.unfollowBangumi(302) }
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun myFollowCountsBothTypesAndNeedsAnAccount() {
        StandInRule.signOut()
        val guest = BangumiViewModel()
        guest.openMyFollowEntry()
        // Signed out, openMyFollowEntry ends in MyFollowError with 未登录.
        assertEquals("未登录", (await("refused", { guest.myFollowState.value }) { it is MyFollowError } as MyFollowError).error)

        StandInRule.signIn()
        // Leaves 303 as the only followed season, so the totals below are 1 and 0.
        runBlocking { BangumiRepository.unfollowBangumi(301); BangumiRepository.unfollowBangumi(302); BangumiRepository.followBangumi(303) }
        try {
            val viewModel = BangumiViewModel()
            viewModel.openMyFollowEntry()
            assertEquals(BangumiMode.MY_FOLLOW, viewModel.displayMode.value)
            // both types' followed seasons are gathered for the totals
            await("the totals", { viewModel.loadedFollowTypes.toSet() to viewModel.myFollowStats.value }) { it == setOf(1, 2) to MyFollowStats(bangumiTotal = 1, cinemaTotal = 0) }
            assertTrue(303L in viewModel.followedSeasonIds)
            val list = await("the list", { viewModel.myFollowState.value }) { it is MyFollowSuccess } as MyFollowSuccess
            assertEquals(listOf(303L), list.items.map { it.seasonId })
            // One item came back, fewer than a page, so hasMore is false.
            assertFalse(list.hasMore) // a page that came back short is the last
            viewModel.selectMyFollowType(2)
            // Type 2 has no followed seasons, so its list is empty with total 0.
            assertEquals(0, (await("films", { viewModel.myFollowState.value }) { it is MyFollowSuccess && it.items.isEmpty() } as MyFollowSuccess).total)
        } finally {
            // Undoes the follow of 303 even if an assertion failed.
            runBlocking { BangumiRepository.unfollowBangumi(303) }
        }
    }
}
