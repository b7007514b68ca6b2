package com.android.purebilibili.feature.space

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.SpaceApi
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.MyFollowBangumiData
import com.android.purebilibili.data.model.response.SeasonArchiveItem
import com.android.purebilibili.data.model.response.SeasonItem
import com.android.purebilibili.data.model.response.SeasonsSeriesData
import com.android.purebilibili.data.model.response.SeriesArchiveItem
import com.android.purebilibili.data.model.response.SeriesItem
import com.android.purebilibili.data.model.response.SpaceArticleData
import com.android.purebilibili.data.model.response.SpaceAudioData
import com.android.purebilibili.data.model.response.SpaceTopArcData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoData
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.HomeTab
import unnamed.SpaceFetchContinuation
import unnamed.SpaceUiState
import unnamed.TokenManager
import unnamed.contributionFilterOf
import unnamed.VideoKind
import unnamed.fetchSpaceArchivesContinuation
import unnamed.loadSpaceDynamic
import unnamed.loadSpaceSupplemental

/**
 * A user's space: the profile, the follow counts and the uploaded videos, page by page; then (the tree's
 * `loadSpaceSupplemental`) its collections and series with their first videos, audio and articles, and
 * the notice and pinned video (`SpaceFetchContinuation`); dynamics load when their tab opens (the tree's
 * `loadSpaceDynamic`). Opening another space replaces a load that still runs; a page that arrives for an
 * older space is dropped.
 */
class SpaceViewModel : ViewModel() {
    val _uiState = MutableStateFlow<SpaceUiState>(SpaceUiState.Loading)
    val uiState: StateFlow<SpaceUiState> = _uiState.asStateFlow()

    val spaceApi: SpaceApi = NetworkModule.spaceApi
    var currentMid = 0L
    var currentPage = 1
    var pageSize = 30
    var currentOrder = VideoSortOrder.PUBDATE
    /** The category the videos are listed in (0: all). */
    var currentTid = 0
    private var loadJob: Job? = null
    /** Counts the loads of a space; the supplemental results of an older one are dropped. */
    var activeSpaceLoadGeneration = 0L
    /** Collections and series whose first videos are fetched when the list answer carries none. */
    val collectionPreviewLimit = 6
    val articlePageSize = 12
    val audioPageSize = 30
    val subscriptionPageSize = 15

