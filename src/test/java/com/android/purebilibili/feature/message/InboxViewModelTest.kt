package com.android.purebilibili.feature.message

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.InboxUiState
import unnamed.MessageRepository

/** The inbox lists the account's chat sessions from the stand-in, and a removed session stays gone. */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private fun await(viewModel: InboxViewModel, done: (InboxUiState) -> Boolean): InboxUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("inbox stays ${viewModel.uiState.value}")
        error("unreachable")
    }

    @Test
    fun sessionsLoadAndARemovedSessionStaysGone() {
        StandInRule.signIn()
        runBlocking { MessageRepository.sendTextMessage(1, 2003, "stop posting ads").getOrThrow() }
        val viewModel = InboxViewModel(RuntimeEnvironment.getApplication() as Application)
        val loaded = await(viewModel) { !it.isLoading }
        assertEquals(null, loaded.error)
        assertTrue(loaded.sessions.map { it.talker_id }.containsAll(listOf(2001L, 2003L)))

        viewModel.removeSession(loaded.sessions.first { it.talker_id == 2003L })
        await(viewModel) { s -> s.sessions.none { it.talker_id == 2003L } }
        viewModel.refresh()
        val reloaded = await(viewModel) { !it.isLoading }
        assertFalse(reloaded.sessions.any { it.talker_id == 2003L })
        assertTrue(reloaded.sessions.any { it.talker_id == 2001L })
    }

    @Test
    fun signedOutInboxShowsTheError() {
        StandInRule.signOut()
        val viewModel = InboxViewModel(RuntimeEnvironment.getApplication() as Application)
        assertEquals("请先登录", await(viewModel) { !it.isLoading }.error)
    }

    @Test
    fun pinnedSessionLeadsAndMarkAllReadClearsUnread() {
        StandInRule.signIn()
        val viewModel = InboxViewModel(RuntimeEnvironment.getApplication() as Application)
        val loaded = await(viewModel) { !it.isLoading }
        assertTrue(loaded.sessions.any { it.unread_count > 0 })
        assertEquals("UpAlpha", loaded.userInfoMap[2001L]?.name)

        val last = loaded.sessions.last()
        viewModel.togglePin(last)
        val pinned = await(viewModel) { !it.isRefreshing && it.sessions.first().talker_id == last.talker_id }
        assertTrue(pinned.sessions.first().top_ts > 0)
        viewModel.togglePin(pinned.sessions.first())
        assertEquals(0L, await(viewModel) { !it.isRefreshing && it.sessions.none { s -> s.top_ts > 0 } }.sessions.sumOf { it.top_ts })

        viewModel.markAllRead()
        await(viewModel) { !it.isRefreshing && it.sessions.all { s -> s.unread_count == 0 } }
    }
}
