/*
 * Renders one uploader search result card for an index. It requests the next uploader page once
 * the active tab shows the third-to-last entry of upResults, but only while more results exist and
 * none are loading.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.SearchUpItem
import unnamed.SearchResultCardAppearance
import unnamed.SearchResultPageUiState

@Composable
internal fun LazyItemScope.UpItemsIndexedContent(
    itemsList: List<SearchUpItem>,
    index: Int,
    genericResultCardAppearance: SearchResultCardAppearance,
    onUpClick: (SearchUpItem) -> Unit,
    targetSearchType: SearchType,
    pageResultState: SearchResultPageUiState,
    viewModel: SearchViewModel,
    state: State<SearchUiState>
) {
    val item = itemsList[index]
    UpSearchResultCard(
        item = item,
        appearance = genericResultCardAppearance,
        onClick = { onUpClick(item) }
    )
    // Load the next page when the third-to-last item is shown
    if (
        targetSearchType == state.value.searchType &&
        index == pageResultState.upResults.size - 3 &&
        pageResultState.hasMoreResults &&
        !pageResultState.isLoadingMore
    ) {
        // Keyed on page and search type, so the request repeats only after currentPage changes.
        // With two results the target index is -1, so it never fires.
        LaunchedEffect(pageResultState.currentPage, targetSearchType) {
            viewModel.loadMoreUps()
        }
    }
}
