package com.android.purebilibili.feature.partition

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ALL_CATEGORIES
import unnamed.PartitionFeedUiState

/** The partition page's list: 全站 first, a chosen partition's videos from its first page, paging to the end. */
@RunWith(RobolectricTestRunner::class)
class PartitionFeedViewModelTest {
    private fun await(viewModel: PartitionFeedViewModel): PartitionFeedUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.uiState.value.isLoading) return viewModel.uiState.value
            Thread.sleep(20)
        }
        fail("still loading")
        error("unreachable")
    }

    @Test
    fun aChosenPartitionListsItsOwnVideosAndPagesToItsEnd() {
        StandInRule.server
        val viewModel = PartitionFeedViewModel()
        assertEquals(4, await(viewModel).videos.size) // 全站: the recommendation feed

        viewModel.selectPartition(ALL_CATEGORIES.first { it.name == "音乐" })
        viewModel.selectPartition(ALL_CATEGORIES.first { it.name == "美食" }) // the later choice wins; the first load is dropped
        val food = await(viewModel)
        assertEquals("美食", food.selectedPartition.name)
        assertEquals(setOf("BV1Ab411c7A1", "BV1Ab411c7A3"), food.videos.map { it.bvid }.toSet())
        assertEquals(null, food.error)

        viewModel.loadMore() // page 2 is empty: the list ends and keeps its videos
        assertEquals(food.videos, await(viewModel).videos)
        assertFalse(viewModel.hasMore)
        viewModel.loadMore()
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
