package com.android.purebilibili.feature.space

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SpaceUiState

/** A space loads its owner, counts and videos from the stand-in through SpaceViewModel, and follows its owner. */
@RunWith(RobolectricTestRunner::class)
class SpaceViewModelTest {
    private fun awaitState(viewModel: SpaceViewModel, done: (SpaceUiState) -> Boolean): SpaceUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("space still loading: ${viewModel.uiState.value}")
        error("unreachable")
    }

    private fun settled(viewModel: SpaceViewModel) =
        awaitState(viewModel) { it !is SpaceUiState.Loading && !(it is SpaceUiState.Success && it.videosLoading) }

    @Test
    fun spaceLoadsOwnerAndVideosPagesAndFollows() {
        StandInRule.signIn()
        val viewModel = SpaceViewModel()
        viewModel.loadSpaceInfo(2001)
        val state = settled(viewModel).let { it as? SpaceUiState.Success ?: error(it.toString()) }
        assertEquals("UpAlpha", state.userInfo.name)
        assertEquals(2, state.totalVideos)
        assertEquals(setOf("BV1Ab411c7A1", "BV1Ab411c7A3"), state.videos.map { it.bvid }.toSet())
        assertFalse(state.hasMoreVideos)

        val wasFollowed = state.userInfo.isFollowed
        viewModel.toggleFollow()
        awaitState(viewModel) { (it as SpaceUiState.Success).userInfo.isFollowed != wasFollowed }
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
        assertEquals(SpaceUiState.Error("啥都木有"), settled(viewModel))
    }
}
