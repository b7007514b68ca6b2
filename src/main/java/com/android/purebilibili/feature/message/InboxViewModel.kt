package com.android.purebilibili.feature.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.SessionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.InboxSessionTask
import unnamed.InboxUiState
import unnamed.MessageCategory
import com.android.purebilibili.core.network.NetworkModule
import unnamed.MessageRepository
import unnamed.SessionUserInfo
import unnamed.TokenManager
import unnamed.setSessionTop

/**
 * The inbox: the account's chat sessions of the chosen category from [MessageRepository], loaded on start, paged on from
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
        viewModelScope.launch { InboxSessionTask(1, this@InboxViewModel).run() }
    }

    /** Shows [category]'s sessions (the tree's category chips), loaded again from the newest. */
    fun selectCategory(category: MessageCategory) {
        _uiState.value = _uiState.value.copy(category = category, sessions = emptyList(), hasMore = false, cursor = 0L)
        refresh()
    }

    /** Loads the sessions older than [cursor]: [mode] 1 replaces the list, 2 appends to [state]'s. */
    suspend fun loadMoreSessionsFromCursor(state: InboxUiState?, cursor: Long, mode: Int) {
        val category = _uiState.value.category
        MessageRepository.getSessions(cursor, category.code)
            // a page of a category left meanwhile is dropped
            .onSuccess { data -> if (_uiState.value.category != category) return@onSuccess
                val page = data.sessionList.orEmpty()
                val kept = if (mode == 2) state?.sessions.orEmpty() else emptyList()
                val sessions = kept + page.filter { new -> kept.none { it.talker_id == new.talker_id && it.session_type == new.session_type } }
                _uiState.value = _uiState.value.copy(
                    sessions = sessions,
                    isLoading = false,
                    isLoadingMore = false,
                    hasMore = data.hasMore == 1 && page.isNotEmpty(),
                    cursor = page.lastOrNull()?.session_ts ?: cursor,
                    error = null,
                    isRefreshing = false,
                    userInfoMap = sessions.mapNotNull { s -> s.account_info?.let { s.talker_id to SessionUserInfo(s.talker_id, it.name, it.avatarUrl) } }.toMap()
                )
            }
            .onFailure { e ->
                _uiState.value = _uiState.value.copy(isLoading = false, isLoadingMore = false, isRefreshing = false, error = e.message ?: "加载会话失败")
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

    /** Pins [session], or unpins a pinned one; the list reloads in the site's order. */
    fun togglePin(session: SessionItem) = act("置顶失败") { setSessionTop(session.talker_id, session.session_type, session.top_ts == 0L) }

    /** Blocks [session]'s partner from messaging: the session leaves the list. */
    fun blockUser(session: SessionItem) = act("屏蔽失败") {
        runCatching { NetworkModule.messageApi.setMessageControl(session.talker_id, 1, TokenManager.csrfCache.orEmpty()) }
            .mapCatching { if (it.code != 0) error(it.message.ifEmpty { "屏蔽失败" }) }
    }

    /** Marks every session of the dustbin read (the tree's [InboxSessionTask]), then reloads. */
    fun markAllRead() {
        viewModelScope.launch { InboxSessionTask(2, this@InboxViewModel).run() }
    }

    /** Deletes every session of the dustbin (the tree's [InboxSessionTask]), then reloads. */
    fun clearDustbin() {
        viewModelScope.launch { InboxSessionTask(0, this@InboxViewModel).run() }
    }

    /** Runs [action] with the top-bar spinner shown, then reloads the list; a failure shows its message. */
    private fun act(fallback: String, action: suspend () -> Result<Unit>) {
        _uiState.value = _uiState.value.copy(isRefreshing = true, error = null)
        viewModelScope.launch {
            action().onSuccess { loadMoreSessionsFromCursor(_uiState.value, 0L, 1) }
                .onFailure { e -> _uiState.value = _uiState.value.copy(isRefreshing = false, error = e.message ?: fallback) }
        }
    }
}
