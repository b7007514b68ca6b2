/*
 * Loads a topic's details and its first page of dynamics, then appends later pages, publishing
 * each result as a whole TopicState. load must run first, since it sets the topicId and cursor
 * that loadMore reads.
 */
package com.android.purebilibili.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.TopicState

/** A topic's page: its details, then its dynamics page by page; a failure keeps the server's message. */
class TopicDetailViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(TopicState())
    val uiState: StateFlow<TopicState> = _uiState

    fun load(topicId: Long) {
        // Drops any earlier items and error; isLoading makes loadMore return while this load runs.
        _uiState.value = TopicState(topicId = topicId, isLoading = true)
        viewModelScope.launch {
            val loaded = runCatching {
                val detail = NetworkModule.dynamicApi.getTopicDetail(topicId)
                // error throws with the server's message, or with the fallback when that message
                // is blank; runCatching turns it into the failure whose message is shown.
                val topic = detail.data?.top_details?.topic_item ?: error(detail.message.ifBlank { "话题不存在" })
                // The first page is asked for with an empty cursor; the page's offset becomes the
                // cursor for the next one.
                val feed = NetworkModule.dynamicApi.getTopicFeed(topicId, "")
                val cards = feed.data?.topic_card_list ?: error(feed.message.ifBlank { "加载失败" })
                TopicState(topicId, topic, cards.items, hasMore = cards.hasMore, cursor = cards.offset)
            }
            _uiState.value = loaded.getOrElse { TopicState(topicId, error = it.message ?: "加载失败") }
        }
    }

    /** Appends the next page of dynamics, once at a time and only while there are more. */
    fun loadMore() {
        val state = _uiState.value
        // Returns while any load is in flight or after the last page, so repeated calls near the
        // list's end ask once.
        if (state.isLoading || !state.hasMore) return
        _uiState.value = state.copy(isLoading = true)
        viewModelScope.launch {
            val result = runCatching {
                val feed = NetworkModule.dynamicApi.getTopicFeed(state.topicId, state.cursor)
                feed.data?.topic_card_list ?: error(feed.message.ifBlank { "加载失败" })
            }
            val page = result.getOrNull()
            // On failure hasMore turns false, so no further page is asked for. Both branches copy
            // the snapshot taken before isLoading was set, so isLoading goes back to false. For
            // example, 20 items plus a page of 20 gives 40.
            _uiState.value = if (page == null) state.copy(hasMore = false, error = result.exceptionOrNull()?.message ?: "加载失败")
            else state.copy(items = state.items + page.items, hasMore = page.hasMore, cursor = page.offset)
        }
    }
}
