package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Likes, coins, favourites and follows through the real network layer against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActionRepositoryTest {
    @Test
    fun likeChangesTheServerStateAndASecondLikeFailsWithItsMessage() = runBlocking {
        StandInRule.signIn()
        // An earlier test's coins may have liked it (a coin gives the like too).
        ActionRepository.likeVideo(103, false)
        assertFalse(ActionRepository.checkLikeStatus(103))
        assertEquals(true, ActionRepository.likeVideo(103, true).getOrThrow())
        assertTrue(ActionRepository.checkLikeStatus(103))
        assertEquals("已赞过", ActionRepository.likeVideo(103, true).exceptionOrNull()?.message)
        assertEquals(false, ActionRepository.likeVideo(103, false).getOrThrow())
    }

    @Test
    fun coinsStopAtTheLimitAndFavouriteGoesToTheDefaultFolder() = runBlocking {
        StandInRule.signIn()
        assertTrue(ActionRepository.coinVideo(101, 1, alsoLike = false).isSuccess)
        assertEquals("超过投币上限啦~", ActionRepository.coinVideo(101, 2, alsoLike = false).exceptionOrNull()?.message)
        assertEquals(1, ActionRepository.checkCoinStatus(101))
        assertEquals(true, ActionRepository.favoriteVideo(101, true).getOrThrow())
        val status = ActionRepository.getInteractionStatus(101).getOrThrow()
        assertTrue(status.isFavorited && status.isCoined)
        assertEquals(false, ActionRepository.updateFavoriteFolders(101, emptySet(), setOf(9001L)).getOrThrow())
    }

    @Test
    fun followReadsBackAndGuestsFailWithoutARequest() = runBlocking {
        StandInRule.signIn()
        assertTrue(ActionRepository.checkFollowStatus(2001))
        assertEquals(true, ActionRepository.followUser(2002, true).getOrThrow())
        assertTrue(ActionRepository.checkFollowStatus(2002))
        // unfollowed again: the stand-in outlives the test; other tests' following feed holds only UpAlpha's videos, and the video page's test follows UpBeta from its "+ 关注"
        ActionRepository.followUser(2002, false)
        StandInRule.signOut()
        assertEquals("请先登录", ActionRepository.followUser(2002, false).exceptionOrNull()?.message)
        assertFalse(ActionRepository.checkFollowStatus(2001))
    }
}
