/*
 * Checks InboxViewModel, built on the application, against the server at StandInRule. The tests
 * cover a load and a removed session staying gone after refresh, the signed-out error, and pinning
 * a session to the front. They also cover the category filters together with blocking, the
 * dustbin, mark-all-read and clearing. Setup calls MessageRepository and NetworkModule.messageApi
 * directly: a text to 2003 creates that session, and setMessageControl with 0 lets a blocked
 * talker through again. The server state is shared across tests, so the last test unblocks both
 * talkers it blocked. await idles the main looper and sleeps in up to 250 rounds.
 */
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
import com.android.purebilibili.core.network.NetworkModule
import standin.ApiStandIn
import unnamed.InboxUiState
import unnamed.MessageCategory
import unnamed.MessageRepository

/** The inbox lists the account's chat sessions from the stand-in by category, a removed session stays gone, and the dustbin holds the blocked. */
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
        // Writing to 2003 first makes sure a session with that talker exists to remove.
        runBlocking { MessageRepository.sendTextMessage(1, 2003, "stop posting ads").getOrThrow() }
        val viewModel = InboxViewModel(RuntimeEnvironment.getApplication() as Application)
        val loaded = await(viewModel) { !it.isLoading }
        assertEquals(null, loaded.error)
        assertTrue(loaded.sessions.map { it.talker_id }.containsAll(listOf(2001L, 2003L)))

        viewModel.removeSession(loaded.sessions.first { it.talker_id == 2003L })
        // The removal shows in the list first. The refresh below checks that the reloaded list
        // leaves it out too.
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
        // Signed out, the load ends with the 请先登录 error rather than sessions.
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
        // Pinning the last session must move it to the front and give it a positive top_ts.
        viewModel.togglePin(last)
        val pinned = await(viewModel) { !it.isRefreshing && it.sessions.first().talker_id == last.talker_id }
        assertTrue(pinned.sessions.first().top_ts > 0)
        viewModel.togglePin(pinned.sessions.first())
        // Waits until no session keeps a positive top_ts. The sum then confirms every top_ts is
        // exactly 0.
        assertEquals(0L, await(viewModel) { !it.isRefreshing && it.sessions.none { s -> s.top_ts > 0 } }.sessions.sumOf { it.top_ts })
    }

    @Test
    fun categoriesPickTheirSessionsAndTheDustbinIsMarkedReadAndCleared() {
        StandInRule.signIn()
        val viewModel = InboxViewModel(RuntimeEnvironment.getApplication() as Application)
        await(viewModel) { !it.isLoading }
        // Selects the category and returns its talker ids once both loading and refreshing have
        // settled.
        fun show(category: MessageCategory) = viewModel.selectCategory(category).let { await(viewModel) { !it.isLoading && !it.isRefreshing }.sessions.map { it.talker_id } }
        // UpAlpha (2001) is followed; the viewers are not, and the account never wrote to them
        assertTrue(show(MessageCategory.Follow).let { 2001L in it && it.none { id -> id in 3001L..3020L } })
        assertTrue(show(MessageCategory.Stranger).let { 3001L in it && 2001L !in it })
        runBlocking { MessageRepository.sendTextMessage(1, 2003, "stop posting ads").getOrThrow() }
        // Once the account has written to 2003, that talker counts as Unfollow and no longer as
        // Stranger.
        assertTrue(2003L in show(MessageCategory.Unfollow) && 2003L !in show(MessageCategory.Stranger))

        // a blocked talker's session leaves the list for the dustbin, where its unread message is marked read
        show(MessageCategory.All).let { viewModel.blockUser(viewModel.uiState.value.sessions.first { it.talker_id == 3005L }) }
        // Each block must settle before the next, since blockUser takes a session from the current
        // list.
        await(viewModel) { s -> !s.isRefreshing && s.sessions.none { it.talker_id == 3005L } }
        viewModel.blockUser(viewModel.uiState.value.sessions.first { it.talker_id == 2003L })
        await(viewModel) { s -> !s.isRefreshing && s.sessions.none { it.talker_id == 2003L } }
        // The dustbin holds exactly the two blocked talkers.
        assertEquals(setOf(2003L, 3005L), show(MessageCategory.Dustbin).toSet())
        // 3005 still has one unread message here, which markAllRead below clears.
        assertEquals(1, viewModel.uiState.value.sessions.first { it.talker_id == 3005L }.unread_count)
        viewModel.markAllRead()
        // Both sessions stay in the dustbin after marking, each with zero unread.
        await(viewModel) { s -> !s.isLoading && s.sessions.size == 2 && s.sessions.all { it.unread_count == 0 } }
        // Blocked talkers stay out of All.
        assertTrue(show(MessageCategory.All).none { it == 2003L || it == 3005L })

        // the viewer let through again (the other tests page through all 21 sessions), clearing the dustbin deletes 2003's
        runBlocking { NetworkModule.messageApi.setMessageControl(3005, 0, ApiStandIn.CSRF) }
        // Only 2003 remains in the dustbin once 3005 is let through.
        assertEquals(listOf(2003L), show(MessageCategory.Dustbin))
        viewModel.clearDustbin()
        // Clearing ends with an empty dustbin and no error.
        await(viewModel) { !it.isLoading && it.error == null && it.sessions.isEmpty() }
        // 2003 is let through as well, yet only 3005's session returns to All, since clearing the
        // dustbin deleted 2003's.
        runBlocking { NetworkModule.messageApi.setMessageControl(2003, 0, ApiStandIn.CSRF) }
        assertTrue(show(MessageCategory.All).let { 3005L in it && 2003L !in it })
    }
}
