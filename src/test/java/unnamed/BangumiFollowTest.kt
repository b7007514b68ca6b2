/*
 * Follows three seasons through BangumiRepository, changes the status of one, and reads the
 * follows back through FollowApi.getFollowBangumi and BangumiFollowUtils.fetchFollowSeasonPages.
 * When signed out, both calls fail with the same message. When signed in, a refusal is prefixed by
 * the repository's own wording before the server's message. The finally block unfollows all three
 * seasons, so the last assertion can check that the account's list is empty again.
 */
package unnamed

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Following seasons, their watch status and the account's followed list, paged, through the real network layer against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class BangumiFollowTest {
    @Test
    fun followedSeasonsArePagedWithTheirStatusAndRefusalsCarryTheReason() = runBlocking {
        StandInRule.signOut()
        assertEquals("未登录", BangumiRepository.followBangumi(301).exceptionOrNull()?.message)
        assertEquals("未登录", FollowApi.getFollowBangumi(1, 1, 15).exceptionOrNull()?.message)
        StandInRule.signIn()
        try {
            for (id in 301L..303L) assertTrue(BangumiRepository.followBangumi(id).getOrThrow())
            BangumiRepository.updateFollowStatus(3, 302).getOrThrow()
            assertEquals("追番失败: 啥都木有", BangumiRepository.followBangumi(999).exceptionOrNull()?.message)
            // Status 7 is refused, while status 3 was accepted just above.
            assertEquals("更新追番状态失败: 请求错误", BangumiRepository.updateFollowStatus(7, 302).exceptionOrNull()?.message)

            val ids = mutableSetOf<Long>()
            // The preload writes every followed season id into the passed set, so the set doubles
            // as an output.
            val preload = BangumiFollowUtils.fetchFollowSeasonPages(1, ids, 2, 30, FollowApi::getFollowBangumi)
            assertEquals(setOf(301L, 302L, 303L), ids)
            assertEquals(FollowPreloadResult(3, true), preload)
            val statuses = FollowApi.getFollowBangumi(1, 1, 15).getOrThrow().list.map { it.seasonId to it.followStatus }
            // The newest follow comes first: 303 was followed last. Season 302 carries status 3
            // from updateFollowStatus, and the others carry 2.
            assertEquals(listOf(303L to 2, 302L to 3, 301L to 2), statuses)
        } finally {
            for (id in 301L..303L) BangumiRepository.unfollowBangumi(id)
        }
        assertEquals(0, FollowApi.getFollowBangumi(1, 1, 15).getOrThrow().total)
    }
}
