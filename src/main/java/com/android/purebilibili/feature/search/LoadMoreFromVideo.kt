/*
 * Suspending entry from the video results that asks the view model for more results.
 */
package com.android.purebilibili.feature.search

internal suspend fun loadMoreFromVideo(viewModel: SearchViewModel) {
    viewModel.loadMoreResults()
}
