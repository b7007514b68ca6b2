package com.android.purebilibili.feature.space

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.SpaceApi
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoData
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.SpaceUiState

/**
 * A user's space: the profile, the follow counts and the uploaded videos, page by page. Opening
 * another space replaces a load that still runs; a page that arrives for an older space is dropped.
 */
class SpaceViewModel : ViewModel() {
    val _uiState = MutableStateFlow<SpaceUiState>(SpaceUiState.Loading)
    val uiState: StateFlow<SpaceUiState> = _uiState.asStateFlow()

    val spaceApi: SpaceApi = NetworkModule.spaceApi
    var currentMid = 0L
    var currentPage = 1
    val pageSize = 30
    var currentOrder = VideoSortOrder.PUBDATE
    private var loadJob: Job? = null

    /** Opens the space of [mid]: profile, counts and the first video page load side by side. */
    fun loadSpaceInfo(mid: Long) {
        currentMid = mid
        currentPage = 1
        loadJob?.cancel()
        _uiState.value = SpaceUiState.Loading
        loadJob = viewModelScope.launch {
            val state = try {
                coroutineScope {
                    val info = async { fetchSpaceUserInfo(mid) }
                    val stat = async { runCatching { spaceApi.getRelationStat(mid).data }.getOrNull() }
                    val videos = async { fetchSpaceVideos(mid, 1) }
                    val page = videos.await()
                    SpaceUiState.Success(
                        userInfo = info.await(),
                        relationStat = stat.await(),
                        videos = page.list.vlist,
                        totalVideos = page.page.count,
                        hasMoreVideos = page.page.pn * page.page.ps < page.page.count,
                        sortOrder = currentOrder
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SpaceUiState.Error(e.message ?: "加载失败")
            }
            if (mid == currentMid) _uiState.value = state
        }
    }

    /** The next page of videos, unless one loads or the list has ended. */
    fun loadMoreVideos() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.videosLoading || !state.hasMoreVideos) return
        val mid = currentMid
        _uiState.value = state.copy(videosLoading = true)
        loadJob = viewModelScope.launch {
            val page = runCatching { fetchSpaceVideos(mid, currentPage + 1) }.getOrNull()
            val current = _uiState.value as? SpaceUiState.Success ?: return@launch
            if (mid != currentMid) return@launch
            if (page == null) {
                _uiState.value = current.copy(videosLoading = false)
                return@launch
            }
            currentPage = page.page.pn
            val known = current.videos.map { it.bvid }.toSet()
            _uiState.value = current.copy(
                videos = current.videos + page.list.vlist.filter { it.bvid !in known },
                totalVideos = page.page.count,
                videosLoading = false,
                hasMoreVideos = page.list.vlist.isNotEmpty() && page.page.pn * page.page.ps < page.page.count
            )
        }
    }

    /** Lists the videos again from the first page in [order]; a page of the old order that still arrives is dropped. */
    fun selectSortOrder(order: VideoSortOrder) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (order == state.sortOrder) return
        val mid = currentMid
        currentOrder = order
        loadJob?.cancel()
        _uiState.value = state.copy(sortOrder = order, videosLoading = true)
        loadJob = viewModelScope.launch {
            val page = runCatching { fetchSpaceVideos(mid, 1) }.getOrNull()
            val current = _uiState.value as? SpaceUiState.Success ?: return@launch
            if (mid != currentMid || order != currentOrder) return@launch
            if (page == null) {
                _uiState.value = current.copy(videosLoading = false)
                return@launch
            }
            currentPage = page.page.pn
            _uiState.value = current.copy(
                videos = page.list.vlist,
                totalVideos = page.page.count,
                videosLoading = false,
                hasMoreVideos = page.page.pn * page.page.ps < page.page.count
            )
        }
    }

    /** Follows or unfollows the space's owner; the shown state changes only when the site agrees. */
    fun toggleFollow() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        val mid = state.userInfo.mid
        viewModelScope.launch {
            val followed = ActionRepository.followUser(mid, !state.userInfo.isFollowed).getOrNull() ?: return@launch
            val current = _uiState.value as? SpaceUiState.Success ?: return@launch
            if (current.userInfo.mid != mid) return@launch
            val stat = current.relationStat
            val delta = if (followed == current.userInfo.isFollowed) 0 else if (followed) 1 else -1
            _uiState.value = current.copy(
                userInfo = current.userInfo.copy(isFollowed = followed),
                relationStat = stat?.copy(follower = stat.follower + delta)
            )
        }
    }

    suspend fun fetchSpaceUserInfo(mid: Long): SpaceUserInfo {
        val response = spaceApi.getSpaceInfo(signed(mapOf("mid" to mid.toString())))
        return response.data?.takeIf { response.code == 0 }
            ?: throw Exception(response.message.ifEmpty { "用户信息加载失败(${response.code})" })
    }

    suspend fun fetchSpaceVideos(mid: Long, page: Int): SpaceVideoData {
        val params = mapOf("mid" to mid.toString(), "pn" to page.toString(), "ps" to pageSize.toString(), "order" to currentOrder.apiValue)
        val response = spaceApi.getSpaceVideos(signed(params))
        if (response.code == -403) WbiKeyManager.invalidateCache()
        return response.data?.takeIf { response.code == 0 }
            ?: throw Exception(response.message.ifEmpty { "投稿加载失败(${response.code})" })
    }

    private suspend fun signed(params: Map<String, String>): Map<String, String> {
        val keys = WbiKeyManager.getWbiKeys().getOrNull() ?: return params
        return WbiUtils.sign(params, keys.first, keys.second)
    }
}
