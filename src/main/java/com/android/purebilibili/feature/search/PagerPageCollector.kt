/*
 * Collects pager page indexes and maps each page to a search type through the tab list. It writes
 * that type into the view model only while results are showing.
 */
package com.android.purebilibili.feature.search

import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.SearchType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集 pager 当前页: 显示结果时把页码对应的搜索类型设置到 viewModel.
 */
class PagerPageCollector(
    private val viewModel: SearchViewModel,
    private val searchTabs: List<SearchType>,
    private val state: State<SearchUiState>
) : FlowCollector<Int> {
    override suspend fun emit(page: Int) {
        // Pages emitted while results are hidden are dropped, so they never change the search
        // type.
        if (state.value.showResults) {
            viewModel.setSearchType(resolveSearchTypeForPagerPage(page, searchTabs))
        }
    }
}
