package com.android.purebilibili.feature.list

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PagedListUiState

/** The watch history loads from the stand-in through HistoryViewModel; a guest sees the site's error. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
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
    fun historyLoadsForTheAccountAndEndsAtTheCursor() {
        StandInRule.signIn()
        val viewModel = HistoryViewModel()
        val state = settled(viewModel)
        assertEquals(null, state.error)
        assertEquals(listOf("Piano cover of a song"), state.items.map { it.title })
        assertEquals(120, state.items.single().progress)
        assertFalse(viewModel.hasMoreState.value) // the cursor's max is 0
    }

    @Test
    fun aGuestSeesTheSitesError() {
        StandInRule.signOut()
        val state = settled(HistoryViewModel())
        assertEquals("账号未登录", state.error)
        assertEquals(emptyList<Any>(), state.items)
    }
}
