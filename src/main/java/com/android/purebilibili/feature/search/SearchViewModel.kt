/*
 * Keeps one immutable SearchUiState in a state flow and replaces it with copies on each action.
 * Results load through loadPage, which reads the query, type and filters from the state at the
 * moment it is called, so every caller writes its change to the state before asking for a reload.
 * Typing relaunches a suggestion coroutine, and a search cancels it. Each history change updates
 * the shown list at once and queues its table write through writeHistory, whose lock keeps the
 * writes in call order. Hot words, the hint and discover words load in their own coroutines and
 * keep their old values when a request fails.
 */
package com.android.purebilibili.feature.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.database.entity.SearchHistory
import com.android.purebilibili.data.model.response.HotItem
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.repository.ActionRepository
import unnamed.DurationFilter
import unnamed.SearchHistorySuggestCoroutine
import unnamed.SearchMergeItem
import unnamed.SearchPartitionOption
import unnamed.SearchTimeRangeOption
import unnamed.SearchRepository
import unnamed.SearchSort
import unnamed.SearchSuggestionBatchItem
import unnamed.SettingsManager
import unnamed.SortOrder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The search screen's state: hot words, history, discover words, suggestions while typing, and paged results of the chosen type. */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    /** The search history's table; the page's list is written through to it, in the order of the changes. */
    val searchDao = AppDatabase.getDatabase(application).searchDao()
    /**
     * Held by each queued history write, so the init load, adds, deletes and clears reach the
     * table one at a time and in call order.
     */
    private val historyWrites = Mutex()
    internal val _uiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()
    /**
     * A first-page load cancels this job, so an older search cannot overwrite newer results; a
     * later-page load only replaces the reference.
     */
    private var searchJob: Job? = null
    private var suggestJob: Job? = null

    init {
        // The stored history goes under any keyword searched while it loaded.
        writeHistory {
            val stored = searchDao.getRecent(HISTORY_LIMIT)
            // distinctBy keeps the first entry of each keyword, so keywords searched during the
            // load win; for example, an in-memory [a] and a stored [b, a] give [a, b].
            _uiState.update { state -> state.copy(historyList = (state.historyList + stored).distinctBy { it.keyword }.take(HISTORY_LIMIT)) }
            // Called after the merge so the discover requests see the stored keywords; it launches
            // its own coroutine and does not hold the lock.
            refreshDiscover()
        }
        refreshHotSearch()
    }

    fun onQueryChange(query: String) {
        // A blank query hides the results, while any other edit leaves showResults as it was until
        // the next search.
        _uiState.update { it.copy(query = query, showResults = if (query.isBlank()) false else it.showResults) }
        suggestJob?.cancel()
        // Returns the Unit from update, which clears stale suggestions.
        if (query.isBlank()) return _uiState.update { it.copy(suggestions = emptyList()) }
        suggestJob = viewModelScope.launch { SearchHistorySuggestCoroutine(this@SearchViewModel, query).fetchSuggestions() }
    }

    /** Searches [keyword] (or the typed query) from its first page and records it in the history. */
    fun search(keyword: String = _uiState.value.query) {
        // Surrounding spaces are dropped, and a blank keyword changes neither the history nor the
        // state.
        val query = keyword.trim()
        if (query.isEmpty()) return
        addHistory(query)
        suggestJob?.cancel()
        _uiState.update { it.copy(query = query, showResults = true, suggestions = emptyList()) }
        // Comes after the update above because loadPage reads the query from the current state.
        loadPage(1)
    }

    fun setSearchType(type: SearchType) {
        if (type == _uiState.value.searchType) return
        _uiState.update { it.copy(searchType = type) }
        // With no results shown, the new type is only remembered for the next search.
        if (_uiState.value.showResults) loadPage(1)
    }

    /** The video results' order, length, partition and date filters; a change searches again from the first page. */
    fun setSearchOrder(order: SortOrder) = setFilters(_uiState.value.copy(searchOrder = order))

    fun setDuration(duration: DurationFilter) = setFilters(_uiState.value.copy(duration = duration))

    fun setPartition(partition: SearchPartitionOption) = setFilters(_uiState.value.copy(partition = partition))

    fun setTimeRange(timeRange: SearchTimeRangeOption) = setFilters(_uiState.value.copy(timeRange = timeRange))

    private fun setFilters(filtered: SearchUiState) {
        val state = _uiState.value
        // Compares whole states, so choosing the filter already set does nothing.
        if (filtered == state) return
        _uiState.value = filtered
        if (state.showResults) loadPage(1)
    }

    fun loadMoreResults() {
        val state = _uiState.value
        // Ignored while a first page or another page is loading, or when the last page said there
        // is no more; otherwise it asks for the next page, for example 3 after 2.
        if (state.isSearching || state.isLoadingMore || !state.hasMoreResults) return
        loadPage(state.currentPage + 1)
    }

    /**
     * Each of these names pages whichever type is current, because they all reach loadMoreResults.
     */
    fun loadMoreForCurrentType() = loadMoreResults()

    fun loadMoreUps() = loadMoreResults()

    fun loadMoreVideos() = loadMoreResults()

    fun loadMoreBangumi() = loadMoreResults()

    private fun loadPage(page: Int) {
        val state = _uiState.value
        val type = state.searchType
        // isSearching marks a first page and isLoadingMore a later one, and loadMoreResults checks
        // both.
        _uiState.update { it.copy(isSearching = page == 1, isLoadingMore = page > 1, error = null) }
        if (page == 1) searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = when (type) {
                // Only video searches send the filters, and the date range is worked out from the
                // current time in seconds.
                SearchType.VIDEO -> SearchRepository.searchWithOptions(
                    state.query, type.id, SearchSort.DEFAULT, state.searchOrder, state.duration, page,
                    state.partition.tid, state.timeRange.pubtimeRange(System.currentTimeMillis() / 1000)
                )
                // Any other type ignores the filters and sends descending order with no length
                // filter.
                SearchType.UP -> SearchRepository.searchUsers(page, state.query)
                else -> SearchRepository.searchWithOptions(state.query, type.id, SearchSort.DEFAULT, SortOrder.DESC, DurationFilter.ALL, page)
            }
            // Only the list of the requested type changes: page 1 replaces it and later pages
            // append, so 20 shown videos plus a page of 20 give 40. On failure every list stays
            // and the error holds the message or, when there is none, the exception's text.
            _uiState.update { current ->
                result.fold(
                    onSuccess = { (items, pageInfo) ->
                        val videos = items.filterIsInstance<SearchMergeItem.VideoItem>().map { it.video }
                        val ups = items.filterIsInstance<SearchMergeItem.UserItem>().map { it.user }
                        val bangumi = items.filterIsInstance<SearchMergeItem.BangumiItem>().map { it.bangumi }
                        val live = items.filterIsInstance<SearchMergeItem.LiveItem>().map { it.room }
                        val articles = items.filterIsInstance<SearchMergeItem.ArticleItem>().map { it.article }
                        val topics = items.filterIsInstance<SearchMergeItem.TopicItem>().map { it.topic }
                        val photos = items.filterIsInstance<SearchMergeItem.PhotoItem>().map { it.photo }
                        current.copy(
                            isSearching = false, isLoadingMore = false, currentPage = pageInfo.page, totalPages = pageInfo.pageSize,
                            hasMoreResults = pageInfo.hasMore,
                            searchResults = if (type != SearchType.VIDEO) current.searchResults else if (page == 1) videos else current.searchResults + videos,
                            upResults = if (type != SearchType.UP) current.upResults else if (page == 1) ups else current.upResults + ups,
                            bangumiResults = if (type != SearchType.BANGUMI) current.bangumiResults else if (page == 1) bangumi else current.bangumiResults + bangumi,
                            liveResults = if (type != SearchType.LIVE) current.liveResults else if (page == 1) live else current.liveResults + live,
                            articleResults = if (type != SearchType.ARTICLE) current.articleResults else if (page == 1) articles else current.articleResults + articles,
                            topicResults = if (type != SearchType.TOPIC) current.topicResults else if (page == 1) topics else current.topicResults + topics,
                            photoResults = if (type != SearchType.PHOTO) current.photoResults else if (page == 1) photos else current.photoResults + photos
                        )
                    },
                    onFailure = { e -> current.copy(isSearching = false, isLoadingMore = false, error = e.message ?: e.toString()) }
                )
            }
        }
    }

    /** Adds a video result to the account's watch later list. */
    fun addToWatchLater(video: VideoItem) {
        // Uses aid unless it is 0, in which case id is sent.
        viewModelScope.launch { ActionRepository.watchLater(video.aid.takeIf { it != 0L } ?: video.id, true) }
    }

    fun refreshHotSearch() {
        _uiState.update { it.copy(isRefreshingHotList = true) }
        viewModelScope.launch {
            // Each trending word serves as both the keyword and the shown name.
            val hot = SearchRepository.fetchTrending(HOT_LIMIT).map { words -> words.map { HotItem(keyword = it, show_name = it) } }
            val hint = SearchRepository.fetchDefaultKeywords().getOrDefault(_uiState.value.defaultSearchHint)
            // On failure the old hot list stays, but the refreshing flag is cleared either way.
            _uiState.update { it.copy(hotList = hot.getOrDefault(it.hotList), defaultSearchHint = hint, isRefreshingHotList = false) }
        }
    }

    /**
     * The discover words: the repository's batch of suggestions for the newest [DISCOVER_TERMS] history keywords, then
     * for the opening (init) request, which is sent with no term; words already in the history are left out.
     */
    fun refreshDiscover() {
        // Taken before the launch, so the requests and the filter below use the history at call
        // time.
        val history = _uiState.value.historyList.map { it.keyword }
        _uiState.update { it.copy(isRefreshingDiscoverList = true) }
        viewModelScope.launch {
            // The list is newest first, so take gives the newest keywords.
            val requests = history.take(DISCOVER_TERMS).mapTo(ArrayList()) { SearchSuggestionBatchItem(it) }
            requests.add(SearchSuggestionBatchItem("", init = true))
            // Suggestions are joined in request order, duplicates and history keywords are
            // removed, and the first DISCOVER_LIMIT are kept.
            val words = SearchRepository.fetchBatch(requests).map { results ->
                results.flatMap { it.suggestions }.distinct().filterNot { it in history }.take(DISCOVER_LIMIT)
            }
            _uiState.update { it.copy(discoverList = words.getOrDefault(it.discoverList), isRefreshingDiscoverList = false) }
        }
    }

    /** The keyword moves to the top of the history (one entry a keyword), keeping the newest [HISTORY_LIMIT]. */
    private fun addHistory(keyword: String) {
        // In privacy mode neither the shown list nor the table changes.
        if (SettingsManager.isPrivacyModeEnabled(getApplication())) return
        val entry = SearchHistory(keyword, System.currentTimeMillis())
        // Any older entry with the same keyword is removed, so [b, a, c] plus a search for a gives
        // [a, b, c].
        val history = listOf(entry) + _uiState.value.historyList.filterNot { it.keyword == keyword }
        _uiState.update { it.copy(historyList = history.take(HISTORY_LIMIT)) }
        writeHistory {
            SearchHistorySuggestCoroutine(this, keyword).saveSearchHistory()
            // Entries pushed past the limit are also deleted from the table; 20 entries plus a new
            // keyword remove the 21st.
            history.drop(HISTORY_LIMIT).forEach { searchDao.delete(it.keyword) }
        }
    }

    fun deleteHistory(history: SearchHistory) {
        // The list changes at once and the table delete waits in the queue, so it still runs after
        // earlier adds.
        _uiState.update { state -> state.copy(historyList = state.historyList.filterNot { it.keyword == history.keyword }) }
        writeHistory { searchDao.delete(history.keyword) }
    }

    fun clearHistory() {
        _uiState.update { it.copy(historyList = emptyList()) }
        writeHistory { searchDao.clearAll() }
    }

    /** Runs [write] after the history writes started before it (each takes the lock before its first suspension). */
    private fun writeHistory(write: suspend () -> Unit) {
        // With UNDISPATCHED start, each call runs until withLock suspends, so the waits queue in
        // call order, and the mutex hands out the lock first come, first served.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { historyWrites.withLock { write() } }
    }

    companion object {
        /**
         * Public, unlike the other limits, and shared by the shown list and the table trimming.
         */
        const val HISTORY_LIMIT = 20
        private const val HOT_LIMIT = 10
        private const val DISCOVER_TERMS = 3
        private const val DISCOVER_LIMIT = 10
    }
}
