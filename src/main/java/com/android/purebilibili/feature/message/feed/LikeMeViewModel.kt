package com.android.purebilibili.feature.message.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.LikeMeUiState
import unnamed.MessageRepository
import unnamed.loadLikeMe
import unnamed.mergeLikeItems

/**
 * The likes on the account's content (like-me): the newest and the earlier ones through the tree's
 * [loadLikeMe] on start and on refresh, then the earlier ones page by page from the cursor.
 */
class LikeMeViewModel : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(LikeMeUiState())
    val uiState: StateFlow<LikeMeUiState> = _uiState.asStateFlow()

    init {
        loadInitial()
    }

    fun loadInitial() {
        viewModelScope.launch { loadLikeMe(0) }
    }

    fun refresh() {
        viewModelScope.launch { loadLikeMe(1) }
    }

    /** The next page of earlier likes, unless one loads or they have ended; a failure keeps the items. */
    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        _uiState.value = state.copy(isLoadingMore = true)
        viewModelScope.launch {
            MessageRepository.getLikeMessageFeed(state.cursorId, state.cursorTime).fold(
                onSuccess = { data ->
                    // A refresh that ended meanwhile moved the cursor: this page follows the old list.
                    if (_uiState.value.cursorId != state.cursorId || _uiState.value.cursorTime != state.cursorTime) {
                        _uiState.value = _uiState.value.copy(isLoadingMore = false)
                        return@fold
                    }
                    val page = data.total?.items.orEmpty()
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        totalItems = mergeLikeItems(state.totalItems, page),
                        cursorId = data.total?.cursor?.id,
                        cursorTime = data.total?.cursor?.time,
                        hasMore = data.total?.cursor?.isEnd != true && page.isNotEmpty()
                    )
                },
                onFailure = { _uiState.value = _uiState.value.copy(isLoadingMore = false) }
            )
        }
    }
}
