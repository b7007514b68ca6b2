/*
 * Drives HomeViewModel under Robolectric against the feed served through StandInRule, signing the
 * account in or out at the start of each test. Each test builds a fresh view model, takes a tab's
 * StateFlow from getCategoryState and polls it with await until loading stops, then checks the
 * videos, paging, errors and removals it holds. The tests expect loadMore, refresh and retry to
 * act on the current tab, so they call switchCategory before them. State that outlives a view
 * model (stored filter rules, the content source mode and the blocked-uploader table) is reset in
 * finally blocks.
 */
package com.android.purebilibili.feature.home

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.core.database.AppDatabase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FeedCategory
import unnamed.FeedFilterRules
import com.android.purebilibili.feature.plugin.NativePlugin
import unnamed.FeedState
import unnamed.KeyValueStore
import unnamed.PopularSubCategory
import unnamed.ContentSourceMode
import unnamed.SettingsManager
import com.android.purebilibili.data.model.response.RecommendationFeedbackLocalAction

/** The home feed loads from the stand-in through HomeViewModel, pages to its end, and each tab keeps its own feed. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * Runs queued main-looper work and returns the state once isLoading is false. It tries 250
     * times with 20 ms sleeps, so a load gets roughly five seconds before the test fails. Kotlin
     * sees fail as returning normally, so the error call supplies the Nothing-typed ending that
     * the FeedState return type needs.
     */
    private fun await(state: StateFlow<FeedState>): FeedState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!state.value.isLoading) return state.value
            Thread.sleep(20)
        }
        fail("feed still loading")
        error("unreachable")
    }

    @Test
    fun recommendLoadsPagesToItsEndAndRefreshStartsOver() {
        StandInRule.signOut()
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication() as Application)
        // The flow is taken once and read again after each later call, so the test relies on the
        // tab keeping one flow for the view model's whole life.
        val recommend = viewModel.getCategoryState(FeedCategory.RECOMMEND)
        val first = await(recommend)
        assertEquals(null, first.errorMessage)
        assertEquals(listOf("BV1Ab411c7A2", "BV1Ab411c7A1", "BV1Ab411c7A4", "BV1Ab411c7A3"), first.items.map { it.bvid })
        assertEquals("UpBeta", first.items.first().owner.name)

        viewModel.loadMore() // page 2 is empty: the feed ends and keeps its videos
        val ended = await(recommend)
        assertEquals(first.items, ended.items)
        assertFalse(ended.hasMore)
        viewModel.loadMore()
        // There is no await here: with hasMore false, loadMore is expected to return without
        // starting a load, so isLoading is already false.
        assertFalse(recommend.value.isLoading)

        viewModel.refresh()
        val refreshed = await(recommend)
        // refresh resets paging to page 1 and replaces the list rather than appending to it, so
        // the items again equal the first load's four.
        assertEquals(1, refreshed.page)
        assertEquals(first.items, refreshed.items)
    }

    @Test
    fun aFailedTabShowsTheErrorAndRetryLoadsIt() {
        StandInRule.signOut()
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication() as Application)
        await(viewModel.getCategoryState(FeedCategory.RECOMMEND))
        viewModel.switchCategory(FeedCategory.FOLLOW) // the following feed needs the account
        val follow = viewModel.getCategoryState(FeedCategory.FOLLOW)
        // Signed out, the FOLLOW load ends with an error message and an empty list instead of
        // throwing.
        assertEquals("账号未登录", await(follow).errorMessage)
        assertEquals(emptyList<Any>(), follow.value.items)

        StandInRule.signIn()
        // retry reloads the tab that switchCategory made current. After signIn, the same view
        // model now gets the followed feed.
        viewModel.retry()
        assertEquals(null, await(follow).errorMessage)
        assertEquals(listOf("BV1Ab411c7A3", "BV1Ab411c7A1"), follow.value.items.map { it.bvid })
    }

    @Test
    fun switchingTabsLoadsEachTabsOwnFeed() {
        StandInRule.signIn()
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication() as Application)
        val recommended = await(viewModel.getCategoryState(FeedCategory.RECOMMEND)).items

        viewModel.switchCategory(FeedCategory.ESPORTS)
        assertEquals(FeedCategory.ESPORTS, viewModel.currentCategory.value)
        assertEquals(listOf("Esports final highlights"), await(viewModel.getCategoryState(FeedCategory.ESPORTS)).items.map { it.title })

        viewModel.switchCategory(FeedCategory.POPULAR) // the most watched first
        assertEquals(listOf(102L, 101L, 104L, 103L), await(viewModel.getCategoryState(FeedCategory.POPULAR)).items.map { it.aid })

        viewModel.switchCategory(FeedCategory.FOLLOW) // the followed user's video dynamics, newest first
        assertEquals("UpAlpha", await(viewModel.getCategoryState(FeedCategory.FOLLOW)).items.first().owner.name)

        viewModel.switchCategory(FeedCategory.RECOMMEND) // already loaded: no new load
        assertFalse(viewModel.getCategoryState(FeedCategory.RECOMMEND).value.isLoading)
        // The list still equals the one captured at the start, so the other tabs' loads left it
        // untouched.
        assertEquals(recommended, viewModel.getCategoryState(FeedCategory.RECOMMEND).value.items)
    }

    @Test
    fun theStoredFeedFilterLeavesOutWhatItDoesNotAllow() {
        StandInRule.signOut()
        val app = RuntimeEnvironment.getApplication() as Application
        // The rules are stored as JSON under the plugin's id, and the plugin is switched on before
        // the view model is built, so its first load is already filtered. Of the four recommended
        // videos, only A4 and A3 pass.
        KeyValueStore.putString(app, FeedFilterRules.PLUGIN_ID, """{"minDurationForRcmd":200,"banWordForRecommend":"piano|钢琴"}""")
        NativePlugin.FEED_FILTER.setEnabled(app, true)
        try {
            val viewModel = HomeViewModel(app)
            assertEquals(listOf("BV1Ab411c7A4", "BV1Ab411c7A3"), await(viewModel.getCategoryState(FeedCategory.RECOMMEND)).items.map { it.bvid })
            viewModel.switchCategory(FeedCategory.POPULAR) // not applied to the popular list unless asked
            assertEquals(4, await(viewModel.getCategoryState(FeedCategory.POPULAR)).items.size)
        } finally {
            // Clears the plugin_store preferences even when an assert fails, so what this test
            // stored does not reach other tests.
            app.getSharedPreferences("plugin_store", 0).edit().clear().commit()
        }
    }

    @Test
    fun blockedUploadersAndHiddenVideosLeaveEveryTabAndLaterPages() {
        StandInRule.signOut()
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication() as Application)
        val recommend = viewModel.getCategoryState(FeedCategory.RECOMMEND)
        val beta = await(recommend).items.first { it.owner.name == "UpBeta" }
        viewModel.blockItem(beta)
        // blockItem takes effect on the loaded list at once, with no await. Both of UpBeta's
        // videos, A2 and A4, go, leaving A1 and A3.
        assertEquals(listOf("BV1Ab411c7A1", "BV1Ab411c7A3"), recommend.value.items.map { it.bvid })

        viewModel.switchCategory(FeedCategory.POPULAR) // a tab loaded after the block leaves the uploader out too
        // Unblocked, popular lists 102, 101, 104, 103. With UpBeta blocked, 102 and 104 go.
        assertEquals(listOf(101L, 103L), await(viewModel.getCategoryState(FeedCategory.POPULAR)).items.map { it.aid })
        // The popular tab's ranking sub-list is a separate flow, and the same block applies to it.
        val ranking = viewModel.getPopularCategoryState(PopularSubCategory.RANKING)
        assertEquals(listOf(101L, 103L), await(ranking).items.map { it.aid })

        // This hides A1, the first video left after the block.
        viewModel.hideItem(recommend.value.items.first()) // not interested: gone, and a refresh does not bring it back
        // The switch comes before refresh because refresh reloads the current tab, which is
        // POPULAR at this point.
        viewModel.switchCategory(FeedCategory.RECOMMEND)
        viewModel.refresh()
        assertEquals(listOf("BV1Ab411c7A3"), await(recommend).items.map { it.bvid })

        // the block is stored: the feed of a later start leaves the uploader out too (a hidden video comes back)
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).blockedUpDao()
        try {
            val later = HomeViewModel(RuntimeEnvironment.getApplication() as Application)
            // A new view model reads the block back from the database, so A2 and A4 stay out,
            // while the hidden A1 returns.
            assertEquals(listOf("BV1Ab411c7A1", "BV1Ab411c7A3"), await(later.getCategoryState(FeedCategory.RECOMMEND)).items.map { it.bvid })
            assertEquals("UpBeta", runBlocking { dao.findByMid(beta.owner.mid) }?.name)
        } finally {
            // Deleting the block row lets UpBeta's videos show again in other tests.
            runBlocking { dao.deleteByMid(beta.owner.mid) }
        }
    }

    @Test
    fun theAppFeedPagesByItsLastCardAndAReasonNotNamingTheUploaderHidesOnlyTheVideo() {
        StandInRule.signOut()
        val app = RuntimeEnvironment.getApplication() as Application
        // The content source is a stored setting, so it is set before the view model is built and
        // set back to WEB in the finally.
        runBlocking { SettingsManager.setContentSourceMode(app, ContentSourceMode.APP) }
        try {
            val viewModel = HomeViewModel(app)
            val recommend = viewModel.getCategoryState(FeedCategory.RECOMMEND)
            val first = await(recommend)
            assertEquals(listOf("BV1Ab411c7A2", "BV1Ab411c7A1", "BV1Ab411c7A4", "BV1Ab411c7A3"), first.items.map { it.bvid })
            viewModel.loadMore() // the next page starts after the last card's idx: none, the feed ends
            assertFalse(await(recommend).hasMore)
            val piano = first.items.first()
            // Picks the feedback reason marked VIDEO_ONLY. The !! expects the APP feed to attach
            // feedback to its first card.
            val reason = piano.recommendationFeedback!!.reasons.first { it.localAction == RecommendationFeedbackLocalAction.VIDEO_ONLY }
            viewModel.dislike(piano, reason)
            // Only A2 goes. A4, also UpBeta's, stays, and no blocked-uploader row is written for
            // its owner.
            assertEquals(listOf("BV1Ab411c7A1", "BV1Ab411c7A4", "BV1Ab411c7A3"), recommend.value.items.map { it.bvid })
            assertEquals(null, runBlocking { AppDatabase.getDatabase(app).blockedUpDao().findByMid(piano.owner.mid) })
        } finally {
            runBlocking { SettingsManager.setContentSourceMode(app, ContentSourceMode.WEB) }
        }
    }
}
