/*
 * Draws one topic result card in a lazy list and passes the whole topic to onTopicClick when the
 * card is clicked. As the list nears its end it requests the next page from the view model. This
 * happens only for the selected search type, while more results exist and no load is already in
 * progress.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.SearchTopicItem
import com.android.purebilibili.data.model.response.SearchType
import unnamed.SearchResultCardAppearance
import unnamed.SearchResultPageUiState

internal class TopicResultItem(
    private val items: List<SearchTopicItem>,
    private val genericResultCardAppearance: SearchResultCardAppearance,
    private val onTopicClick: (SearchTopicItem) -> Unit,
    private val targetSearchType: SearchType,
    private val pageResultState: SearchResultPageUiState,
    private val viewModel: SearchViewModel,
    private val state: State<SearchUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val topic = items[index]
        TopicSearchResultCard(topic, genericResultCardAppearance) { onTopicClick(topic) }

        // Load the next page when the item three from the end is shown
        if (
            targetSearchType == state.value.searchType &&
            index == pageResultState.topicResults.size - 3 &&
            pageResultState.hasMoreResults &&
            !pageResultState.isLoadingMore
        ) {
            // Keyed on currentPage and type, so the effect restarts only after a page or type
            // change. With 30 topic results it triggers at index 27.
            LaunchedEffect(pageResultState.currentPage, targetSearchType) {
                viewModel.loadMoreForCurrentType()
            }
        }
    }
}
