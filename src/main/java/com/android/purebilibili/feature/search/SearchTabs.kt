package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchType

/** The result type the pager shows at [page]; a page past the tabs (or before them) falls back to videos. */
fun resolveSearchTypeForPagerPage(page: Int, searchTabs: List<SearchType>): SearchType =
    searchTabs.getOrNull(page) ?: SearchType.VIDEO