    /** Opens the space of [mid]: profile, counts and the first video page load side by side. */
    fun loadSpaceInfo(mid: Long) {
        currentMid = mid
        currentPage = 1
        currentTid = 0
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
                        videoCount = page.page.count,
                        hasMoreVideos = page.page.pn * page.page.ps < page.page.count,
                        sortOrder = currentOrder,
                        isLoggedIn = TokenManager.midCache != null
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SpaceUiState.Error(e.message ?: "加载失败")
            }
            if (mid != currentMid) return@launch
            _uiState.value = state
            if (state !is SpaceUiState.Success) return@launch
            // not children of loadJob: another order or page must not cancel them
            val generation = ++activeSpaceLoadGeneration
            viewModelScope.launch { loadSpaceSupplemental(mid, generation) }
            loadSpaceHome()
            viewModelScope.launch {
                val notice = SpaceFetchContinuation(this@SpaceViewModel, 0).invoke() as String?
                val topArc = SpaceFetchContinuation(this@SpaceViewModel, 1).invoke() as SpaceTopArcData?
                updateSuccess(mid) { it.copy(notice = notice.orEmpty(), topArc = topArc) }
            }
        }
    }

    /** The dynamics liked from this page (their cards show the like). */
    val likedDynamicIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * The 主页's own lists beside the videos: the space's created and subscribed favourite folders, its liked
     * videos, its recent coin videos (only the space's aggregate answer carries them) and its followed bangumi (the site answers these only where the owner shows them); each list
     * that fails stays empty.
     */
    fun loadSpaceHome() {
        val mid = currentMid
        updateSuccess(mid) { it.copy(isLoggedIn = TokenManager.midCache != null, isSubscriptionLoading = true) }
        viewModelScope.launch {
            val created = async { runCatching { NetworkModule.api.getFavFolders(mid).data?.list }.getOrNull().orEmpty() }
            val collected = async { runCatching { NetworkModule.api.getCollectedFavFolders(mid, 1, 20).data?.list }.getOrNull().orEmpty() }
            val liked = async { runCatching { NetworkModule.api.getLikedVideos(mid).data?.list }.getOrNull().orEmpty() }
            val bangumi = async { fetchSubscriptions(mid, 1) }
            val coins = async { runCatching { spaceApi.getSpaceAggregate(mid).data?.coinArchive?.item }.getOrNull().orEmpty() }
            val createdFolders = created.await()
            val collectedFolders = collected.await()
            val likedVideos = liked.await()
            val page = bangumi.await()
            updateSuccess(mid) {
                it.copy(
                    createdFolders = createdFolders, collectedFolders = collectedFolders, likedVideos = likedVideos, coinVideos = coins.await(),
                    subscriptions = page?.list.orEmpty(), isSubscriptionLoading = false,
                    hasMoreSubscriptions = page != null && page.list.isNotEmpty() && page.pn * page.ps < page.total
                )
            }
        }
    }

    /** The next page of the space's followed bangumi, unless one loads or the list has ended. */
    fun loadMoreSubscriptions() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.isSubscriptionLoading || !state.hasMoreSubscriptions) return
        val mid = currentMid
        _uiState.value = state.copy(isSubscriptionLoading = true)
        viewModelScope.launch {
            val page = fetchSubscriptions(mid, state.subscriptions.size / subscriptionPageSize + 1)
            updateSuccess(mid) { current ->
                if (page == null) return@updateSuccess current.copy(isSubscriptionLoading = false)
                val known = current.subscriptions.map { it.seasonId }.toSet()
                val list = current.subscriptions + page.list.filter { it.seasonId !in known }
                current.copy(subscriptions = list, isSubscriptionLoading = false, hasMoreSubscriptions = page.list.isNotEmpty() && page.pn * page.ps < page.total)
            }
        }
    }

    suspend fun fetchSubscriptions(mid: Long, page: Int): MyFollowBangumiData? =
        runCatching { NetworkModule.bangumiApi.getFollowBangumi(mid, 1, page, subscriptionPageSize).takeIf { it.code == 0 }?.data }.getOrNull()

    /**
     * Shows the uploads of the contribution tab [tab] under 投稿: a [VideoKind] name, or `UGC_SEASON:id` /
     * `SERIES:id` for one collection or series, whose videos then load whole.
     */
    fun selectContributionTab(tab: String) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        val filter = contributionFilterOf(tab)
        _uiState.value = state.copy(contributionTab = tab, selectedKind = filter.type)
        when (filter.type) {
            VideoKind.UGC_SEASON -> loadCollectionArchives(filter.seasonId, 0)
            VideoKind.SERIES -> loadCollectionArchives(filter.seriesId, 1)
            else -> Unit
        }
    }

    /** Lists the videos of the [index]th category of the space's uploads (0: all) from the first page. */
    fun selectCategory(index: Int) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (index == state.selectedCategory) return
        currentTid = state.categories.getOrNull(index - 1)?.tid ?: 0
        _uiState.value = state.copy(selectedCategory = index)
        reloadVideos()
    }

    /** The search of the space's dynamics and videos; the videos load again for the new keyword. */
    fun updateSearchQuery(query: String) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (query == state.searchQuery) return
        _uiState.value = state.copy(searchQuery = query)
        if (state.selectedTab == HomeTab.CONTRIBUTION) reloadVideos()
    }

    /** A dynamic's like as the site took it: its card and count follow. */
    fun markDynamicLiked(id: String, liked: Boolean) {
        if (liked == id in likedDynamicIds.value) return
        likedDynamicIds.value = if (liked) likedDynamicIds.value + id else likedDynamicIds.value - id
        updateSuccess(currentMid) { state ->
            state.copy(dynamics = state.dynamics.map { item ->
                val stat = item.modules.module_stat
                if (item.id_str != id || stat == null) item
                else item.copy(modules = item.modules.copy(module_stat = stat.copy(like = stat.like.copy(count = stat.like.count + if (liked) 1 else -1))))
            })
        }
    }

    /** Opens [tab]; the dynamics load their first pages the first time. */
    fun selectMainTab(tab: HomeTab) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        _uiState.value = state.copy(selectedTab = tab)
        if (tab == HomeTab.DYNAMIC && state.tabStates[HomeTab.DYNAMIC]?.hasLoaded != true) loadMoreDynamics()
    }

    /** Shows the uploads of [kind] (videos, articles, audio) under 投稿. */
    fun selectKind(kind: VideoKind) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        _uiState.value = state.copy(selectedKind = kind)
    }

    /** The next pages of dynamics, unless they load or have ended. */
    fun loadMoreDynamics() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.isDynamicLoading || !state.hasMoreDynamics) return
        viewModelScope.launch { loadSpaceDynamic(state, resetContent = state.dynamics.isEmpty()) }
    }

    /** The dynamics again after a failed load, from where they stopped. */
    fun retryDynamics() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.isDynamicLoading) return
        val retried = state.copy(isDynamicError = false, hasMoreDynamics = true)
        _uiState.value = retried
        viewModelScope.launch { loadSpaceDynamic(retried, resetContent = retried.dynamics.isEmpty()) }
    }

    /** The next page of articles, unless the list has ended. */
    fun loadMoreArticles() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.isArticleLoading || !state.hasMoreArticles) return
        val mid = currentMid
        _uiState.value = state.copy(hasMoreArticles = false, isArticleLoading = true)
        viewModelScope.launch {
            val page = fetchSpaceArticles(mid, state.articles.size / articlePageSize + 1)
            updateSuccess(mid) { current ->
                if (page == null) return@updateSuccess current.copy(hasMoreArticles = true, isArticleLoading = false)
                val known = current.articles.map { it.id }.toSet()
                val articles = current.articles + page.articles.filter { it.id !in known }
                current.copy(articles = articles, articleCount = page.count, isArticleLoading = false, hasMoreArticles = page.articles.isNotEmpty() && articles.size < page.count)
            }
        }
    }

    /** The next page of audio, unless the list has ended. */
    fun loadMoreAudios() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.isAudioLoading || !state.hasMoreAudios) return
        val mid = currentMid
        _uiState.value = state.copy(hasMoreAudios = false, isAudioLoading = true)
        viewModelScope.launch {
            val page = fetchSpaceAudioList(mid, state.audios.size / audioPageSize + 1)
            updateSuccess(mid) { current ->
                if (page == null) return@updateSuccess current.copy(hasMoreAudios = true, isAudioLoading = false)
                val known = current.audios.map { it.id }.toSet()
                val audios = current.audios + page.data.filter { it.id !in known }
                current.copy(audios = audios, audioCount = page.totalSize, isAudioLoading = false, hasMoreAudios = page.data.isNotEmpty() && audios.size < page.totalSize)
            }
        }
    }

    /** All videos of a collection ([kind] 0) or series (1) in place of its first few (the tree's `fetchSpaceArchivesContinuation`). */
    fun loadCollectionArchives(collectionId: Long, kind: Int) {
        viewModelScope.launch { fetchSpaceArchivesContinuation(this@SpaceViewModel, collectionId, kind) }
    }

    private inline fun updateSuccess(mid: Long, change: (SpaceUiState.Success) -> SpaceUiState.Success) {
        val current = _uiState.value as? SpaceUiState.Success ?: return
        if (mid == currentMid) _uiState.value = change(current)
    }

    /** The next page of videos, unless one loads or the list has ended. */
    fun loadMoreVideos() {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (state.isVideoLoading || !state.hasMoreVideos) return
        val mid = currentMid
        _uiState.value = state.copy(isVideoLoading = true)
        loadJob = viewModelScope.launch {
            val page = runCatching { fetchSpaceVideos(mid, currentPage + 1) }.getOrNull()
            ensureActive()
            val current = _uiState.value as? SpaceUiState.Success ?: return@launch
            if (mid != currentMid) return@launch
            if (page == null) {
                _uiState.value = current.copy(isVideoLoading = false)
                return@launch
            }
            currentPage = page.page.pn
            val known = current.videos.map { it.bvid }.toSet()
            _uiState.value = current.copy(
                videos = current.videos + page.list.vlist.filter { it.bvid !in known },
                videoCount = page.page.count,
                isVideoLoading = false,
                hasMoreVideos = page.list.vlist.isNotEmpty() && page.page.pn * page.page.ps < page.page.count
            )
        }
    }

    /** Lists the videos again from the first page in [order]; a page of the old order that still arrives is dropped. */
    fun selectSortOrder(order: VideoSortOrder) {
        val state = _uiState.value as? SpaceUiState.Success ?: return
        if (order == state.sortOrder) return
        currentOrder = order
        _uiState.value = state.copy(sortOrder = order)
        reloadVideos()
    }

    /** The first page of videos again, in the chosen order, category and keyword; a page of an older choice is dropped. */
    private fun reloadVideos() {
        val mid = currentMid
        val order = currentOrder
        val tid = currentTid
        loadJob?.cancel()
        updateSuccess(mid) { it.copy(isVideoLoading = true) }
        loadJob = viewModelScope.launch {
            val page = runCatching { fetchSpaceVideos(mid, 1) }.getOrNull()
            ensureActive()
            val current = _uiState.value as? SpaceUiState.Success ?: return@launch
            if (mid != currentMid || order != currentOrder || tid != currentTid) return@launch
            if (page == null) {
                _uiState.value = current.copy(isVideoLoading = false)
                return@launch
            }
            currentPage = page.page.pn
            _uiState.value = current.copy(
                videos = page.list.vlist,
                videoCount = page.page.count,
                isVideoLoading = false,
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
        val keyword = (_uiState.value as? SpaceUiState.Success)?.searchQuery?.trim().orEmpty()
        val params = mapOf("mid" to mid.toString(), "pn" to page.toString(), "ps" to pageSize.toString(), "order" to currentOrder.apiValue, "tid" to currentTid.toString(), "keyword" to keyword)
        val response = spaceApi.getSpaceVideos(signed(params))
        if (response.code == -403) WbiKeyManager.invalidateCache()
        return response.data?.takeIf { response.code == 0 }
            ?: throw Exception(response.message.ifEmpty { "投稿加载失败(${response.code})" })
    }

    private suspend fun signed(params: Map<String, String>): Map<String, String> {
        val keys = WbiKeyManager.getWbiKeys().getOrNull() ?: return params
        return WbiUtils.sign(params, keys.first, keys.second)
    }

    suspend fun fetchWbiKeys(): Pair<String, String>? = WbiKeyManager.getWbiKeys().getOrNull()

    suspend fun ensureWbiKeysLoaded(): Boolean = fetchWbiKeys() != null

    suspend fun fetchNotice(mid: Long): String? =
        runCatching { spaceApi.getNotice(mid).takeIf { it.code == 0 }?.data }.getOrNull()?.takeIf { it.isNotBlank() }

    suspend fun fetchTopArc(mid: Long): SpaceTopArcData? =
        runCatching { spaceApi.getTopArc(mid).takeIf { it.code == 0 }?.data }.getOrNull()?.takeIf { it.bvid.isNotBlank() }

    suspend fun fetchSpaceArticles(mid: Long, page: Int = 1): SpaceArticleData? = runCatching {
        val params = mapOf("mid" to mid.toString(), "pn" to page.toString(), "ps" to articlePageSize.toString(), "sort" to "publish_time")
        spaceApi.getSpaceArticles(signed(params)).takeIf { it.code == 0 }?.data
    }.getOrNull()

    suspend fun fetchSpaceAudioList(mid: Long, page: Int): SpaceAudioData? =
        runCatching { spaceApi.getSpaceAudioList(mid, page, audioPageSize).takeIf { it.code == 0 }?.data }.getOrNull()

    /** The first page of the space's audio, which the supplemental load shows with the collections. */
    suspend fun fetchSpaceArchives(mid: Long): SpaceAudioData? = fetchSpaceAudioList(mid, 1)

    suspend fun fetchSeasonsSeriesList(mid: Long): SeasonsSeriesData? =
        runCatching { spaceApi.getSeasonsSeriesList(mid).takeIf { it.code == 0 }?.data }.getOrNull()

    suspend fun fetchSeasonArchives(mid: Long, seasonId: Long): List<SeasonArchiveItem>? =
        runCatching { spaceApi.getSeasonArchives(mid, seasonId).takeIf { it.code == 0 }?.data?.archives }.getOrNull()

    suspend fun fetchSeriesArchives(mid: Long, seriesId: Long): List<SeriesArchiveItem>? =
        runCatching { spaceApi.getSeriesArchives(mid, seriesId).takeIf { it.code == 0 }?.data?.archives }.getOrNull()

    suspend fun fetchSeasonPreview(mid: Long, season: SeasonItem): List<SeasonArchiveItem> =
        fetchSeasonArchives(mid, season.meta.season_id).orEmpty().take(collectionPreviewLimit)

    suspend fun fetchSeriesPreview(mid: Long, series: SeriesItem): List<SeriesArchiveItem> =
        fetchSeriesArchives(mid, series.meta.series_id).orEmpty().take(collectionPreviewLimit)
}
