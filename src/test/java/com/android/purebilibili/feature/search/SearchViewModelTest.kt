/*
 * Exercises SearchViewModel directly under Robolectric. The tests cover hot words, typed
 * suggestions with marked matches, results by type, history ordering and its limit, the discover
 * list that follows history, the date-range arithmetic and the parsing of highlighted titles.
 * Asynchronous results are polled through await against uiState. History tests first clear the
 * search table through AppDatabase, so rows from other tests do not leak in.
 */
package com.android.purebilibili.feature.search

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import kotlinx.coroutines.runBlocking
import org.junit.Test
import unnamed.SearchSuggestionItem
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import unnamed.SearchTimeRangeOption
import java.time.Duration

/** Search through SearchViewModel against the stand-in: hot words, results by type, history rules. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * Polls up to 250 rounds: each advances the main looper by 50 ms, checks the state, then
     * sleeps 20 ms of real time.
     */
    private fun await(viewModel: SearchViewModel, done: (SearchUiState) -> Boolean): SearchUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the suggestions wait out typing
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        // fail throws an AssertionError with the last state attached.
        fail("search still loading: ${viewModel.uiState.value}")
        // Never reached at run time. It is there because error returns Nothing, which gives the
        // function a value of the declared return type.
        error("unreachable")
    }

    private fun newViewModel() = SearchViewModel(RuntimeEnvironment.getApplication() as Application)

    @Test
    fun searchFindsVideosAndTheTypeTabSwitchesToUsers() {
        StandInRule.signOut()
        val viewModel = newViewModel()
        // The hot list arrives asynchronously after construction and holds three keywords.
        assertEquals(listOf("noodles", "piano", "rice"), await(viewModel) { it.hotList.isNotEmpty() }.hotList.map { it.keyword })

        viewModel.onQueryChange("pia")
        // the suggestion searches its term and shows the site's name with the typed part marked
        assertEquals(
            listOf(SearchSuggestionItem("Piano cover of a song", "<em class=\"suggest_high_light\">Pia</em>no cover of a song")),
            await(viewModel) { it.suggestions.isNotEmpty() }.suggestions
        )

        viewModel.search("cooking")
        val videos = await(viewModel) { !it.isSearching }
        assertEquals(null, videos.error)
        // Both matching videos fit on one page, so no further page is expected.
        assertEquals(listOf("BV1Ab411c7A1", "BV1Ab411c7A3"), videos.searchResults.map { it.bvid })
        assertFalse(videos.hasMoreResults)

        viewModel.search("up")
        // "up" finds no videos. Switching the type to SearchType.UP re-runs the same query for
        // users.
        assertEquals(emptyList<VideoItem>(), await(viewModel) { !it.isSearching }.searchResults)
        viewModel.setSearchType(SearchType.UP)
        assertEquals(listOf("UpAlpha", "UpBeta"), await(viewModel) { !it.isSearching }.upResults.map { it.uname })
    }

    @Test
    fun discoverWordsLeaveOutWhatTheHistoryHolds() {
        StandInRule.signOut()
        runBlocking { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).searchDao().clearAll() }
        val viewModel = newViewModel()
        // Waits for the opening discover list before any search, so the refresh below has a list
        // to replace.
        await(viewModel) { it.discoverList.isNotEmpty() }
        viewModel.search("Esports final highlights")
        viewModel.search("Piano")
        viewModel.refreshDiscover()
        // the newest keyword's suggestions first, then the opening ones; a title searched as it is stays out
        assertEquals(
            listOf("Piano cover of a song", "Cooking noodles at home", "Cooking rice, long version"),
            await(viewModel) { !it.isRefreshingDiscoverList && it.discoverList.size == 3 }.discoverList
        )
    }

    @Test
    fun historyKeepsOneEntryAKeywordNewestFirstUpToTheLimitInTheDatabase() {
        StandInRule.signOut()
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).searchDao()
        runBlocking { dao.clearAll() }
        val viewModel = newViewModel()
        (0..SearchViewModel.HISTORY_LIMIT).forEach { viewModel.search("k$it") }
        // The padded " k5 " is trimmed, then matched against the existing k5 entry, which moves to
        // the front instead of being added twice.
        viewModel.search(" k5 ")
        val history = viewModel.uiState.value.historyList.map { it.keyword }
        assertEquals(SearchViewModel.HISTORY_LIMIT, history.size)
        // The loop ends with k20 and k19 as the newest entries, which places the limit at 20.
        assertEquals(listOf("k5", "k20", "k19"), history.take(3))
        assertEquals(1, history.count { it == "k5" })
        assertFalse("k0" in history)
        // the table holds the same list, and a later start reads it
        await(viewModel) { runBlocking { dao.getRecent(100) }.map { it.keyword } == history }
        assertEquals(history, await(newViewModel()) { it.historyList.isNotEmpty() }.historyList.map { it.keyword })

        viewModel.deleteHistory(viewModel.uiState.value.historyList.first())
        // Deleting an entry updates the UI state at once; the table is then polled until k20 is
        // its newest row.
        assertFalse("k5" in viewModel.uiState.value.historyList.map { it.keyword })
        await(viewModel) { runBlocking { dao.getRecent(1) }.firstOrNull()?.keyword == "k20" }
        viewModel.clearHistory()
        // Clearing history must empty the table, and no search may still be running.
        await(viewModel) { runBlocking { dao.getRecent(1) }.isEmpty() && !it.isSearching }
    }

    @Test
    fun aDateRangeEndsNowAndReachesBackItsDays() {
        assertEquals(null, SearchTimeRangeOption.ALL.pubtimeRange(1_000_000L))
        // The argument and the range are in seconds. DAY reaches back 86,400 s, so 1,000,000 gives
        // (913,600, 1,000,000). WEEK reaches back 7 × 86,400 = 604,800 s. ALL returns no range.
        assertEquals(1_000_000L - 86_400L to 1_000_000L, SearchTimeRangeOption.DAY.pubtimeRange(1_000_000L))
        assertEquals(1_000_000L - 7 * 86_400L to 1_000_000L, SearchTimeRangeOption.WEEK.pubtimeRange(1_000_000L))
    }

    @Test
    fun aVideoTitleMarksTheMatchedWordsAndDropsTheTags() {
        val style = SpanStyle(fontWeight = FontWeight.Bold)
        val title = highlightedTitle("<em class=\"keyword\">Cooking</em> rice, <em class=\"keyword\">long</em> version", style)!!
        assertEquals("Cooking rice, long version", title.text)
        // After the tags are stripped, "Cooking" covers characters 0 to 7. "long" starts at 14,
        // after the 14 characters of "Cooking rice, ", and ends at 18.
        assertEquals(listOf(0 until 7, 14 until 18), title.spanStyles.map { it.start until it.end })
        // A title with no em tags gives null rather than a plain styled string.
        assertEquals(null, highlightedTitle("plain title", style))
    }
}
