/*
 * Loads one page of filtered bangumi entries for a BangumiViewModel and writes the outcome into
 * its list state. Both loaders first set a loading state. They then fetch using the model's
 * selected type, current page and filter, and pass the Result to applyResult, which turns it into
 * a Success or Error state. The reset variant sets the page to 1 before fetching.
 */
package unnamed

import com.android.purebilibili.data.model.response.BangumiFilterResultData
import com.android.purebilibili.feature.bangumi.BangumiViewModel

internal fun selectBangumiType(
    viewModel: BangumiViewModel,
    type: Int
) {
    // A type of 1 returns without calling selectType, so the current selection stays unchanged.
    if (type == 1) return
    viewModel.selectType(type)
}

internal suspend fun loadBangumiIndexWithReset(viewModel: BangumiViewModel) {
    // An existing Success list stays visible with only isLoadingMore cleared; any other state
    // becomes Loading.
    viewModel._listState.value = viewModel._listState.value.let { state ->
        if (state is BangumiListState.Success) state.copy(isLoadingMore = false) else BangumiListState.Loading
    }
    // This must come before the fetch, because the fetch reads currentPage.
    viewModel.currentPage = 1
    BangumiRepository.fetchFilteredBangumi(
        seasonType = viewModel._selectedType.value,
        page = viewModel.currentPage,
        filter = viewModel._filter.value
    ).also(viewModel::applyResult)
}

internal suspend fun loadBangumiIndex(viewModel: BangumiViewModel) {
    viewModel._listState.value = viewModel._listState.value.let { state ->
        if (state is BangumiListState.Success) state.copy(isLoadingMore = false) else BangumiListState.Loading
    }
    BangumiRepository.fetchFilteredBangumi(
        seasonType = viewModel._selectedType.value,
        page = viewModel.currentPage,
        filter = viewModel._filter.value
    ).also(viewModel::applyResult)
}

private fun BangumiViewModel.applyResult(result: Result<BangumiFilterResultData>) {
    // On success the items replace the list rather than being appended, a null list becomes empty,
    // and hasNext equal to 1 means more pages exist. A failure without a message uses the fallback
    // text.
    result.fold(
        onSuccess = { data ->
            val items = data.list.orEmpty()
            _listState.value = BangumiListState.Success(
                items = items,
                hasMore = data.hasNext == 1,
                isLoadingMore = false
            )
        },
        onFailure = { error ->
            _listState.value = BangumiListState.Error(error.message ?: "加载失败")
        }
    )
}
