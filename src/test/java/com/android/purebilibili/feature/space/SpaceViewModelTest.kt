package com.android.purebilibili.feature.space

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import unnamed.SpaceContributionFilter
import unnamed.SpaceUiState
import unnamed.VideoKind
import unnamed.contributionFilterOf
import unnamed.isActiveSpaceLoad
import unnamed.shouldFetchMorePages

/** A space loads its owner, counts and videos from the stand-in through SpaceViewModel, and follows its owner. */
@RunWith(RobolectricTestRunner::class)
class SpaceViewModelTest {
    companion object {
        /** The stand-in runs before the first test's application starts, which builds the HTTP client with its redirect. */
        @JvmStatic
        @BeforeClass
        fun standIn() {
            // The body only reads the property and discards its value.
            StandInRule.server
        }
    }

    /**
     * Polls at most 250 times: each turn runs the main looper's queued work so the view model's
     * coroutines can post their state, then tests the condition. The 20 ms sleeps add up to about
     * 5 s before giving up.
     */
    private fun awaitState(viewModel: SpaceViewModel, done: (SpaceUiState) -> Boolean): SpaceUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("space still loading: ${viewModel.uiState.value}")
        // fail throws first; error only gives the function a Nothing-typed end so it type-checks
        // as returning SpaceUiState.
        error("unreachable")
    }

    /**
     * An Error state counts as settled too, which the unknown-user test relies on.
     */
    private fun settled(viewModel: SpaceViewModel) =
        awaitState(viewModel) { it !is SpaceUiState.Loading && !(it is SpaceUiState.Success && it.isVideoLoading) }

    @Test
    fun spaceLoadsOwnerAndVideosPagesAndFollows() {
        StandInRule.signIn()
        val viewModel = SpaceViewModel()
        viewModel.loadSpaceInfo(2001)
        // Any other state ends the test with that state's text.
        val state = settled(viewModel).let { it as? SpaceUiState.Success ?: error(it.toString()) }
        assertEquals("UpAlpha", state.userInfo.name)
        assertEquals(2, state.videoCount)
        assertEquals(setOf("BV1Ab411c7A1", "BV1Ab411c7A3"), state.videos.map { it.bvid }.toSet())
        // With the default page size, both of the owner's 2 videos fit on the first page.
        assertFalse(state.hasMoreVideos)

        val wasFollowed = state.userInfo.isFollowed
        viewModel.toggleFollow()
        awaitState(viewModel) { (it as SpaceUiState.Success).userInfo.isFollowed != wasFollowed }
        // Reloading reads the follow state back from the server instead of trusting the local
        // flip.
        viewModel.loadSpaceInfo(2001) // the site now holds the new state
        assertEquals(!wasFollowed, (settled(viewModel) as SpaceUiState.Success).userInfo.isFollowed)
        viewModel.toggleFollow() // and back, for the other tests that share the stand-in
        awaitState(viewModel) { (it as SpaceUiState.Success).userInfo.isFollowed == wasFollowed }
    }

    @Test
    fun anUnknownUserShowsTheSitesError() {
        StandInRule.signOut()
        val viewModel = SpaceViewModel()
        viewModel.loadSpaceInfo(424242)
        // The whole state is compared by equality with the site's message.
        assertEquals(SpaceUiState.Error("啥都木有"), settled(viewModel))
    }

    @Test
    fun aSpacesAudioArticlesAndSeriesLoadAfterItsProfile() {
        val viewModel = SpaceViewModel()
        viewModel.loadSpaceInfo(2002)
        // The wait is on audios rather than settled, because audio, articles and series arrive
        // after the profile.
        val state = awaitState(viewModel) { (it as? SpaceUiState.Success)?.audios?.isNotEmpty() == true } as SpaceUiState.Success
        // the first pages: 30 songs of 31, 12 articles of 13, newest first
        assertEquals(listOf(30, 12), listOf(state.audios.size, state.articles.size))
        assertEquals(listOf("Night piano", "Piano basics"), listOf(state.audios.first().title, state.articles.first().title))
        assertTrue(state.hasMoreAudios && state.hasMoreArticles)
        // a series comes without videos in the list answer: its first ones are fetched
        assertEquals(listOf("Piano practice", "Morning vlogs"), state.series.map { it.meta.name })
        // The map is keyed by series id; 7101 is the first series in the list.
        assertEquals(listOf("BV1Ab411c7A2", "BV1Ab411c7A4"), state.seriesArchives[7101L]?.map { it.bvid })
    }

    @Test
    fun dynamicsPageWhileFewItemsCameAndTheOffsetMovesOn() {
        assertTrue(shouldFetchMorePages(2, true, "", "800", 1))
        // Each false case changes one argument of the true case above: here the third equals the
        // fourth; below, the first goes from 2 to 12, the fifth from 1 to 3, and the second
        // becomes false.
        assertFalse(shouldFetchMorePages(2, true, "800", "800", 1)) // an offset that repeats would loop
        assertFalse(shouldFetchMorePages(12, true, "", "800", 1))
        assertFalse(shouldFetchMorePages(2, true, "", "800", 3))
        assertFalse(shouldFetchMorePages(2, false, "", "800", 1))
        // an older load of the space, or one of another space, is dropped
        assertTrue(isActiveSpaceLoad(2001, 2001, 3, 3))
        assertFalse(isActiveSpaceLoad(2001, 2001, 2, 3))
        assertFalse(isActiveSpaceLoad(2001, 2002, 3, 3))
    }

    @Test
    fun theHomeListsLoadOnlyWhereTheOwnerShowsThemAndTheSearchNarrowsTheVideos() {
        StandInRule.signIn()
        val viewModel = SpaceViewModel()
        viewModel.loadSpaceInfo(1001)
        val own = awaitState(viewModel) { (it as? SpaceUiState.Success)?.createdFolders?.isNotEmpty() == true } as SpaceUiState.Success
        assertTrue("Recipes" in own.createdFolders.map { it.title })
        assertEquals(listOf("Kitchen basics"), own.collectedFolders.map { it.title })
        // another user's folders, likes and followed bangumi are not shown to the viewer
        viewModel.loadSpaceInfo(2001)
        // Waiting until subscriptions are no longer loading ensures all four lists are final
        // before they are counted.
        val other = awaitState(viewModel) { (it as? SpaceUiState.Success)?.isSubscriptionLoading == false } as SpaceUiState.Success
        assertEquals(0, other.createdFolders.size + other.collectedFolders.size + other.likedVideos.size + other.subscriptions.size)
        // The upper-case query still finds "Cooking rice, long version", BV1Ab411c7A3.
        viewModel.updateSearchQuery("RICE")
        val found = awaitState(viewModel) { (it as SpaceUiState.Success).let { s -> !s.isVideoLoading && s.videos.size == 1 } } as SpaceUiState.Success
        assertEquals("BV1Ab411c7A3", found.videos.single().bvid)
    }

    @Test
    fun aContributionSectionKeyNamesItsKindAndCollection() {
        // "KIND:id" gives the kind and puts the number in the id field for that kind, keeping the
        // whole key; an unknown key falls back to VIDEO.
        assertEquals(SpaceContributionFilter("UGC_SEASON:7001", "", VideoKind.UGC_SEASON, seasonId = 7001), contributionFilterOf("UGC_SEASON:7001"))
        assertEquals(SpaceContributionFilter("SERIES:7101", "", VideoKind.SERIES, seriesId = 7101), contributionFilterOf("SERIES:7101"))
        assertEquals(VideoKind.AUDIO, contributionFilterOf("AUDIO").type)
        assertEquals(VideoKind.VIDEO, contributionFilterOf("unknown").type)
    }

    @Test
    fun theVideosPageOnUntilTheCountIsReached() {
        val viewModel = SpaceViewModel()
        // With one video per page, owner 2001's two videos need two loads.
        viewModel.pageSize = 1
        viewModel.loadSpaceInfo(2001)
        val first = settled(viewModel) as SpaceUiState.Success
        assertEquals(listOf("BV1Ab411c7A3"), first.videos.map { it.bvid })
        assertTrue(first.hasMoreVideos)
        viewModel.loadMoreVideos()
        val second = awaitState(viewModel) { (it as SpaceUiState.Success).videos.size == 2 && !it.isVideoLoading } as SpaceUiState.Success
        assertEquals(listOf("BV1Ab411c7A3", "BV1Ab411c7A1"), second.videos.map { it.bvid })
        // After 2 of the 2 counted videos, no more pages are offered.
        assertFalse(second.hasMoreVideos)
    }
}
