package com.android.purebilibili.feature.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.LiveAreaParent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BilibiliApiRepository
import unnamed.LiveRoomItem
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
    val error: String? = null
)

class LiveListViewModel(application: Application) : AndroidViewModel(application) {
    val _uiState = MutableStateFlow(LiveListUiState())
    val uiState: StateFlow<LiveListUiState> = _uiState.asStateFlow()

    init {
        refresh()
        viewModelScope.launch { loadLiveAreas(this@LiveListViewModel) }
    }

    /** Loads the first page of recommended rooms again. */
    fun refresh() {
        _uiState.value = _uiState.value.copy(isLoading = true, page = 1, hasMore = true, error = null)
        viewModelScope.launch {
            loadLiveRooms(this@LiveListViewModel)
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    /** Appends the next page of recommended rooms while more follow. */
    fun loadRecommendLive() {
        val state = _uiState.value
        if (state.isLoading || !state.hasMore) return
        _uiState.value = state.copy(isLoading = true)
        viewModelScope.launch {
            val next = state.page + 1
            BilibiliApiRepository.fetchPage(next, PAGE_SIZE).onSuccess { result ->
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
