/*
 * Calls SearchRepository search functions in runBlocking, first calling StandInRule.signOut() in
 * each test. Every call gives a Result of items and page info. The tests cover typed searches,
 * paging and de-duplication in merged searches, a sort and duration filter, and a server error
 * turned into a failure.
 */
package unnamed

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search repository against the stand-in: WBI-signed typed results, pages, a filter, merging and an error code. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    /**
     * Keeps only video items, so user and live items in a list do not affect the comparison.
     */
    private fun List<SearchMergeItem>.bvids() = filterIsInstance<SearchMergeItem.VideoItem>().map { it.video.bvid }

    @Test
    fun typedSearchFindsVideosUsersAndLiveRooms() = runBlocking {
        StandInRule.signOut()
        // The first page for cooking holds two videos and reports that no page follows.
        val (videos, page) = SearchRepository.searchVideos(1, "cooking").getOrThrow()
        assertEquals(listOf("BV1Ab411c7A1", "BV1Ab411c7A3"), videos.bvids())
        assertEquals("Cooking noodles at home", (videos.first() as SearchMergeItem.VideoItem).video.title)
        assertFalse(page.hasMore)
        val ups = SearchRepository.searchUsers(1, "up").getOrThrow().first
        assertEquals(listOf("UpAlpha", "UpBeta"), ups.map { (it as SearchMergeItem.UserItem).user.uname })
        assertEquals(listOf(7001L), SearchRepository.searchLives(1, "cooking").getOrThrow().first.map { (it as SearchMergeItem.LiveItem).room.roomid })
    }

    @Test
    fun pagesFollowThePageCountAndMergedSourcesKeepOneCopyOfEachVideo() = runBlocking {
        StandInRule.signOut()
        val third = setOf(SearchSource.THIRD_PARTY)
        // Searches only the third-party source, pages 1 and 2, with the same last argument 2 on
        // both calls.
        val (first, firstPage) = SearchRepository.searchMerged("o", SearchSourceConfig(), third, 1, 2).getOrThrow()
        val (second, secondPage) = SearchRepository.searchMerged("o", SearchSourceConfig(), third, 2, 2).getOrThrow()
        assertTrue(firstPage.hasMore)
        assertFalse(secondPage.hasMore)
        // The two pages together give four different videos.
        assertEquals(4, (first + second).bvids().distinct().size)
        // With both sources, each video appears once, yet the total stays 4, so the total is not
        // the length of the merged list.
        val (merged, mergedPage) = SearchRepository.searchMerged("cooking", SearchSourceConfig(), setOf(SearchSource.BILIBILI, SearchSource.THIRD_PARTY), 1, 20).getOrThrow()
        assertEquals(listOf("BV1Ab411c7A1", "BV1Ab411c7A3"), merged.bvids())
        assertEquals(4, mergedPage.total)
    }

    @Test
    fun filterNarrowsAndOrdersTheResults() = runBlocking {
        StandInRule.signOut()
        // CLICK order with duration code 3 leaves only BV1Ab411c7A3 of the two cooking videos.
        val long = SearchRepository.searchWithFilter("cooking", 1, SearchFilter(order = SortOrder.CLICK, duration = 3)).getOrThrow().first
        assertEquals(listOf("BV1Ab411c7A3"), long.bvids())
    }

    @Test
    fun anErrorCodeFailsWithTheServerMessage() = runBlocking {
        StandInRule.signOut()
        // An empty keyword returns an error code, and the server's message becomes the exception
        // message.
        val failure = SearchRepository.searchArticles(1, "").exceptionOrNull()
        assertEquals("搜索关键词不能为空", failure?.message)
    }
}
