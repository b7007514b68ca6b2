/*
 * Suspending entry from the topic results that asks the view model for more results.
 */
package com.android.purebilibili.feature.search

internal suspend fun loadMoreFromTopic(viewModel: SearchViewModel) {
    viewModel.loadMoreResults()
}
