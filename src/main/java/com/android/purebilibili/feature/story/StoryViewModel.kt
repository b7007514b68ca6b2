package com.android.purebilibili.feature.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.StoryUiState

/**
 * The portrait story page's feed (`x/v2/feed/index/story`): loads the first page when created, and again on
 * [refresh]; a failure keeps the items already shown and gives the error.
 */
class StoryViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(StoryUiState(emptyList(), null, true, 0))
    val uiState: StateFlow<StoryUiState> = _uiState.asStateFlow()
    private var loadJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        _uiState.value = StoryUiState.copy(_uiState.value, null, true, null, 0, 9)
        loadJob = viewModelScope.launch {
            val result = runCatching { NetworkModule.storyApi.getStoryFeed(1, 20) }
            ensureActive()
            val response = result.getOrNull()
            _uiState.value = if (response != null && response.code == 0) {
                StoryUiState(response.data?.items.orEmpty(), null, false, 0)
            } else {
                val message = response?.message?.ifBlank { null } ?: result.exceptionOrNull()?.message ?: "加载失败"
                StoryUiState.copy(_uiState.value, null, false, message, 0, 9)
            }
        }
    }
}
