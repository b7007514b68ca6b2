package com.android.purebilibili.feature.audio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FavoriteData
import com.android.purebilibili.data.model.response.FavoriteResourceResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AudioPlayerSource
import unnamed.FavoriteEntry
import unnamed.ListenArtist
import unnamed.ListenPlaylist
import unnamed.ListenSection
import unnamed.ListenVideoAlbum
import unnamed.TokenManager

/**
 * The 听视频 tab's library, made of the account's favourites: its folders as playlists, the collections it
 * subscribed to or keeps in a folder as albums, the owners of its favourite videos as singers. A playlist or
 * album opens with its songs (the first page of the folder or collection), a singer with theirs.
 */
class ListenVideoViewModel : ViewModel() {
    val _uiState = MutableStateFlow(AudioPlayerSource())
    val uiState: StateFlow<AudioPlayerSource> = _uiState.asStateFlow()
    private var detailJob: Job? = null
    private var lastOpened: (() -> Unit)? = null

    init {
        refresh()
    }

    /** Loads the library again from the account's favourites. */
    fun refresh() {
        _uiState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            try {
                val mid = TokenManager.midCache ?: throw Exception("登录后可收听收藏夹中的视频")
                val response = NetworkModule.api.getFavFolders(mid)
                if (response.code != 0) throw Exception(response.message.ifBlank { "加载失败" })
                val folders = response.data?.list.orEmpty()
                val collected = runCatching { NetworkModule.api.getCollectedFavFolders(mid, 1, PAGE_SIZE).data?.list }.getOrNull().orEmpty()
                val favorites = folders.flatMap { folder ->
                    runCatching { NetworkModule.api.getFavoriteList(folder.id, PAGE_SIZE, 1).data?.medias }.getOrNull().orEmpty()
                }
                _uiState.update {
                    it.copy(
                        playlists = folders.map { f -> ListenPlaylist(f.id, f.title, f.cover, f.media_count) },
                        albums = mergeAlbums(collected, favorites), artists = groupArtists(favorites), isLoading = false
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "加载失败") }
            }
        }
    }

    fun selectSection(section: ListenSection) = _uiState.update { it.copy(section = section) }

    /** Opens a playlist: the folder's songs. */
    fun openPlaylist(item: ListenPlaylist) = openDetail(item.title) { NetworkModule.api.getFavoriteList(item.id, PAGE_SIZE, 1) }

    /** Opens an album: the collection's songs. */
    fun openAlbum(album: ListenVideoAlbum) = openDetail(album.title) { NetworkModule.api.getFavoriteSeasonResources(album.seasonId, 1, PAGE_SIZE) }

    /** Opens a singer: the songs of theirs in the favourites. */
    fun openArtist(artist: ListenArtist) {
        detailJob?.cancel()
        lastOpened = { openArtist(artist) }
        _uiState.update { it.copy(detailTitle = artist.name, detailTracks = artist.songs, detailLoading = false, detailError = null) }
    }

    fun closeDetail() {
        detailJob?.cancel()
        lastOpened = null
        _uiState.update { it.copy(detailTitle = null, detailTracks = emptyList(), detailLoading = false, detailError = null) }
    }

    /** Opens the last playlist, album or singer again (after its songs failed to load). */
    fun retryDetail() {
        lastOpened?.invoke()
    }

    private fun openDetail(title: String, load: suspend () -> FavoriteResourceResponse) {
        detailJob?.cancel()
        lastOpened = { openDetail(title, load) }
        _uiState.update { it.copy(detailTitle = title, detailTracks = emptyList(), detailLoading = true, detailError = null) }
        detailJob = viewModelScope.launch {
            try {
                val response = load()
                if (response.code != 0) throw Exception(response.message.ifBlank { "加载失败" })
                val tracks = response.data?.medias.orEmpty().mapNotNull(FavoriteEntry::of)
                _uiState.update { it.copy(detailTracks = tracks, detailLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(detailLoading = false, detailError = e.message ?: "加载失败") }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * The albums: the subscribed collections (folder type 21), then the collections kept in a folder
         * (favourite type 21, season_id else id); blank titles and ids are left out, one album a season, the first kept.
         */
        fun mergeAlbums(collected: List<FavFolder>, favorites: List<FavoriteData>): List<ListenVideoAlbum> {
            val subscribed = collected.filter { it.type == 21 && it.id > 0L && it.title.isNotBlank() }.map {
                ListenVideoAlbum(it.id, it.title.trim(), it.cover.trim(), it.media_count.coerceAtLeast(0), it.upper?.name.orEmpty().trim(),
                    it.upper?.mid?.takeIf { mid -> mid > 0L } ?: it.mid.coerceAtLeast(0L))
            }
            val kept = favorites.filter { it.type == 21 && it.title.isNotBlank() }.mapNotNull {
                val seasonId = it.season_id.takeIf { id -> id > 0L } ?: it.id.takeIf { id -> id > 0L } ?: return@mapNotNull null
                ListenVideoAlbum(seasonId, it.title.trim(), it.cover.trim(), it.media_count.coerceAtLeast(0), it.upper?.name.orEmpty().trim(),
                    it.upper?.mid?.coerceAtLeast(0L) ?: 0L)
            }
            return (subscribed + kept).distinctBy { it.seasonId }
        }

        /** The singers: the favourites' songs, each video once, grouped by owner (the first song names them), by name. */
        fun groupArtists(favorites: List<FavoriteData>): List<ListenArtist> =
            favorites.mapNotNull(FavoriteEntry::of).distinctBy { it.bvid }.groupBy { it.mid }
                .map { (mid, songs) -> ListenArtist(mid, songs.first().ownerName, songs.first().ownerFace, songs) }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
    }
}
