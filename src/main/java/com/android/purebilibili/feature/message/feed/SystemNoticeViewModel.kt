package com.android.purebilibili.feature.message.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.SystemNoticeUiState
import unnamed.fetchSystemNotices
import unnamed.systemNoticeCoroutine

/**
 * The system notices: the newest through the tree's [systemNoticeCoroutine] on start and on refresh
 * (which also marks them read), then older ones page by page from the last notice's cursor until a
 * page comes back empty.
 */
class SystemNoticeViewModel : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(SystemNoticeUiState())
    val uiState: StateFlow<SystemNoticeUiState> = _uiState.asStateFlow()

    init {
        loadInitial()
    }

    fun loadInitial() {
        viewModelScope.launch { systemNoticeCoroutine(0, this@SystemNoticeViewModel) }
    }

    fun refresh() {
        viewModelScope.launch { systemNoticeCoroutine(1, this@SystemNoticeViewModel) }
    }

    /** The notices older than the last one shown, unless they load or none are left; a failure keeps the items. */
    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        _uiState.value = state.copy(isLoadingMore = true)
        viewModelScope.launch {
            fetchSystemNotices(state.cursor).fold(
                onSuccess = { page ->
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        items = state.items + page.filter { new -> state.items.none { it.id == new.id } },
                        cursor = page.lastOrNull()?.cursor ?: state.cursor,
                        hasMore = page.isNotEmpty()
                    )
                },
                onFailure = { _uiState.value = _uiState.value.copy(isLoadingMore = false) }
            )
        }
    }
}
