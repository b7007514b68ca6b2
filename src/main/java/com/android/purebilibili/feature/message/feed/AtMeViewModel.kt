package com.android.purebilibili.feature.message.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AtMeLoadCoroutine
import unnamed.AtMeUiState
import unnamed.MessageRepository

/**
 * The mentions of the account (at-me): the first page through the tree's [AtMeLoadCoroutine] on start
 * and on refresh, then page by page from the last page's cursor until the feed reports its end.
 */
class AtMeViewModel : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(AtMeUiState())
    val uiState: StateFlow<AtMeUiState> = _uiState.asStateFlow()

    init {
        loadInitial()
    }

    fun loadInitial() {
        viewModelScope.launch { AtMeLoadCoroutine(this@AtMeViewModel, 0).invoke(this) }
    }

    fun refresh() {
        viewModelScope.launch { AtMeLoadCoroutine(this@AtMeViewModel, 1).invoke(this) }
    }

    /** The next page after the items shown, unless one loads or the feed has ended; a failure keeps the items. */
    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        _uiState.value = state.copy(isLoadingMore = true)
        viewModelScope.launch {
            MessageRepository.getAtMessageFeed(state.nextCursorId, state.nextCursorTime).fold(
                onSuccess = { data ->
                    // A refresh that ended meanwhile moved the cursor: this page follows the old list.
                    if (_uiState.value.nextCursorId != state.nextCursorId || _uiState.value.nextCursorTime != state.nextCursorTime) {
                        _uiState.value = _uiState.value.copy(isLoadingMore = false)
                        return@fold
                    }
                    val page = data.items.orEmpty()
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        items = state.items + page.filter { new -> state.items.none { it.id == new.id } },
                        nextCursorId = data.cursor?.id,
                        nextCursorTime = data.cursor?.time,
                        hasMore = data.cursor?.isEnd != true && page.isNotEmpty()
                    )
                },
                onFailure = { _uiState.value = _uiState.value.copy(isLoadingMore = false) }
            )
        }
    }
}
