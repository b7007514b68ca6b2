package com.android.purebilibili.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.HistoryApiHolder
import unnamed.PagedListUiState

/**
 * The watch history, newest first, page by page along the site's cursor. A page that adds no new
 * entry, or a cursor whose max is 0, ends the list.
 */
class HistoryViewModel : ViewModel() {
    val _uiState = MutableStateFlow(PagedListUiState(title = "历史记录", isLoading = true))
    val uiState: StateFlow<PagedListUiState> = _uiState.asStateFlow()
    val _hasMoreState = MutableStateFlow(true)
    val hasMoreState: StateFlow<Boolean> = _hasMoreState.asStateFlow()
    val _isLoadingMoreState = MutableStateFlow(false)
    val isLoadingMoreState: StateFlow<Boolean> = _isLoadingMoreState.asStateFlow()

    var cursorMax = 0L
    var cursorViewAt = 0L
    var cursorBusiness = ""

    init {
        loadData()
    }

    /** Starts over from the newest entry. */
    fun loadData() {
        cursorMax = 0L
        cursorViewAt = 0L
        cursorBusiness = ""
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            HistoryApiHolder.fetchHistoryPage(PAGE_SIZE, 0L, 0L, "")
                .onSuccess { data ->
                    _uiState.value = _uiState.value.copy(items = emptyList(), isLoading = false)
                    append(data)
                }
                .onFailure { e ->
                    _hasMoreState.value = false
                    _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "加载失败")
                }
        }
    }

    /** The next page, unless one loads or the history has ended; a failed page ends it. */
    fun loadMore() {
        if (_isLoadingMoreState.value || !_hasMoreState.value || _uiState.value.isLoading) return
        _isLoadingMoreState.value = true
        viewModelScope.launch {
            val data = HistoryApiHolder.fetchHistoryPage(PAGE_SIZE, cursorMax, cursorViewAt, cursorBusiness).getOrNull()
            if (data == null) _hasMoreState.value = false else append(data)
            _isLoadingMoreState.value = false
        }
    }

    private fun append(data: com.android.purebilibili.data.model.response.HistoryListData) {
        val known = _uiState.value.items.map { it.bvid to it.id }.toSet()
        val newItems = data.list.orEmpty().map { it.toHistoryItem().videoItem }.filter { (it.bvid to it.id) !in known }
        val cursor = data.cursor
        if (cursor != null) {
            cursorMax = cursor.max
            cursorViewAt = cursor.view_at
            cursorBusiness = cursor.business
        }
        _hasMoreState.value = newItems.isNotEmpty() && cursor != null && cursor.max > 0
        _uiState.value = _uiState.value.copy(items = _uiState.value.items + newItems)
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
