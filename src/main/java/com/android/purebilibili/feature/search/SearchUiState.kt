package com.android.purebilibili.feature.search

import com.android.purebilibili.core.database.entity.SearchHistory
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.HotItem
import com.android.purebilibili.data.model.response.LiveRoomSearchItem
import com.android.purebilibili.data.model.response.SearchArticleItem
import com.android.purebilibili.data.model.response.SearchPhotoItem
import com.android.purebilibili.data.model.response.SearchTopicItem
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.SearchUpItem
import com.android.purebilibili.data.model.response.VideoItem
import unnamed.DurationFilter
import unnamed.SearchPartitionOption
import unnamed.SearchSuggestionItem
import unnamed.SearchTimeRangeOption
import unnamed.SortOrder

/** What the search screen shows: the landing (hot, history, discover words, suggestions) or the results of one type (videos by order, length, partition and date). */
data class SearchUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val showResults: Boolean = false,
    val searchType: SearchType = SearchType.VIDEO,
    val searchResults: List<VideoItem> = emptyList(),
    val upResults: List<SearchUpItem> = emptyList(),
    val bangumiResults: List<BangumiSearchItem> = emptyList(),
    val liveResults: List<LiveRoomSearchItem> = emptyList(),
    val articleResults: List<SearchArticleItem> = emptyList(),
    val topicResults: List<SearchTopicItem> = emptyList(),
    val photoResults: List<SearchPhotoItem> = emptyList(),
    val hotList: List<HotItem> = emptyList(),
    val historyList: List<SearchHistory> = emptyList(),
    val suggestions: List<SearchSuggestionItem> = emptyList(),
    val defaultSearchHint: String = "",
    val discoverList: List<String> = emptyList(),
    val discoverTitle: String = "搜索发现",
    val isRefreshingHotList: Boolean = false,
    val isRefreshingDiscoverList: Boolean = false,
    val error: String? = null,
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val hasMoreResults: Boolean = false,
    val isLoadingMore: Boolean = false,
    val searchOrder: SortOrder = SortOrder.DESC,
    val duration: DurationFilter = DurationFilter.ALL,
    val partition: SearchPartitionOption = SearchPartitionOption.ALL,
    val timeRange: SearchTimeRangeOption = SearchTimeRangeOption.ALL
)
