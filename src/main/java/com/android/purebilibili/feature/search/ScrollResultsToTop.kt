/*
 * Suspends while it animates the results back to the first item. The current search type in the UI
 * state decides which scroll state moves.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.SearchType

/**
 * 结果回到顶部: 视频类型滚动网格, 其他类型滚动列表.
 */
internal suspend fun scrollResultsToTop(
    resultGridState: LazyGridState,
    resultListState: LazyListState,
    state: State<SearchUiState>
) {
    // Only one state is animated per call: the grid for video and the list for every other type.
    if (state.value.searchType == SearchType.VIDEO) {
        // animateScrollToItem suspends until the animation ends, so the caller resumes after the
        // scroll finishes.
        resultGridState.animateScrollToItem(0)
    } else {
        resultListState.animateScrollToItem(0)
    }
}
