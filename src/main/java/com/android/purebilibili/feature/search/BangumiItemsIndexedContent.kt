/*
 * Renders one bangumi search result card for an index. When that index is third from the end of
 * the active tab's bangumi results, it asks the view model for the next page.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.SearchType
import unnamed.SearchResultCardAppearance
import unnamed.SearchResultPageUiState

@Composable
internal fun LazyItemScope.BangumiItemsIndexedContent(
    itemsList: List<BangumiSearchItem>,
    index: Int,
    targetSearchType: SearchType,
    genericResultCardAppearance: SearchResultCardAppearance,
    onBangumiClick: (BangumiSearchItem) -> Unit,
    pageResultState: SearchResultPageUiState,
    viewModel: SearchViewModel,
    state: State<SearchUiState>
) {
    // Throws if index is outside itemsList. The paging check below measures bangumiResults
    // instead, so both lists must hold the same items.
    val item = itemsList[index]
    BangumiSearchResultCard(
        item = item,
        appearance = genericResultCardAppearance,
        onClick = { onBangumiClick(item) },
        badgeText = targetSearchType.displayName
    )
    // Load the next page when the third-to-last item is shown
    if (
        targetSearchType == state.value.searchType &&
        index == pageResultState.bangumiResults.size - 3 &&
        pageResultState.hasMoreResults &&
        !pageResultState.isLoadingMore
    ) {
        // Keyed on page and search type, so one load runs per page. With 20 results it fires once
        // at index 17, and with fewer than three results no index ever matches.
        LaunchedEffect(pageResultState.currentPage, targetSearchType) {
            viewModel.loadMoreBangumi()
        }
    }
}
