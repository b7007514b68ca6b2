package com.android.purebilibili.feature.message.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.MessageFeedReplyData
import com.android.purebilibili.data.model.response.MessageFeedReplyItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.MessageFeedFetcher
import unnamed.MessageFeedUiState

/**
 * The replies to the account (reply-me): the first page on start and on refresh, then page by page
 * from the last page's cursor (id and time) until the feed reports its end.
 */
class ReplyMeViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<MessageFeedUiState>(MessageFeedUiState.Loading)
    val uiState: StateFlow<MessageFeedUiState> = _uiState.asStateFlow()
    private var cursorId: Long? = null
    private var cursorTime: Long? = null
    private var loadingMore = false
    private var moreJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        _uiState.value = MessageFeedUiState.Loading
        moreJob?.cancel()
        loadingMore = false
        viewModelScope.launch {
            MessageFeedFetcher(2, null, null).fetch().fold(
                onSuccess = { show(emptyList(), it as MessageFeedReplyData) },
                onFailure = { _uiState.value = MessageFeedUiState.Error(it.message ?: "加载失败") }
            )
        }
    }

    /** The next page after the items shown, unless one loads or the feed has ended; a failure keeps the items. */
    fun loadMore() {
        val shown = _uiState.value as? MessageFeedUiState.Success ?: return
        if (!shown.hasMore || loadingMore) return
        loadingMore = true
        moreJob = viewModelScope.launch {
            val result = MessageFeedFetcher(2, cursorId, cursorTime).fetch()
            if (!isActive) return@launch
            result.onSuccess { show(shown.items, it as MessageFeedReplyData) }
            loadingMore = false
        }
    }

    private fun show(kept: List<MessageFeedReplyItem>, data: MessageFeedReplyData) {
        val page = data.items.orEmpty()
        cursorId = data.cursor?.id
        cursorTime = data.cursor?.time
        _uiState.value = MessageFeedUiState.Success(
            kept + page.filter { new -> kept.none { it.id == new.id } },
            data.cursor?.isEnd != true && page.isNotEmpty()
        )
    }
}
