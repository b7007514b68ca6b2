package com.android.purebilibili.feature.bangumi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.UserStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.android.purebilibili.data.model.response.BangumiFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BangumiFollowLoader
import unnamed.BangumiFollowUtils
import unnamed.BangumiListState
import unnamed.BangumiMode
import unnamed.BangumiRepository
import unnamed.FollowApi
import unnamed.MY_FOLLOW_PAGE_SIZE
import unnamed.MyFollowLoading
import unnamed.MyFollowState
import unnamed.MyFollowStats
import unnamed.MyFollowSuccess
import unnamed.ResultBase
import unnamed.SuccessResult2
import unnamed.TimelineError
import unnamed.TimelineLoading
import unnamed.TimelineState
import unnamed.TimelineSuccess
import unnamed.isBangumiFollowed
import unnamed.loadBangumiIndexWithReset

/** A season's detail page: the season loaded by episode or season id, and its follow state. */
data class BangumiDetailState(
    val isLoading: Boolean = false,
    val detail: BangumiDetail? = null,
    val error: String? = null
)

/**
 * Bangumi: the index of one season type (filtered, page by page) and its release timeline by day,
 * a season's detail with its episodes, and following it.
 */
class BangumiViewModel : ViewModel() {
    @JvmField
    val _displayMode = MutableStateFlow(BangumiMode.LIST)
    val displayMode: StateFlow<BangumiMode> = _displayMode.asStateFlow()

    /** The season type shown ([com.android.purebilibili.data.model.response.BangumiType] values). */
    @JvmField
    val _selectedType = MutableStateFlow(1)
    val selectedType: StateFlow<Int> = _selectedType.asStateFlow()

    @JvmField
    val _filter = MutableStateFlow(BangumiFilter())
    val filter: StateFlow<BangumiFilter> = _filter.asStateFlow()

    @JvmField
    val _listState = MutableStateFlow<BangumiListState>(BangumiListState.Loading)
    val listState: StateFlow<BangumiListState> = _listState.asStateFlow()

    @JvmField
    val _timelineState = MutableStateFlow<TimelineState>(TimelineLoading)
    val timelineState: StateFlow<TimelineState> = _timelineState.asStateFlow()

    /** The index page last loaded. */
    @JvmField
    var currentPage = 1
    private var listJob: Job? = null
    private var timelineJob: Job? = null

    /** Shows [mode]; the timeline and the followed seasons load the first time they show. */
    fun setDisplayMode(mode: BangumiMode) {
        _displayMode.value = mode
        if (mode == BangumiMode.TIMELINE && _timelineState.value !is TimelineSuccess) loadTimeline()
        if (mode == BangumiMode.MY_FOLLOW && _myFollowState.value !is MyFollowSuccess) loadMyFollow()
    }

    @JvmField
    val _myFollowState = MutableStateFlow<MyFollowState>(MyFollowLoading)
    val myFollowState: StateFlow<MyFollowState> = _myFollowState.asStateFlow()

    @JvmField
    val _myFollowStats = MutableStateFlow(MyFollowStats())
    val myFollowStats: StateFlow<MyFollowStats> = _myFollowStats.asStateFlow()

    /** The followed type shown: 1 bangumi, 2 films and series. */
    @JvmField
    val _myFollowType = MutableStateFlow(1)
    val myFollowType: StateFlow<Int> = _myFollowType.asStateFlow()

    /** The page of the followed list last loaded. */
    @JvmField
    var myFollowPage = 1
    private var myFollowJob: Job? = null

    /** Season ids the account follows, gathered by [ensureFollowedSeasonsLoaded]. */
    val followedSeasonIds: MutableSet<Long> = java.util.Collections.synchronizedSet(HashSet())
    val loadedFollowTypes: MutableSet<Int> = java.util.Collections.synchronizedSet(HashSet())

