package com.android.purebilibili.feature.dynamic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.DynamicRepostContent
import com.android.purebilibili.core.network.DynamicRepostContentItem
import com.android.purebilibili.core.network.DynamicRepostDynReq
import com.android.purebilibili.core.network.DynamicRepostRequest
import com.android.purebilibili.core.network.DynamicThumbRequest
import com.android.purebilibili.core.network.DynamicWebRepostSource
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.DynamicFeedResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.TokenManager

/**
 * The dynamic feed: the followed users' dynamics by tab (0 all, 1 video, 2 bangumi, 3 article),
 * or one user's dynamics on tab 4, paged by the offset the server returns, and the liked ids.
 */
class DynamicViewModel : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(DynamicUiState())
    val uiState: StateFlow<DynamicUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _selectedTab = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = _selectedTab.asStateFlow()

    private val _selectedUserId = MutableStateFlow<Long?>(null)
    val selectedUserId: StateFlow<Long?> = _selectedUserId.asStateFlow()

    @JvmField
    val _likedDynamics = MutableStateFlow<Set<String>>(emptySet())
    val likedDynamics: StateFlow<Set<String>> = _likedDynamics.asStateFlow()

    private var offset = ""
    private var loadedTab: Int? = null
    private var loadJob: Job? = null
    private var started = false

    /** The first time the screen shows, the feed of the selected tab loads. */
    fun setScreenActive(active: Boolean) {
        if (active && !started) activateStartupLoads()
    }

    fun activateStartupLoads() {
        started = true
        if (loadedTab == null) refresh()
    }

    fun selectTab(tab: Int) {
        if (_selectedTab.value == tab && loadedTab == tab) return
        _selectedTab.value = tab
        refresh()
    }

    fun selectUser(mid: Long?) {
        _selectedUserId.value = mid
        if (_selectedTab.value == 4) refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { refreshData(true, _selectedTab.value) }
    }

    fun loadMore(tab: Int = _selectedTab.value) {
        val state = _uiState.value
        if (state.isLoading || !state.hasMore || loadedTab != tab) return
        loadJob = viewModelScope.launch { refreshData(false, tab) }
    }

    fun loadMoreUserDynamics() = loadMore(4)

    /** Loads the first page of [tab] when [refresh], else the page after the last one. */
    suspend fun refreshData(refresh: Boolean, tab: Int) {
        val from = if (refresh) "" else offset
        _isRefreshing.value = refresh
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        try {
            val response = fetch(tab, from)
            val data = response.data
            if (response.code != 0 || data == null) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = response.message.ifBlank { "加载失败" })
                return
            }
            offset = data.offset
            loadedTab = tab
            val visible = data.items.filter { it.visible }
            val items = if (refresh) visible else _uiState.value.items + visible
            if (refresh) _likedDynamics.value = emptySet()
            _likedDynamics.value += visible.filter { it.modules.module_stat?.like?.status == true }.map { it.id_str }
            _uiState.value = DynamicUiState(items = items, isLoading = false, error = null, hasMore = data.has_more)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "网络错误")
        } finally {
            _isRefreshing.value = false
        }
    }

    private suspend fun fetch(tab: Int, from: String): DynamicFeedResponse {
        val api = NetworkModule.dynamicApi
        if (tab == 4) {
            val mid = _selectedUserId.value
            if (mid != null) return api.getSpaceDynamic(mid, from)
        }
        val type = when (tab) { 1 -> "video"; 2 -> "pgc"; 3 -> "article"; else -> "all" }
        return api.getDynamicFeed(type, "", from)
    }

    /** Likes or unlikes [dynamicId]; the local state changes only once the server accepts it. */
    fun toggleLike(dynamicId: String, onResult: (Boolean, String) -> Unit = { _, _ -> }) = signedAction(onResult) { token ->
        val wasLiked = dynamicId in _likedDynamics.value
        val result = NetworkModule.dynamicApi.likeDynamic(token, DynamicThumbRequest(dynamicId, if (wasLiked) 2 else 1))
        if (result.code != 0) {
            onResult(false, result.message.ifBlank { "操作失败" })
            return@signedAction
        }
        _likedDynamics.value = if (wasLiked) _likedDynamics.value - dynamicId else _likedDynamics.value + dynamicId
        onResult(true, if (wasLiked) "已取消" else "已点赞")
    }

    /** Reposts [dynamicId] with the comment [text] (none when blank); [onResult] gets whether it went through and the message to show. */
    fun repostDynamic(dynamicId: String, text: String, onResult: (Boolean, String) -> Unit) = signedAction(onResult) { token ->
        val contents = if (text.isBlank()) emptyList() else listOf(DynamicRepostContentItem(text, 1, ""))
        val request = DynamicRepostRequest(DynamicRepostDynReq(DynamicRepostContent(contents), 4, null), DynamicWebRepostSource(dynamicId))
        val result = NetworkModule.dynamicApi.repostDynamic(token, request)
        if (result.code == 0) onResult(true, "转发成功") else onResult(false, result.message.ifBlank { "转发失败" })
    }

    /** Runs [action] with the account's CSRF token; without a login, or when the call throws, [onResult] gets the failure. */
    private fun signedAction(onResult: (Boolean, String) -> Unit, action: suspend (String) -> Unit) {
        viewModelScope.launch {
            try {
                val token = TokenManager.csrfCache
                if (token.isNullOrEmpty()) onResult(false, "请先登录") else action(token)
            } catch (e: Exception) {
                onResult(false, e.message ?: "网络错误")
            }
        }
    }
}
