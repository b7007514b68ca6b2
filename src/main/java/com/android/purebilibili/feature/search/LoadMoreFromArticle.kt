/*
 * Suspending entry from the article results that asks the view model for more results.
 */
package com.android.purebilibili.feature.search

internal suspend fun loadMoreFromArticle(viewModel: SearchViewModel) {
    viewModel.loadMoreResults()
}