    /** 我的追番: shows the followed seasons, with the totals of both types. */
    fun openMyFollowEntry() {
        setDisplayMode(BangumiMode.MY_FOLLOW)
        viewModelScope.launch { BangumiFollowLoader(2, this@BangumiViewModel)() }
    }

    /** Shows the followed seasons of [type] from their first page. */
    fun selectMyFollowType(type: Int) {
        if (type == _myFollowType.value && _myFollowState.value is MyFollowSuccess) return
        _myFollowType.value = type
        loadMyFollow()
    }

    /** Loads the first page of the followed seasons of the shown type; a load still running gives way to it. */
    fun loadMyFollow() {
        myFollowJob?.cancel()
        myFollowPage = 1
        myFollowJob = viewModelScope.launch { BangumiFollowLoader(0, this@BangumiViewModel, _myFollowType.value)() }
    }

    /** Adds the next page of followed seasons, once at a time, while the last page came back full. */
    fun loadMoreMyFollow() {
        val shown = _myFollowState.value as? MyFollowSuccess ?: return
        if (!shown.hasMore || shown.isLoadingMore) return
        _myFollowState.value = shown.copy(isLoadingMore = true)
        myFollowJob = viewModelScope.launch {
            FollowApi.getFollowBangumi(_myFollowType.value, myFollowPage + 1, MY_FOLLOW_PAGE_SIZE)
                .onSuccess { data ->
                    myFollowPage++
                    val known = shown.items.mapTo(HashSet()) { it.seasonId }
                    _myFollowState.value = MyFollowSuccess(data.total, shown.items + data.list.filter { it.seasonId !in known }, data.list.size >= data.ps)
                }
                .onFailure { _myFollowState.value = shown.copy(isLoadingMore = false) }
        }
    }

    /** Keeps [total] as the followed count of [type] (1 bangumi, 2 films and series). */
    fun updateMyFollowStatsForType(type: Int, total: Int) {
        val stats = _myFollowStats.value
        _myFollowStats.value = if (type == 2) stats.copy(cinemaTotal = total) else stats.copy(bangumiTotal = total)
    }

    /** Gathers the ids of every followed season of [type] into [followedSeasonIds]; returns how many the account follows. */
    suspend fun ensureFollowedSeasonsLoaded(type: Int): Int {
        val result = BangumiFollowUtils.fetchAllFollowSeasonIds(type, followedSeasonIds)
        if (result.requestSucceeded) loadedFollowTypes.add(type)
        return result.total
    }

    /** Shows another season type: its index from the first page, and its timeline when that shows. */
    fun selectType(type: Int) {
        if (type == _selectedType.value) return
        _selectedType.value = type
        _listState.value = BangumiListState.Loading
        _timelineState.value = TimelineLoading
        loadBangumiList()
        if (_displayMode.value == BangumiMode.TIMELINE) loadTimeline()
    }

    /** Filters the index anew from its first page. */
    fun updateFilter(filter: BangumiFilter) {
        if (filter == _filter.value) return
        _filter.value = filter
        loadBangumiList()
    }

    /** Loads the index's first page; a load still running gives way to it. */
    fun loadBangumiList() {
        listJob?.cancel()
        listJob = viewModelScope.launch { loadBangumiIndexWithReset(this@BangumiViewModel) }
    }

    /** Adds the next index page to the list, once at a time, while the last page said there are more. */
    fun loadMore() {
        val shown = _listState.value as? BangumiListState.Success ?: return
        if (!shown.hasMore || shown.isLoadingMore) return
        _listState.value = shown.copy(isLoadingMore = true)
        listJob = viewModelScope.launch {
            BangumiRepository.fetchFilteredBangumi(_selectedType.value, currentPage + 1, filter = _filter.value)
                .onSuccess { data ->
                    currentPage = data.num.coerceAtLeast(currentPage + 1)
                    val known = shown.items.mapTo(HashSet()) { it.seasonId }
                    _listState.value = BangumiListState.Success(shown.items + data.list.filter { it.seasonId !in known }, data.hasNext == 1)
                }
                .onFailure { _listState.value = shown.copy(isLoadingMore = false) }
        }
    }

