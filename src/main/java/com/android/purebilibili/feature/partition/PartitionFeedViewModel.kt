package com.android.purebilibili.feature.partition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ALL_CATEGORIES
import unnamed.PartitionCategory
import unnamed.PartitionFeedUiState
import unnamed.copy
import unnamed.loadPartitionVideos

/**
 * The partition page's list: the videos of the selected partition of the side rail ("全站", the
 * first, lists the recommendation feed), page by page through [loadPartitionVideos]. Choosing
 * another partition starts it over from its first page; a load of the partition left behind is
 * dropped ([requestGeneration]).
 */
class PartitionFeedViewModel : ViewModel() {
    val _uiState = MutableStateFlow(PartitionFeedUiState(ALL_CATEGORIES.first(), emptyList(), false, null))
    val uiState: StateFlow<PartitionFeedUiState> = _uiState.asStateFlow()

    /** The next page to load. */
    var currentPage = 1

    /** Counts the loads started; a load's result is taken only while it is the latest. */
    var requestGeneration = 0

    /** False once a page came back empty. */
    var hasMore = true

    private var loadJob: Job? = null

    init {
        load(reset = true)
    }

    /** Shows [category]'s videos from its first page; the partition already shown stays as it is. */
    fun selectPartition(category: PartitionCategory) {
        if (category.id == _uiState.value.selectedPartition.id) return
        _uiState.update { it.copy(selectedPartition = category, videos = emptyList()) }
        load(reset = true)
    }

    /** The next page, unless one loads or the partition's list has ended. */
    fun loadMore() {
        if (_uiState.value.isLoading || !hasMore) return
        load(reset = false)
    }

    private fun load(reset: Boolean) {
        if (reset) {
            currentPage = 1
            hasMore = true
        }
        val generation = ++requestGeneration
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadPartitionVideos(_uiState.value.selectedPartition, generation, reset) }
    }
}
