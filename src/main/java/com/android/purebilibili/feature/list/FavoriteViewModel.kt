package com.android.purebilibili.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.FavoriteRepository
import unnamed.PagedListUiState
import unnamed.TokenManager

/** The account's favourite folders and the videos of the open one, page by page; the first folder opens on start. */
class FavoriteViewModel : ViewModel() {
    val _uiState = MutableStateFlow(PagedListUiState(title = "我的收藏", isLoading = true))
    val uiState: StateFlow<PagedListUiState> = _uiState.asStateFlow()
    private val _folders = MutableStateFlow<List<FavFolder>>(emptyList())
    val folders: StateFlow<List<FavFolder>> = _folders.asStateFlow()
    private val _subscribedFolders = MutableStateFlow<List<FavFolder>>(emptyList())
    /** The folders and collections the account subscribed to (追更). */
    val subscribedFolders: StateFlow<List<FavFolder>> = _subscribedFolders.asStateFlow()

    private var mediaId = 0L
    private var page = 1
    private var hasMore = false
    private var loadJob: Job? = null

    init {
        reload()
    }

    /** Loads the account's folders again and opens the first. */
    fun reload() {
        viewModelScope.launch {
            val mid = TokenManager.midCache
            val folders = try {
                if (mid == null) throw Exception("账号未登录")
                val response = NetworkModule.api.getFavFolders(mid)
                if (response.code != 0) throw Exception(response.message.ifBlank { "加载失败" })
                response.data?.list.orEmpty()
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "加载失败")
                return@launch
            }
            _folders.value = folders
            _subscribedFolders.value = try {
                NetworkModule.api.getCollectedFavFolders(mid, 1, PAGE_SIZE).data?.list.orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
            if (folders.isEmpty()) _uiState.value = _uiState.value.copy(isLoading = false) else loadFolder(0)
        }
    }

    /** Opens the folder at [index] of [folders] from its first page. */
    fun loadFolder(index: Int) {
        val folder = _folders.value.getOrNull(index) ?: return
        mediaId = folder.id
        _uiState.value = PagedListUiState(title = folder.title, isLoading = true)
        load(1)
    }

    /** The open folder's videos; the screen's pages all show the open folder. */
    fun getFolderUiState(page: Int): StateFlow<PagedListUiState> = uiState

    /** A subscribed collection (folder type 21, none of [folders]) that the list page opens on its own page. */
    val openedSubscription = MutableStateFlow<FavFolder?>(null)

    /** Opens [folder] from the account's folders. */
    fun openFolder(folder: FavFolder) {
        val index = _folders.value.indexOfFirst { it.id == folder.id }
        if (index >= 0) loadFolder(index) else if (folder.type == 21) openedSubscription.value = folder
    }

    /** Takes [video] out of the open folder at the site, then off the list. */
    fun removeFromFolder(video: VideoItem) {
        val folder = mediaId
        viewModelScope.launch {
            try {
                val csrf = TokenManager.csrfCache?.takeIf { it.isNotBlank() } ?: throw Exception("请先登录")
                val response = NetworkModule.api.batchDelFavResource(folder, "${video.aid}:2", csrf)
                if (response.code != 0) throw Exception(response.message.ifBlank { "取消收藏失败" })
                val state = _uiState.value
                _uiState.value = state.copy(items = state.items.filter { it.aid != video.aid }, error = null)
                if (hasMore && mediaId == folder) load(page)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = e.message ?: "取消收藏失败")
            }
        }
    }

    /** The favourite whose folder picker shows (a long press on it), none while it is closed. */
    val moveCandidate = MutableStateFlow<VideoItem?>(null)

    /** The account's folders other than the open one: where a favourite can move. */
    fun moveTargets(): List<FavFolder> = _folders.value.filter { it.id != mediaId }

    /** Moves [video] from the open folder into [target] at the site (one call adds and removes), then off the list; the counts follow. */
    fun moveToFolder(video: VideoItem, target: FavFolder) {
        val folder = mediaId
        moveCandidate.value = null
        viewModelScope.launch {
            try {
                val csrf = TokenManager.csrfCache?.takeIf { it.isNotBlank() } ?: throw Exception("请先登录")
                val response = NetworkModule.api.dealFavorite(video.aid, target.id.toString(), folder.toString(), csrf)
                if (response.code != 0) throw Exception(response.message.ifBlank { "移动失败" })
                if (hasMore && mediaId == folder) load(page)
                _folders.value = _folders.value.map {
                    when (it.id) {
                        folder -> it.copy(media_count = (it.media_count - 1).coerceAtLeast(0))
                        target.id -> it.copy(media_count = it.media_count + 1)
                        else -> it
                    }
                }
                val state = _uiState.value
                _uiState.value = state.copy(items = state.items.filter { it.aid != video.aid }, error = null)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = e.message ?: "移动失败")
            }
        }
    }

    /** Has the site clean the open folder of its invalid (失效) items, then loads it again; a failure shows as the list's error. */
    internal fun cleanInvalidResourcesInSelectedFolder() {
        val folder = mediaId
        viewModelScope.launch {
            FavoriteRepository.clearInvalidFavorites(folder)
                .onSuccess { if (mediaId == folder) load(1) }
                .onFailure { _uiState.value = _uiState.value.copy(error = "清理失败: ${it.message ?: "请稍后重试"}") }
        }
    }

    /** The next page of the open folder, unless one loads or the folder has ended. */
    fun loadMore() {
        if (!hasMore || _uiState.value.isLoading || loadJob?.isActive == true) return
        load(page + 1)
    }

    private fun load(pn: Int) {
        val folder = mediaId
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val response = NetworkModule.api.getFavoriteList(folder, PAGE_SIZE, pn)
                val data = response.data
                if (response.code != 0 || data == null) throw Exception(response.message.ifBlank { "加载失败" })
                page = pn
                hasMore = data.has_more
                val items = data.medias.orEmpty().map { it.toVideoItem() }
                val state = _uiState.value
                _uiState.value = state.copy(items = if (pn == 1) items else state.items + items.filter { item -> state.items.none { it.aid == item.aid } }, isLoading = false, error = null, hasMore = hasMore)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "加载失败")
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