    /** Loads the release timeline of the shown season type. */
    fun loadTimeline() {
        timelineJob?.cancel()
        _timelineState.value = TimelineLoading
        timelineJob = viewModelScope.launch {
            BangumiRepository.fetchTimelineItems(0L, _selectedType.value, 0L, "", null)
                .onSuccess { _timelineState.value = TimelineSuccess(it.days) }
                .onFailure { _timelineState.value = TimelineError(it.message ?: "加载失败") }
        }
    }

    /** The bangumi search of the shown season type: the results so far (a [SuccessResult2]), its query and last page. */
    val _searchState = MutableStateFlow<ResultBase?>(null)
    var searchQuery = ""
    var searchPage = 0
    private var searchJob: Job? = null

    /** Searches the seasons of the shown type for [keyword] from the first page. */
    fun searchBangumi(keyword: String) {
        searchJob?.cancel()
        searchQuery = keyword
        searchPage = 0
        _searchState.value = null
        loadMoreSearchResults()
    }

    /** Leaves the search: its query and results are dropped. */
    fun clearSearch() {
        searchJob?.cancel()
        searchQuery = ""
        searchPage = 0
        _searchState.value = null
    }

    /** Adds the next page of the last search while its pages go on. */
    fun loadMoreSearchResults() {
        val shown = _searchState.value as? SuccessResult2
        if (searchQuery.isBlank() || shown?.hasMore == false || searchJob?.isActive == true) return
        searchJob = viewModelScope.launch {
            val data = BangumiRepository.searchBangumi(searchQuery, _selectedType.value, searchPage + 1).getOrNull() ?: return@launch
            searchPage = data.page
            _searchState.value = SuccessResult2(data.numResults, shown?.items.orEmpty() + data.result, data.page < data.numPages)
        }
    }

    @JvmField
    val _detailState = MutableStateFlow(BangumiDetailState())
    val detailState: StateFlow<BangumiDetailState> = _detailState.asStateFlow()

    /** Loads the season of [epId] when one is given, else of [seasonId]; the shown season stays while it loads. */
    fun loadSeason(seasonId: Long, epId: Long = 0L) = loadSeasonDetail(seasonId, epId)

    private var detailJob: Job? = null

    fun loadSeasonDetail(seasonId: Long, epId: Long) {
        detailJob?.cancel()
        _detailState.value = _detailState.value.copy(isLoading = true, error = null)
        detailJob = viewModelScope.launch {
            BangumiRepository.fetchSeasonDetail(if (epId > 0) epId else seasonId)
                .onSuccess { _detailState.value = BangumiDetailState(detail = it) }
                .onFailure { _detailState.value = _detailState.value.copy(isLoading = false, error = it.message ?: "加载失败") }
        }
    }

    /** 0 unfollows the season; 1 to 3 (want to watch, watching, watched) follow it, or set the status of a followed one. */
    fun changeFollowStatus(status: Int) {
        val detail = _detailState.value.detail ?: return
        updateFollowStatus(detail.seasonId, status)
    }

    fun updateFollowStatus(seasonId: Long, status: Int) {
        val detail = _detailState.value.detail?.takeIf { it.seasonId == seasonId } ?: return
        viewModelScope.launch {
            val result = BangumiRepository.setFollowStatus(seasonId, status, isBangumiFollowed(detail.userStatus))
            result.onSuccess {
                val current = _detailState.value.detail?.takeIf { it.seasonId == seasonId } ?: return@onSuccess
                val userStatus = (current.userStatus ?: UserStatus()).copy(follow = if (status == 0) 0 else 1, followStatus = status)
                _detailState.value = _detailState.value.copy(detail = current.copy(userStatus = userStatus), error = null)
            }.onFailure { _detailState.value = _detailState.value.copy(error = it.message ?: "操作失败") }
        }
    }
}
