package com.android.purebilibili.feature.video

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentListState
import unnamed.PlayerUiState

/** The video detail page's view models against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @Test
    fun loadsInfoPlayAddressAndRelatedAndAnUnknownVideoIsAnError() {
        StandInRule.signOut()
        val vm = PlayerViewModel()
        vm.loadVideo("BV1Ab411c7A1")
        // Waits past Loading; the cast fails the test if the load ends in any other state.
        val state = await { vm.uiState.value.takeIf { it !is PlayerUiState.Loading } } as PlayerUiState.Success
        assertEquals("Cooking noodles at home", state.info.title)
        assertEquals(5001L, vm.getCurrentCid())
        assertTrue(state.playUrl.endsWith("/media/5001.wav"))
        assertTrue(state.related.map { it.aid }.containsAll(listOf(102L, 103L)))
        assertFalse(state.isLoggedIn)

        // The stand-in serves 64, 32 and 16: asking for 80 gets the best below it and says so.
        vm.changeQuality(80)
        // The toast is taken once from the channel by tryReceive, so polling it through await
        // consumes the message.
        assertEquals("目标清晰度不可用，已切换至 720P 高清", await { vm._toastEvent.tryReceive().getOrNull() })
        assertEquals(64, (vm.uiState.value as PlayerUiState.Success).currentQuality)

        vm.loadVideo("BV1xx000000000")
        val error = await { vm.uiState.value as? PlayerUiState.Error }
        assertEquals("啥都木有", error.userMessage)

        // A load that a newer one replaced is dropped.
        vm.loadVideo("BV1Ab411c7A3")
        // Only the second video's title is accepted, so the first load must not overwrite it when
        // it finishes late.
        vm.loadVideo("BV1Ab411c7A2")
        val newer = await { vm.uiState.value as? PlayerUiState.Success }
        assertEquals("Piano cover of a song", newer.info.title)
    }

    @Test
    fun commentsPageInOrderUntilTheLastAndTheUploaderFilterKeepsHisOwn() {
        StandInRule.signOut()
        // With a page size of 2 and five comments, the pages hold 2, 2 and 1 items, so the third
        // page is the last.
        val vm = VideoCommentViewModel(pageSize = 2)
        vm.init(101, upMid = 2002)
        await { vm.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
        // Waiting again for page 1 keeps the test from reading the page loaded in the previous
        // sort order.
        vm.changeCommentSort(CommentListState.SORT_TIME)
        await { vm.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
        vm.loadMoreComments()
        await { vm.commentState.value.takeIf { it.page == 2 && !it.isLoading } }
        vm.loadMoreComments()
        val last = await { vm.commentState.value.takeIf { it.page == 3 && !it.isLoading } }
        assertEquals(listOf("thanks for sharing", "nice", "what brand is the pot?", "looks tasty", "first!"),
            last.replies.map { it.content.message })
        assertTrue(last.isEnd)
        // After isEnd, loadMoreComments starts no load, so isLoading stays false immediately.
        vm.loadMoreComments()
        assertFalse(vm.commentState.value.isLoading)

        vm.toggleUpOnly()
        assertEquals(listOf("thanks for sharing", "what brand is the pot?", "first!"),
            vm.commentState.value.visibleReplies.map { it.content.message })
    }
}
