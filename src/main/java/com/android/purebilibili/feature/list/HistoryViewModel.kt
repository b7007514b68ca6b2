package com.android.purebilibili.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.HistoryItem
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.DeleteHistoryItemCoroutine
import unnamed.HistoryApiHolder
import unnamed.PagedListUiState
import unnamed.TokenManager

/**
 * The watch history, newest first, page by page along the site's cursor. A page that adds no new
 * entry, or a cursor whose max is 0, ends the list. Entries are keyed by [historyItemRenderKey];
 * deleting takes them off at the site, one at a time.
 */
class HistoryViewModel : ViewModel() {
    val _uiState = MutableStateFlow(PagedListUiState(title = "历史记录", isLoading = true))
    val uiState: StateFlow<PagedListUiState> = _uiState.asStateFlow()
    val _hasMoreState = MutableStateFlow(true)
    val hasMoreState: StateFlow<Boolean> = _hasMoreState.asStateFlow()
    val _isLoadingMoreState = MutableStateFlow(false)
    val isLoadingMoreState: StateFlow<Boolean> = _isLoadingMoreState.asStateFlow()
    /** The history entry behind each listed video, by render key. */
    val _historyItemsByRenderKey = LinkedHashMap<String, HistoryItem>()

    var cursorMax = 0L
    var cursorViewAt = 0L
    var cursorBusiness = ""
    private val deleter = Mutex()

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
                    _historyItemsByRenderKey.clear()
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
        val newItems = data.list.orEmpty().map { it.toHistoryItem() }
            .filter { it.videoItem.historyItemRenderKey() !in _historyItemsByRenderKey }
        newItems.forEach { _historyItemsByRenderKey[it.videoItem.historyItemRenderKey()] = it }
        val cursor = data.cursor
        if (cursor != null) {
            cursorMax = cursor.max
            cursorViewAt = cursor.view_at
            cursorBusiness = cursor.business
        }
        _hasMoreState.value = newItems.isNotEmpty() && cursor != null && cursor.max > 0
        _uiState.value = _uiState.value.copy(items = _uiState.value.items + newItems.map { it.videoItem })
    }

    /** The history entry of a listed video. */
    fun historyItemOf(video: VideoItem): HistoryItem? = _historyItemsByRenderKey[video.historyItemRenderKey()]

    /** Deletes one entry by its site key; a failure is tried once more. */
    suspend fun deleteHistoryItemWithRetry(kid: String, bvid: String): Result<Unit> {
        var result: Result<Unit> = Result.failure(Exception("删除失败"))
        repeat(2) {
            result = runCatching {
                val csrf = TokenManager.csrfCache?.takeIf { it.isNotBlank() } ?: throw Exception("请先登录")
                val response = HistoryApiHolder.api.deleteHistory(kid, csrf)
                if (response.code != 0) throw Exception(response.message.ifBlank { "删除失败" })
            }
            if (result.isSuccess) return result
        }
        return result
    }

    /** Deletes the one entry [key] (the card dissolves as it leaves the list). */
    fun startVideoDissolve(key: String) = deleteHistoryItems(setOf(key))

    /** Deletes the entries [keys] one by one; those the site refuses stay, with its reason shown. */
    fun deleteHistoryItems(keys: Set<String>) {
        viewModelScope.launch {
            val removed = keys.filter { key ->
                val item = _historyItemsByRenderKey[key] ?: return@filter false
                DeleteHistoryItemCoroutine(item, deleter, this@HistoryViewModel, item.videoItem.bvid, key).invokeSuspend() != null
            }.toSet()
            removed.forEach { _historyItemsByRenderKey.remove(it) }
            val state = _uiState.value
            _uiState.value = state.copy(
                items = state.items.filter { it.historyItemRenderKey() !in removed },
                error = if (removed.size < keys.size) "删除失败" else null
            )
        }
    }

    /** Clears the whole history at the site, then the list. */
    fun clearAllHistory() {
        viewModelScope.launch {
            runCatching {
                val csrf = TokenManager.csrfCache?.takeIf { it.isNotBlank() } ?: throw Exception("请先登录")
                val response = HistoryApiHolder.api.clearHistory(csrf)
                if (response.code != 0) throw Exception(response.message.ifBlank { "清空失败" })
            }.onSuccess {
                _historyItemsByRenderKey.clear()
                _hasMoreState.value = false
                _uiState.value = _uiState.value.copy(items = emptyList(), error = null)
            }.onFailure { _uiState.value = _uiState.value.copy(error = it.message ?: "清空失败") }
        }
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}

/** The key a history entry is listed and selected by: its video and entry id. */
fun VideoItem.historyItemRenderKey(): String = "${bvid}_$id"
