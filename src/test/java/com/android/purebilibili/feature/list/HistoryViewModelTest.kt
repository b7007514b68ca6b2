/*
 * Drives HistoryViewModel directly and reads its uiState and hasMoreState. The main Looper is
 * idled by hand so the view model's posted work can run. One test seeds 41 entries and follows
 * loadMore onto the second page. The other signs out and expects the site's error in the state.
 * settled waits until a load has finished before either test asserts.
 */
package com.android.purebilibili.feature.list

import android.os.Looper
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import unnamed.PagedListUiState

/** The watch history loads from the stand-in through HistoryViewModel, page by page along the cursor; a guest sees the site's error. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    /**
     * Up to 250 rounds of idling the main Looper and sleeping 20 ms, about five seconds plus the
     * idle time. It returns the first state that is not loading. fail throws, and error gives the
     * function a final expression of type Nothing, so it compiles without a return value.
     */
    private fun settled(viewModel: HistoryViewModel): PagedListUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.uiState.value.isLoading) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("history still loading")
        error("unreachable")
    }

    @Test
    fun historyPagesAlongTheCursorToItsOldestEntry() {
        StandInRule.signIn()
        runBlocking {
            NetworkModule.api.clearHistory(ApiStandIn.CSRF)
            // forty older videos, then the piano cover: 41 entries, two pages of 30
            for (aid in (301L..340L) + 102L) NetworkModule.api.reportHeartbeat(mapOf("aid" to "$aid", "played_time" to "120", "csrf" to ApiStandIn.CSRF))
        }
        // Built after seeding, so its first load already sees all 41 entries.
        val viewModel = HistoryViewModel()
        val state = settled(viewModel)
        assertEquals(null, state.error)
        // A page holds 30 entries; aid 102 was reported last, so it is first, and its progress
        // equals the played_time of 120 reported.
        assertEquals(30, state.items.size)
        assertEquals("Piano cover of a song", state.items.first().title)
        assertEquals(120, state.items.first().progress)
        assertTrue(viewModel.hasMoreState.value)
        viewModel.loadMore()
        // Keeps idling only while fewer than 41 items are held. It never fails by itself: if the
        // second page does not come, the assertions below catch it.
        repeat(250) { if (viewModel.uiState.value.items.size < 41) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val all = viewModel.uiState.value.items.map { it.title }
        // 41 distinct titles means the two pages neither repeat nor drop an entry.
        assertEquals(41, all.distinct().size)
        assertEquals("Morning vlog 01", all.last())
        assertFalse(viewModel.hasMoreState.value) // the cursor's max is 0 after the oldest
    }

    @Test
    fun aGuestSeesTheSitesError() {
        StandInRule.signOut()
        val state = settled(HistoryViewModel())
        // The guest's error is the site's message, and no items are kept.
        assertEquals("账号未登录", state.error)
        assertEquals(emptyList<Any>(), state.items)
    }
}
