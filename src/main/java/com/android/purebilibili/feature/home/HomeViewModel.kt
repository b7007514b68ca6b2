package com.android.purebilibili.feature.home

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BlockedUpImporter
import unnamed.ContentSourceMode
import unnamed.SettingsManager
import com.android.purebilibili.data.model.response.RecommendationFeedbackLocalAction
import com.android.purebilibili.data.model.response.RecommendationFeedbackReason
import unnamed.BilibiliApiRepository
import com.android.purebilibili.feature.live.fetchFollowedLiveRooms
import unnamed.FeedCategory
import unnamed.ProfileType
import unnamed.FeedFilterRules
import com.android.purebilibili.feature.plugin.AdFilterRules
import unnamed.FeedFilterScene
import unnamed.FeedState
import unnamed.LazyListState2
import unnamed.TokenManager
import unnamed.FilterRule
import unnamed.PluginInstaller
import unnamed.VideoFilterRules
import unnamed.PopularSubCategory
import com.android.purebilibili.data.repository.ActionRepository

/**
 * The home feed: one [FeedState] per tab, loaded page by page from the site's recommendation,
 * popular, following and partition lists. The current tab loads on start; another tab loads when
 * it is first switched to. A refresh starts a tab over from its first page and replaces a load
 * that still runs; more pages append, without the videos already shown.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /** The tabs the home screen shows, in order; 直播 lists live rooms and the last is the partition page, each with its own list. */
    val categories: List<FeedCategory> = listOf(
        FeedCategory.RECOMMEND, FeedCategory.FOLLOW, FeedCategory.POPULAR, FeedCategory.LIVE, FeedCategory.TREND,
        FeedCategory.TV, FeedCategory.ESPORTS, FeedCategory.IDEA, FeedCategory.AI, FeedCategory.PARTITION
    )

    private val categoryStates = FeedCategory.entries.associateWith { MutableStateFlow(FeedState()) }
    private val rankingState = MutableStateFlow(FeedState(hasMore = false))
    private val blockedMids = mutableSetOf<Long>()
    private val blockedUps = AppDatabase.getDatabase(application).blockedUpDao()
    /** Stores a block and, with an account, puts the uploader on the site's blacklist too. */
    val blockedUpRepository = BlockedUpImporter(application)
    private var storedBlocksRead = false
    private val hiddenKeys = mutableSetOf<String>()
    private val loads = mutableMapOf<FeedCategory, Job>()
    private var followOffset = ""
    private var appFeedIdx = 0L

    private val _currentCategory = MutableStateFlow(FeedCategory.RECOMMEND)
    val currentCategory: StateFlow<FeedCategory> = _currentCategory.asStateFlow()

    init {
        load(FeedCategory.RECOMMEND, refresh = true)
    }

    /** The account as the header's avatar and the side drawer show it (the tree's `HomeUiState.user`), read by [loadUser]. */
    val user = MutableStateFlow(LazyListState2())

    /** Reads the signed-in account from nav; a guest, or a failed read, leaves the guest's state. */
    fun loadUser() {
        if (!TokenManager.isLoggedIn) {
            user.value = LazyListState2()
            return
        }
        viewModelScope.launch {
            val data = runCatching { NetworkModule.api.getNavInfo().data }.getOrNull()?.takeIf { it.isLogin }
            user.value = data?.let { LazyListState2(it.face, it.uname, true, it.level_info.current_level, it.vipStatus == 1) } ?: LazyListState2()
        }
    }

    /** The drawer's 退出登录: the saved session and the cookies go, and the drawer shows the guest. */
    fun logout() {
        TokenManager.clear(getApplication())
        NetworkModule.clearRuntimeCookies()
        user.value = LazyListState2()
    }

    fun getCategoryState(category: FeedCategory): StateFlow<FeedState> = categoryStates.getValue(category).asStateFlow()

    /** The popular tab's list of [sub]: the popular feed, or the ranking (one page, loaded when first asked for). */
    fun getPopularCategoryState(sub: PopularSubCategory): StateFlow<FeedState> {
        if (sub == PopularSubCategory.COMPREHENSIVE) return getCategoryState(FeedCategory.POPULAR)
        if (rankingState.value.items.isEmpty() && !rankingState.value.isLoading) loadRanking()
        return rankingState.asStateFlow()
    }

    /**
     * Blocks the uploader of [item]: their videos leave every tab and are left out of later pages,
     * and the block is stored (`blocked_ups`), so later feeds leave them out too; with an account
     * the uploader also goes on the site's blacklist. A note tells how the sync went.
     */
    fun blockItem(item: Any?) {
        val owner = (item as? VideoItem)?.owner?.takeIf { it.mid != 0L } ?: return
        blockedMids += owner.mid
        dropShown()
        viewModelScope.launch {
            runCatching { blockedUpRepository.blockAndSync(owner.mid, owner.name, owner.face, ProfileType.PROFILE) }
                .onSuccess { Toast.makeText(getApplication(), it.message, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Not interested in [item] (for [reason], one of its card's sheet): the video leaves the tabs; a reason naming its
     * uploader ([RecommendationFeedbackLocalAction.CREATOR]) blocks the uploader as the card's 屏蔽UP主 does, another
     * shows the site's note for it.
     */
    fun dislike(item: Any?, reason: Any?) {
        hideItem(item)
        val why = reason as? RecommendationFeedbackReason ?: return
        if (why.localAction == RecommendationFeedbackLocalAction.CREATOR) blockItem(item)
        else if (why.toast.isNotBlank()) Toast.makeText(getApplication(), why.toast, Toast.LENGTH_SHORT).show()
    }

    /** The video leaves the tabs and does not come back with later pages. */
    fun hideItem(item: Any?) {
        hiddenKeys += videoItemKey(item as? VideoItem ?: return)
        dropShown()
    }

    /** A reported video is hidden like one not wanted. */
    fun reportItem(item: Any?) = hideItem(item)

    /** Adds [item] to the account's watch later list. */
    fun addToWatchLater(item: Any?) {
        val video = item as? VideoItem ?: return
        viewModelScope.launch { ActionRepository.watchLater(video.aid.takeIf { it != 0L } ?: video.id, true) }
    }

    /** Whether [video] may be shown: its uploader not blocked, the video not hidden. */
    fun isShown(video: VideoItem): Boolean = video.owner.mid !in blockedMids && videoItemKey(video) !in hiddenKeys

    private fun dropShown() {
        (categoryStates.values + rankingState).forEach { flow -> flow.update { it.copy(items = it.items.filter(::isShown)) } }
    }

    private fun loadRanking() {
        rankingState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val response = NetworkModule.api.getRankingVideos(0, "all")
                    if (response.code != 0) throw Exception(response.message.ifEmpty { "排行榜加载失败(${response.code})" })
                    response.data?.list.orEmpty()
                }
            }.fold(
                onSuccess = { videos ->
                val filter = FeedFilterRules.load(getApplication())
                val shown = videos.filter { isShown(it) && FeedFilterRules.allows(filter, it, FeedFilterScene.RANK) }
                rankingState.update { it.copy(items = shown, isLoading = false, page = 1) }
            },
                onFailure = { e -> rankingState.update { it.copy(isLoading = false, errorMessage = e.message?.ifBlank { null } ?: "加载失败") } }
            )
        }
    }

    /** Shows [category]; its first page loads unless it has videos or is loading. */
    fun switchCategory(category: FeedCategory) {
        _currentCategory.value = category
        val state = categoryStates.getValue(category).value
        if (state.items.isEmpty() && state.extraItems.isEmpty() && !state.isLoading) load(category, refresh = true)
    }

    fun refresh() = refreshCategoryByCategory(_currentCategory.value)

    fun refreshCategoryByCategory(category: FeedCategory) = load(category, refresh = true)

    /** The next page of the current tab, unless one loads, the tab is empty or its feed has ended. */
    fun loadMore() {
        val category = _currentCategory.value
        val state = categoryStates.getValue(category).value
        if (state.isLoading || !state.hasMore || state.items.isEmpty() && state.extraItems.isEmpty()) return
        load(category, refresh = false)
    }

    /** After an error: the failed page again, or the first page when the tab has no videos. */
    fun retry() {
        val category = _currentCategory.value
        load(category, refresh = categoryStates.getValue(category).value.items.isEmpty())
    }

    /** The key a video is told apart by in a feed: its bvid, else its aid. */
    fun videoItemKey(item: VideoItem): String = item.bvid.ifEmpty { "av${item.aid.takeIf { it != 0L } ?: item.id}" }

    private fun load(category: FeedCategory, refresh: Boolean) {
        if (category == FeedCategory.PARTITION) return
        if (category == FeedCategory.LIVE) return loadLive(refresh)
        val flow = categoryStates.getValue(category)
        loads[category]?.cancel()
        flow.update { it.copy(isLoading = true, errorMessage = null) }
        loads[category] = viewModelScope.launch {
            if (!storedBlocksRead) {
                blockedMids += runCatching { blockedUps.getAll() }.getOrDefault(emptyList()).map { it.mid }
                storedBlocksRead = true
            }
            val page = if (refresh) 1 else flow.value.page + 1
            fetchPage(category, page).fold(
                onSuccess = { (videos, hasMore) ->
                    // The feed filter of the settings (FeedFilterRules) leaves out what it does not allow in this tab.
                    val filter = FeedFilterRules.load(getApplication())
                    val scene = when {
                        category == FeedCategory.POPULAR -> FeedFilterScene.HOT
                        category == FeedCategory.FOLLOW -> FeedFilterScene.FOLLOWED
                        category.id > 0 -> FeedFilterScene.ZONE
                        else -> FeedFilterScene.RECOMMEND
                    }
                    // The rules of the enabled feed plug-ins hide the videos they match; each plug-in counts what it hid.
                    val plugins = PluginInstaller.pluginsFlow.value.filter { it.enabled && it.plugin.type == "feed" }
                    val hiders = videos.map { v -> plugins.firstOrNull { !VideoFilterRules.isVideoVisible(v, it.plugin.rules.filterIsInstance<FilterRule>()) } }
                    PluginInstaller.countFiltered(hiders.mapNotNull { it?.plugin?.id })
                    flow.update { state ->
                        val shown = if (refresh) emptyList() else state.items
                        val keys = shown.mapTo(HashSet()) { videoItemKey(it) }
                        // so do the ad filter plug-in's, while it is on
                        val adFilter = AdFilterRules.load(getApplication())
                        val added = videos.filterIndexed { i, it ->
                            it.bvid.isNotEmpty() && isShown(it) && hiders[i] == null && AdFilterRules.allows(adFilter, it) &&
                                FeedFilterRules.allows(filter, it, scene) && keys.add(videoItemKey(it))
                        }
                        state.copy(items = shown + added, isLoading = false, page = page, hasMore = hasMore)
                    }
                },
                onFailure = { e ->
                    flow.update { it.copy(isLoading = false, errorMessage = e.message?.ifBlank { null } ?: "加载失败") }
                }
            )
        }
    }

    /**
     * The 直播 tab's rooms as the tree's grid lists them: the followed users' rooms on air (signed in; read with the
     * first page) above the recommended rooms, page by page, without the rooms already shown.
     */
    private fun loadLive(refresh: Boolean) {
        val flow = categoryStates.getValue(FeedCategory.LIVE)
        loads[FeedCategory.LIVE]?.cancel()
        flow.update { it.copy(isLoading = true, errorMessage = null) }
        loads[FeedCategory.LIVE] = viewModelScope.launch {
            val page = if (refresh) 1 else flow.value.page + 1
            val followed = if (refresh) fetchFollowedLiveRooms() else flow.value.primaryLiveRooms
            BilibiliApiRepository.fetchPage(page, PAGE_SIZE).fold(
                onSuccess = { result ->
                    flow.update { state ->
                        val shown = if (refresh) emptyList() else state.secondaryLiveRooms
                        val known = shown.mapTo(HashSet()) { it.roomid }
                        val added = result.items.filter { known.add(it.roomid) }
                        state.copy(primaryLiveRooms = followed, secondaryLiveRooms = shown + added, extraItems = followed + shown + added,
                            isLoading = false, page = page, hasMore = result.hasMore && added.isNotEmpty())
                    }
                },
                // a page that fails under the rooms shown leaves them (the next scroll asks again); with none, its error shows
                onFailure = { e ->
                    flow.update {
                        it.copy(primaryLiveRooms = followed, isLoading = false,
                            errorMessage = if (it.extraItems.isEmpty()) e.message?.ifBlank { null } ?: "加载失败" else null)
                    }
                }
            )
        }
    }

    /** One page of a tab's videos, and whether another may follow (a list feed ends with an empty page). */
    private suspend fun fetchPage(category: FeedCategory, page: Int): Result<Pair<List<VideoItem>, Boolean>> = withContext(Dispatchers.IO) {
        runCatching {
            val api = NetworkModule.api
            if (category == FeedCategory.FOLLOW) return@runCatching fetchFollowedVideos(page)
            val videos = when {
                // the app's feed when the settings' source is the app's: its cards carry the not-interested reasons
                category == FeedCategory.RECOMMEND && SettingsManager.getContentSourceMode(getApplication()).first() == ContentSourceMode.APP -> {
                    val response = api.getMobileFeed(if (page == 1) 0L else appFeedIdx, page == 1)
                    if (response.code != 0) throw Exception(response.message.ifEmpty { "推荐加载失败(${response.code})" })
                    val items = response.data?.items.orEmpty()
                    items.lastOrNull()?.let { appFeedIdx = it.idx }
                    items.map { it.toVideoItem() }
                }
                category == FeedCategory.RECOMMEND -> {
                    val params = mapOf("fresh_idx" to page.toString(), "ps" to PAGE_SIZE.toString(), "fresh_type" to "4")
                    val keys = WbiKeyManager.getWbiKeys().getOrNull()
                    val response = api.getRecommendFeed(if (keys != null) WbiUtils.sign(params, keys.first, keys.second) else params)
                    if (response.code == -403) WbiKeyManager.invalidateCache()
                    if (response.code != 0) throw Exception(response.message.ifEmpty { "推荐加载失败(${response.code})" })
                    response.data?.item.orEmpty()
                }
                category == FeedCategory.POPULAR -> {
                    val response = api.getPopularVideos(page, PAGE_SIZE)
                    if (response.code != 0) throw Exception(response.message.ifEmpty { "热门加载失败(${response.code})" })
                    response.data?.list.orEmpty().map { it.toVideoItem() }
                }
                category.id > 0 -> {
                    val response = api.getRegionVideos(category.id, page, PAGE_SIZE)
                    if (response.code != 0) throw Exception(response.message.ifEmpty { "分区视频加载失败(${response.code})" })
                    response.data?.archives.orEmpty().map { it.toVideoItem() }
                }
                else -> throw IllegalArgumentException("${category.label}不是视频列表")
            }
            videos to videos.isNotEmpty()
        }
    }

    /** The followed users' videos, from the video dynamics; the feed pages by offset, not by number. */
    private suspend fun fetchFollowedVideos(page: Int): Pair<List<VideoItem>, Boolean> {
        val response = NetworkModule.dynamicApi.getDynamicFeed("video", "", if (page == 1) "" else followOffset)
        val data = response.data
        if (response.code != 0 || data == null) throw Exception(response.message.ifEmpty { "关注动态加载失败(${response.code})" })
        followOffset = data.offset
        val videos = data.items.mapNotNull { item ->
            val archive = item.modules.module_dynamic?.major?.archive ?: return@mapNotNull null
            val author = item.modules.module_author
            VideoItem(
                id = archive.aid.toLongOrNull() ?: 0L, bvid = archive.bvid, aid = archive.aid.toLongOrNull() ?: 0L,
                dynamicId = item.id_str, title = archive.title, pic = archive.cover,
                owner = Owner(author?.mid ?: 0L, author?.name.orEmpty(), author?.face.orEmpty()),
                pubdate = author?.pub_ts ?: 0L
            )
        }
        return videos to data.has_more
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
