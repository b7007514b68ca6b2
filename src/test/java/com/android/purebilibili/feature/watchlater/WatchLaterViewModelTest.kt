/*
 * Drives WatchLaterViewModel against StandInRule's server. Two videos are added through
 * ActionRepository, and the first load must list them in that order. Deleting both must empty the
 * list and still hold after a fresh loadData, and a signed-out session must surface the server's
 * error text. The await helper is the only bridge between the view model's asynchronous state and
 * the assertions: it pumps the main looper until a predicate on uiState holds.
 */
package com.android.purebilibili.feature.watchlater

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WatchLaterState

/** The watch-later list loads from the stand-in through WatchLaterViewModel, and a deletion holds at the site. */
@RunWith(RobolectricTestRunner::class)
class WatchLaterViewModelTest {
    /**
     * Polls up to 250 times, idling the Robolectric main looper and sleeping 20 ms between checks.
     * A condition therefore gets roughly 5 seconds before the test fails with the last state in
     * the message.
     */
    private fun await(viewModel: WatchLaterViewModel, done: (WatchLaterState) -> Boolean): WatchLaterState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("watch later still loading: ${viewModel.uiState.value}")
        // fail throws, but its declared return type is void, so error gives the function an ending
        // that satisfies its WatchLaterState result.
        error("unreachable")
    }

    @Test
    fun listLoadsAndADeletionHolds() {
        StandInRule.signIn()
        runBlocking {
            ActionRepository.watchLater(101, add = true).getOrThrow()
            ActionRepository.watchLater(102, add = true).getOrThrow()
        }
        val viewModel = WatchLaterViewModel()
        val state = await(viewModel) { !it.isLoading }
        assertEquals(null, state.error)
        assertEquals(listOf(101L, 102L), state.items.map { it.aid })
        assertEquals("UpAlpha", state.items.first().owner.name)

        viewModel.deleteItems(listOf(101L, 102L))
        // Waits for the items to empty, then checks that total reads 0 alongside them.
        assertEquals(0, await(viewModel) { it.items.isEmpty() }.total)
        // A reload shows the deletion reached the server, not just the view model's local list.
        viewModel.loadData()
        assertEquals(emptyList<Any>(), await(viewModel) { !it.isLoading }.items)
    }

    @Test
    fun aGuestSeesTheSitesError() {
        StandInRule.signOut()
        assertEquals("账号未登录", await(WatchLaterViewModel()) { !it.isLoading }.error)
    }
}
