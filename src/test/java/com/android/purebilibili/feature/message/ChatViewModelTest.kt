/*
 * Checks ChatViewModel against the server at StandInRule, signed in as account 1. The paging test
 * first sends 32 numbered texts to partner 2002 through MessageRepository. The first load must
 * then hold 30 with more left and m31 last, and loadMoreMessages must bring all 32 in send order.
 * The second test expects a send to partner 9999 to surface 对方不存在 until cleared, and a text naming
 * a BV id to fill videoPreviewMap. await idles the main looper and sleeps 20 ms in each of up to
 * 250 rounds.
 */
package com.android.purebilibili.feature.message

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
import org.robolectric.Shadows.shadowOf
import unnamed.ChatUiState
import unnamed.MessageRepository

/** The chat's rules: pages back by sequence number in order, refuses a send the server refuses, previews linked videos. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private fun await(viewModel: ChatViewModel, done: (ChatUiState) -> Boolean): ChatUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("chat stays ${viewModel.uiState.value}")
        error("unreachable")
    }

    @Test
    fun olderMessagesPageInBeforeTheShownOnesInOrder() {
        StandInRule.signIn()
        // getOrThrow fails the test at once if any of the 32 sends is refused.
        runBlocking { repeat(32) { MessageRepository.sendTextMessage(1, 2002, "m$it").getOrThrow() } }
        val viewModel = ChatViewModel(2002, 1)
        val first = await(viewModel) { !it.isLoading && it.messages.isNotEmpty() }
        assertEquals(30, first.messages.size)
        assertTrue(first.hasMore)
        // The newest message is last, so m31, sent last, ends the first page.
        assertEquals("m31", ChatViewModel.messageText(first.messages.last()))
        viewModel.loadMoreMessages()
        val all = await(viewModel) { !it.isLoadingMore && it.messages.size > 30 }
        // Only texts made of m and digits count, dropping the partner's other messages. The check
        // is that m0 to m31 stand in order, none lost or repeated.
        assertEquals((0 until 32).map { "m$it" }, all.messages.map(ChatViewModel::messageText).filter { it.startsWith("m") && it.drop(1).all(Char::isDigit) })
        assertFalse(all.hasMore)
    }

    @Test
    fun aRefusedSendShowsItsErrorAndAVideoLinkGetsItsPreview() {
        StandInRule.signIn()
        val lost = ChatViewModel(9999, 1)
        await(lost) { !it.isLoading }
        lost.sendMessage("anyone there?")
        // The view model passes on the server's refusal text as sendError.
        assertEquals("对方不存在", await(lost) { it.sendError != null }.sendError)
        lost.clearSendError()
        assertEquals(null, lost.uiState.value.sendError)

        val viewModel = ChatViewModel(2002, 1)
        await(viewModel) { !it.isLoading }
        viewModel.sendMessage("watch BV1Ab411c7A2 please")
        // getValue cannot throw here, since await has already seen the key in the map.
        val preview = await(viewModel) { "BV1Ab411c7A2" in it.videoPreviewMap }.videoPreviewMap.getValue("BV1Ab411c7A2")
        assertEquals("Piano cover of a song", preview.title)
    }
}
