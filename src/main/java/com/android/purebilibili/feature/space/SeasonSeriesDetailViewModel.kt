package com.android.purebilibili.feature.space

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.PagedListUiState

/**
 * A collection's (type "season") or series' ("series") videos on the common list screen, page by page, or a
 * collection subscribed in the favourites (type "favorite_season", as the tree's `toFavoriteSeasonEntry` names it)
 * (the tree's `FetchSeasonArchivesContinuation`, `SeriesArchivesContinuation` and
 * `FetchFavoriteSeasonResourcesContinuation` are the frames of its three fetches). A page that fails leaves the
 * list as it was, with the error.
 */
class SeasonSeriesDetailViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(PagedListUiState(isLoading = true))
    val uiState: StateFlow<PagedListUiState> = _uiState.asStateFlow()
    var type = ""
    var id = 0L
    var mid = 0L
    var ownerName = ""
    var page = 0
    val pageSize = 30

    /** Opens a collection or series from its first page; the same one again keeps what is shown. */
    fun init(type: String, id: Long, mid: Long, title: String, ownerName: String) {
        if (type == this.type && id == this.id) return
        this.type = type
        this.id = id
        this.mid = mid
        this.ownerName = ownerName
        page = 0
        _uiState.value = PagedListUiState(title = title, isLoading = false, hasMore = true)
        loadMore()
    }

    /** The next page, unless one loads or the list has ended. */
    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || !state.hasMore) return
        _uiState.value = state.copy(isLoading = true, error = null)
        val target = id
        viewModelScope.launch {
            val next = runCatching {
                when (type) {
                    "series" -> fetchSeriesArchives()
                    "favorite_season" -> fetchFavoriteSeasonResources()
                    else -> fetchSeasonArchives()
                }
            }
            if (target != id) return@launch
            val current = _uiState.value
            _uiState.value = next.fold(
                onSuccess = { (items, total) ->
                    page++
                    val known = current.items.map { it.bvid }.toSet()
                    val all = current.items + items.filter { it.bvid !in known }
                    current.copy(items = all, isLoading = false, hasMore = items.isNotEmpty() && all.size < total)
                },
                onFailure = { current.copy(isLoading = false, error = it.message ?: "加载失败") }
            )
        }
    }

    /** The collection's next page and its total. */
    suspend fun fetchSeasonArchives(): Pair<List<VideoItem>, Int> {
        val response = NetworkModule.spaceApi.getSeasonArchives(mid, id, page + 1, pageSize)
        val data = response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifBlank { "加载失败" })
        val items = data.archives.map { VideoItem(id = it.aid, aid = it.aid, bvid = it.bvid, title = it.title, pic = it.pic, duration = it.duration, pubdate = it.pubdate,
            owner = Owner(mid = mid, name = it.author.ifBlank { ownerName }), stat = Stat(view = it.stat.view.toInt(), danmaku = it.stat.danmaku.toInt())) }
        return items to data.page.total
    }

    /** The series' next page and its total. */
    suspend fun fetchSeriesArchives(): Pair<List<VideoItem>, Int> {
        val response = NetworkModule.spaceApi.getSeriesArchives(mid, id, page + 1, pageSize)
        val data = response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifBlank { "加载失败" })
        val items = data.archives.map { VideoItem(id = it.aid, aid = it.aid, bvid = it.bvid, title = it.title, pic = it.pic, duration = it.duration, pubdate = it.pubdate,
            owner = Owner(mid = mid, name = it.author.ifBlank { ownerName }), stat = Stat(view = it.stat.view.toInt(), danmaku = it.stat.danmaku.toInt())) }
        return items to data.page.total
    }

    /** The subscribed collection's next page from the favourites' season list, and its total. */
    suspend fun fetchFavoriteSeasonResources(): Pair<List<VideoItem>, Int> {
        val response = NetworkModule.api.getFavoriteSeasonResources(id, page + 1, pageSize)
        val data = response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifBlank { "加载失败" })
        val items = data.medias.orEmpty().map { it.toVideoItem() }
        return items to (data.info?.media_count ?: items.size)
    }
}
