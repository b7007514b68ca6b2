/*
 * Keeps the account's watch-later list in one state flow that the screen collects. The init block
 * starts a load, and each load or delete runs in the view model's scope and replaces the whole
 * state when it finishes. A delete asks the site about each video through the retrying helper,
 * then drops only the videos that succeeded and lowers the total by that count.
 */
package com.android.purebilibili.feature.watchlater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.WatchLaterState

/** The account's watch-later list: loaded on start, reloaded on demand; deleting takes videos off at the site. */
class WatchLaterViewModel : ViewModel() {
    val _uiState = MutableStateFlow(WatchLaterState(isLoading = true))
    val uiState: StateFlow<WatchLaterState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    fun loadData() {
        // Shows loading and clears the old error, but keeps the current items on screen until the
        // answer comes.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            _uiState.value = try {
                val response = NetworkModule.api.getWatchLaterList()
                val data = response.data
                if (response.code == 0 && data != null) {
                    val items = data.list.orEmpty().map { item ->
                        VideoItem(
                            id = item.aid, bvid = item.bvid, aid = item.aid, cid = item.cid, title = item.title, pic = item.pic,
                            owner = item.owner, stat = item.stat, duration = item.duration, progress = item.progress
                        )
                    }
                    // Uses the site's count when it is positive, else the number of items, so a
                    // count of 0 with 12 items gives 12. Fields not passed take WatchLaterState's
                    // defaults.
                    WatchLaterState(items, data.count.takeIf { it > 0 } ?: items.size)
                } else {
                    // A non-zero code or missing data keeps the old items and shows the site's
                    // message, or 加载失败 when that message is blank.
                    _uiState.value.copy(isLoading = false, error = response.message.ifBlank { "加载失败" })
                }
            } catch (e: Exception) {
                _uiState.value.copy(isLoading = false, error = e.message ?: "加载失败")
            }
        }
    }

    /** Takes the videos [aids] off the list; those the site refuses stay, with its reason shown. */
    fun deleteItems(aids: List<Long>) {
        viewModelScope.launch {
            val removed = mutableSetOf<Long>()
            var error: String? = null
            for (aid in aids) {
                deleteWatchLaterAidWithRetry(aid, _uiState.value.items.firstOrNull { it.aid == aid }?.bvid.orEmpty())
                    .onSuccess { removed += aid }
                    .onFailure { error = it.message ?: "删除失败" }
            }
            // Reads the state only after every delete has been tried, so the filter works on the
            // list as it is at that moment.
            val state = _uiState.value
            val items = state.items.filter { it.aid !in removed }
            // The total falls by the number of items actually taken off and never goes below 0: a
            // total of 10 with 3 removed gives 7. Only the last failure's message is kept, and a
            // run with no failure sets error to null.
            _uiState.value = state.copy(items = items, total = maxOf(0, state.total - (state.items.size - items.size)), error = error)
        }
    }

    /** Takes [aid] off at the site, trying up to three times while the network fails; the site's refusal is final. */
    suspend fun deleteWatchLaterAidWithRetry(aid: Long, bvid: String): Result<Boolean> {
        var result = ActionRepository.watchLater(aid, add = false)
        var attempt = 1
        // Only an IOException leads to another call, up to three calls in all; a success or any
        // other failure is returned at once.
        while (result.exceptionOrNull() is java.io.IOException && attempt < 3) {
            attempt++
            result = ActionRepository.watchLater(aid, add = false)
        }
        return result
    }
}
