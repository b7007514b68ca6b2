package com.android.purebilibili.feature.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.repository.VideoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The category page's list (`category/{tid}`): the partition's newest videos, page by page. A new
 * category starts over from its first page; [loadMore] asks for the next one unless one loads or
 * the list has ended. A failed page keeps the videos shown and tells why in [error].
 */
class CategoryViewModel : ViewModel() {
    private val _videos = MutableStateFlow<List<VideoItem>>(emptyList())
    val videos: StateFlow<List<VideoItem>> = _videos.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var categoryId = -1
    private var nextPage = 1
    private var hasMore = true
    private var loadJob: Job? = null

    /** Shows [tid]'s videos from the first page; the category already shown stays as it is. */
    fun loadCategory(tid: Int) {
        if (tid == categoryId) return
        categoryId = tid
        nextPage = 1
        hasMore = true
        _videos.value = emptyList()
        loadJob?.cancel()
        _isLoading.value = false
        loadPage()
    }

    /** The next page of the category. */
    fun loadMore() {
        if (_isLoading.value || !hasMore || categoryId < 0) return
        loadPage()
    }

    private fun loadPage() {
        val tid = categoryId
        val page = nextPage
        _isLoading.value = true
        _error.value = null
        loadJob = viewModelScope.launch {
            VideoRepository.fetchPartition(tid, page)
                .onSuccess { items ->
                    val known = _videos.value.mapTo(HashSet()) { it.bvid }
                    _videos.value = _videos.value + items.filter { known.add(it.bvid) }
                    hasMore = items.isNotEmpty()
                    if (items.isNotEmpty()) nextPage = page + 1
                }
                .onFailure { _error.value = it.message ?: "加载失败" }
            _isLoading.value = false
        }
    }
}
