/*
 * Checks SearchTrendingViewModel's loading states. A new model starts with isLoading set and then
 * fills in the ranked words with one pinned entry. A refresh sets isRefreshing, keeps the current
 * items on screen and ends in exactly the state of the first load.
 */
package com.android.purebilibili.feature.search

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SearchKeywordUiModel
import unnamed.SearchTrendingUiState

/** The trending page's load against the stand-in: loading first, then a refresh that keeps the list shown. */
@RunWith(RobolectricTestRunner::class)
class SearchTrendingViewModelTest {
    /**
     * Polls up to 250 times. Each round advances the main looper by 50 ms and then sleeps 20 ms of
     * real time for background work, so the wait gives up after about 17.5 s of wall time.
     */
    private fun await(viewModel: SearchTrendingViewModel, done: (SearchTrendingUiState) -> Boolean): SearchTrendingUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        error("trending still loading: ${viewModel.uiState.value}")
    }

    @Test
    fun theFirstLoadShowsLoadingAndARefreshKeepsTheListShown() {
        StandInRule.signOut()
        val viewModel = SearchTrendingViewModel(RuntimeEnvironment.getApplication() as Application)
        // Loading is already set right after construction, before any looper work.
        assertTrue(viewModel.uiState.value.isLoading)
        val loaded = await(viewModel) { !it.isLoading }
        // items holds a wider type, so each entry is cast to SearchKeywordUiModel to read its
        // keyword.
        assertEquals(listOf("cover", "noodles", "piano", "rice"), loaded.items.map { (it as SearchKeywordUiModel).keyword })
        assertEquals(1, loaded.pinnedCount)

        viewModel.refresh()
        val refreshing = viewModel.uiState.value
        // Read straight after refresh(): the flag is set at once, and the old list stays instead
        // of a loading state.
        assertTrue(refreshing.isRefreshing && !refreshing.isLoading && refreshing.items == loaded.items)
        // When the refresh finishes, the whole state equals the first loaded state.
        assertEquals(loaded, await(viewModel) { !it.isRefreshing })
    }
}
