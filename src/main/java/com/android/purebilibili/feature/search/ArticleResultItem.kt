/*
 * Draws one article result card in a lazy list and asks the view model for the next page as the
 * list nears its end. Clicking the card passes the article id and title to onArticleClick. Paging
 * starts only when this list's type is the selected search type, more results exist and no load is
 * already running.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.SearchArticleItem
import com.android.purebilibili.data.model.response.SearchType
import unnamed.SearchResultCardAppearance
import unnamed.SearchResultPageUiState

internal class ArticleResultItem(
    private val items: List<SearchArticleItem>,
    private val genericResultCardAppearance: SearchResultCardAppearance,
    private val onArticleClick: (Long, String) -> Unit,
    private val targetSearchType: SearchType,
    private val pageResultState: SearchResultPageUiState,
    private val viewModel: SearchViewModel,
    private val state: State<SearchUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val article = items[index]
        ArticleSearchResultCard(article, genericResultCardAppearance) { onArticleClick(article.id, article.title) }

        // Load the next page when the item three from the end is shown
        if (
            targetSearchType == state.value.searchType &&
            index == pageResultState.articleResults.size - 3 &&
            pageResultState.hasMoreResults &&
            !pageResultState.isLoadingMore
        ) {
            // Keyed on currentPage and type, so the effect relaunches only when one of them
            // changes. With 20 article results it triggers at index 17.
            LaunchedEffect(pageResultState.currentPage, targetSearchType) {
                viewModel.loadMoreForCurrentType()
            }
        }
    }
}
