package com.android.purebilibili.feature.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.LiveAreaParent
import com.android.purebilibili.data.model.response.LiveRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BilibiliApiRepository
import unnamed.LiveRoomItem
import unnamed.ViewModelTaskCoroutine
import unnamed.loadLiveAreas
import unnamed.loadLiveRooms

/** The live list: recommended rooms, page after page, and the live areas. */
data class LiveListUiState(
    val isLoading: Boolean = false,
    val liveRooms: List<LiveRoomItem> = emptyList(),
    val totalCount: Int = 0,
    val page: Int = 1,
    val hasMore: Boolean = true,
    val areas: List<LiveAreaParent> = emptyList(),
    /** The home area tab: 0 the recommended rooms, n the rooms of the n-th of [areas]. */
    val selectedAreaIndex: Int = 0,
    /** The followed users' rooms on air (empty when signed out). */
    val followedRooms: List<LiveRoomItem> = emptyList(),
    /** The live area whose rooms the tree's task loaded last (its id). */
    val currentCategory: Int = 0,
    val error: String? = null
)

class LiveListViewModel(application: Application) : AndroidViewModel(application) {
    val _uiState = MutableStateFlow(LiveListUiState())
    val uiState: StateFlow<LiveListUiState> = _uiState.asStateFlow()
    private var loadJob: Job? = null

    init {
        refresh()
        viewModelScope.launch { loadLiveAreas(this@LiveListViewModel) }
        loadFollowLive()
    }

    /** Loads the first page of the selected tab's rooms again. */
    fun refresh() {
        if (_uiState.value.selectedAreaIndex != 0) return selectHomeArea(_uiState.value.selectedAreaIndex)
        loadJob?.cancel()
        _uiState.value = _uiState.value.copy(isLoading = true, page = 1, hasMore = true, error = null)
        loadJob = viewModelScope.launch {
            loadLiveRooms(this@LiveListViewModel)
            if (isActive) _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    /** Opens home area tab [areaIndex]: 0 the recommended rooms, n the rooms of the n-th live area. */
    fun selectHomeArea(areaIndex: Int) {
        val state = _uiState.value
        if (areaIndex != 0 && state.areas.getOrNull(areaIndex - 1) == null) return
        loadJob?.cancel()
        _uiState.value = state.copy(selectedAreaIndex = areaIndex, isLoading = areaIndex != 0, liveRooms = emptyList(), totalCount = 0,
            page = 0, hasMore = true, error = null)
        if (areaIndex == 0) return refresh()
        // the area's first page through the tree's task (kind 1); the next pages through loadRecommendLive
        loadJob = viewModelScope.launch {
            ViewModelTaskCoroutine(1, state.areas[areaIndex - 1].id, this@LiveListViewModel).run()
            val rooms = _uiState.value.liveRooms
            if (isActive) _uiState.value = _uiState.value.copy(isLoading = false, totalCount = rooms.size, page = 1, hasMore = rooms.isNotEmpty())
        }
    }

    /** Appends the next page of the selected tab's rooms (recommended or the area's) while more follow. */
    fun loadRecommendLive() {
        val state = _uiState.value
        if (state.isLoading || !state.hasMore) return
        _uiState.value = state.copy(isLoading = true)
        val area = state.areas.getOrNull(state.selectedAreaIndex - 1)
        loadJob = viewModelScope.launch {
            val next = state.page + 1
            (if (area == null) BilibiliApiRepository.fetchPage(next, PAGE_SIZE) else fetchAreaRooms(area, next)).onSuccess { result ->
                val known = _uiState.value.liveRooms.map { it.roomId }.toSet()
                val added = result.items.filter { it.roomid !in known }
                    .map { LiveRoomItem(it.viewerCount(), it.roomid, it.title, it.displayCover(), it.uname, it.face, it.areaName) }
                val rooms = _uiState.value.liveRooms + added
                _uiState.value = _uiState.value.copy(isLoading = false, liveRooms = rooms, totalCount = rooms.size,
                    page = if (added.isEmpty()) state.page else next, hasMore = result.hasMore && added.isNotEmpty())
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message)
            }
        }
    }

    private suspend fun fetchAreaRooms(area: LiveAreaParent, page: Int) = withContext(Dispatchers.IO) {
        runCatching {
            val response = NetworkModule.api.getLiveList(area.id, page)
            if (response.code != 0) throw Exception(response.message.ifBlank { "获取直播列表失败" })
            BilibiliApiRepository.PageResult(response.data?.allRooms.orEmpty(), response.data?.hasMore == 1)
        }
    }

    /** The followed users' rooms that are on air, every page of them. */
    fun loadFollowLive() {
        viewModelScope.launch {
            val rooms = fetchFollowedLiveRooms().map { LiveRoomItem(it.viewerCount(), it.roomid, it.title, it.displayCover(), it.uname, it.face, it.areaName) }
            _uiState.value = _uiState.value.copy(followedRooms = rooms)
        }
    }

    /** The live areas (parents with their children). */
    suspend fun loadAreaList() {
        runCatching { withContext(Dispatchers.IO) { NetworkModule.api.getLiveAreaList() } }
            .onSuccess { response -> if (response.code == 0) _uiState.value = _uiState.value.copy(areas = response.data.orEmpty()) }
    }

    private companion object {
        // The page size of the first page (BilibiliApiRepository.fetchFirstPage).
        const val PAGE_SIZE = 50
    }
}

/** The followed users' rooms on air, every page of them (none when signed out, or once a page fails). */
suspend fun fetchFollowedLiveRooms(): List<LiveRoom> {
    val rooms = mutableListOf<LiveRoom>()
    runCatching {
        var page = 1
        do {
            val response = withContext(Dispatchers.IO) { NetworkModule.api.getFollowedLive(page, 10) }
            if (response.code != 0) break
            val data = response.data ?: break
            data.list.filterTo(rooms) { it.liveStatus == 1 && rooms.none { known -> known.roomid == it.roomid } }
        } while (page++ < data.totalPage)
    }
    return rooms
}
