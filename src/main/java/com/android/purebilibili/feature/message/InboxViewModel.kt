package com.android.purebilibili.feature.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.SessionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.InboxUiState
import unnamed.MessageRepository

/**
 * The inbox: the account's chat sessions from [MessageRepository], loaded on start, paged on from
 * the last session's time, and removed one by one.
 */
class InboxViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val _uiState = MutableStateFlow(InboxUiState())
    val uiState: StateFlow<InboxUiState> = _uiState.asStateFlow()

    init {
        refresh()
    }

    /** Loads the newest sessions again, replacing the list. */
    fun refresh() {
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch { loadMoreSessionsFromCursor(_uiState.value, 0L, 1) }
    }

    /** The next page, unless one loads or the list has ended. */
    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        _uiState.value = state.copy(isLoadingMore = true)
        viewModelScope.launch { loadMoreSessionsFromCursor(state, state.cursor, 2) }
    }

    /** Loads the sessions older than [cursor]: [mode] 1 replaces the list, 2 appends to [state]'s. */
    suspend fun loadMoreSessionsFromCursor(state: InboxUiState?, cursor: Long, mode: Int) {
        MessageRepository.getSessions(cursor)
            .onSuccess { data ->
                val page = data.sessionList.orEmpty()
                val kept = if (mode == 2) state?.sessions.orEmpty() else emptyList()
                val sessions = kept + page.filter { new -> kept.none { it.talker_id == new.talker_id && it.session_type == new.session_type } }
                _uiState.value = _uiState.value.copy(
                    sessions = sessions,
                    isLoading = false,
                    isLoadingMore = false,
                    hasMore = data.hasMore == 1 && page.isNotEmpty(),
                    cursor = page.lastOrNull()?.session_ts ?: cursor,
                    error = null
                )
            }
            .onFailure { e ->
                _uiState.value = _uiState.value.copy(isLoading = false, isLoadingMore = false, error = e.message ?: "加载会话失败")
            }
    }

    /** Deletes [session]; it leaves the list once the site has removed it. */
    fun removeSession(session: SessionItem) {
        viewModelScope.launch {
            MessageRepository.removeSession(session.session_type, session.talker_id)
                .onSuccess {
                    _uiState.value = _uiState.value.copy(
                        sessions = _uiState.value.sessions.filterNot { it.talker_id == session.talker_id && it.session_type == session.session_type }
                    )
                }
                .onFailure { e -> _uiState.value = _uiState.value.copy(error = e.message ?: "删除会话失败") }
        }
    }
}
