package unnamed

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FollowBangumiItem
import com.android.purebilibili.data.model.response.PopularItem
import com.android.purebilibili.data.model.response.RelationStatData
import com.android.purebilibili.data.model.response.SeasonArchiveItem
import com.android.purebilibili.data.model.response.SeasonItem
import com.android.purebilibili.data.model.response.SeriesArchiveItem
import com.android.purebilibili.data.model.response.SeriesItem
import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem
import com.android.purebilibili.data.model.response.SpaceArticleData
import com.android.purebilibili.data.model.response.SpaceArticleItem
import com.android.purebilibili.data.model.response.SpaceAudioData
import com.android.purebilibili.data.model.response.SpaceAudioItem
import com.android.purebilibili.data.model.response.SpaceDynamicItem
import com.android.purebilibili.data.model.response.SpaceTopArcData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.SpaceVideoCategory
import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.data.model.response.VideoSortOrder

/** What a user's space shows: loading, the reason it failed, or the profile with its tabs' lists so far. */
sealed interface SpaceUiState {
    data object Loading : SpaceUiState

    data class Error(val message: String) : SpaceUiState

    data class Success(
        val userInfo: SpaceUserInfo,
        val relationStat: RelationStatData? = null,
        val videos: List<SpaceVideoItem> = emptyList(),
        val videoCount: Int = 0,
        val isVideoLoading: Boolean = false,
        val hasMoreVideos: Boolean = false,
        val sortOrder: VideoSortOrder = VideoSortOrder.PUBDATE,
        val selectedTab: HomeTab = HomeTab.CONTRIBUTION,
        val selectedKind: VideoKind = VideoKind.VIDEO,
        val tabStates: Map<HomeTab, SpaceTabContentState> = emptyMap(),
        val notice: String = "",
        val topArc: SpaceTopArcData? = null,
        val dynamics: List<SpaceDynamicItem> = emptyList(),
        val dynamicOffset: String = "",
        val hasMoreDynamics: Boolean = true,
        val isDynamicLoading: Boolean = false,
        val isDynamicError: Boolean = false,
        val articles: List<SpaceArticleItem> = emptyList(),
        val articleCount: Int = 0,
        val hasMoreArticles: Boolean = false,
        val audios: List<SpaceAudioItem> = emptyList(),
        val audioCount: Int = 0,
        val hasMoreAudios: Boolean = false,
        val seasons: List<SeasonItem> = emptyList(),
        val series: List<SeriesItem> = emptyList(),
        val seasonArchives: Map<Long, List<SeasonArchiveItem>> = emptyMap(),
        val seriesArchives: Map<Long, List<SeriesArchiveItem>> = emptyMap(),
        val isLoggedIn: Boolean = false,
        val searchQuery: String = "",
        val isArticleLoading: Boolean = false,
        val isAudioLoading: Boolean = false,
        val categories: List<SpaceVideoCategory> = emptyList(),
        val selectedCategory: Int = 0,
        val contributionTab: String = VideoKind.VIDEO.name,
        val createdFolders: List<FavFolder> = emptyList(),
        val collectedFolders: List<FavFolder> = emptyList(),
        val coinVideos: List<SpaceAggregateArchiveItem> = emptyList(),
        val likedVideos: List<PopularItem> = emptyList(),
        val subscriptions: List<FollowBangumiItem> = emptyList(),
        val isSubscriptionLoading: Boolean = false,
        val hasMoreSubscriptions: Boolean = false
    ) : SpaceUiState {
        /** Whether the dynamics tab has loaded once (its tab state says so). */
        val isDynamicLoaded: Boolean get() = tabStates[HomeTab.DYNAMIC]?.hasLoaded == true

        /** The picture posts among the loaded dynamics (a draw or an opus with pictures). */
        val albums: List<SpaceDynamicItem>
            get() = dynamics.filter { it.modules.module_dynamic?.major?.let { m -> m.draw != null || m.opus?.pics?.isNotEmpty() == true } == true }
        val albumCount: Int get() = albums.size
    }
}

/** [tab] loads: its error is cleared, whether it loaded before is kept. */
fun markTabLoading(state: SpaceUiState.Success, tab: HomeTab): SpaceUiState.Success {
    val previous = state.tabStates[tab] ?: SpaceTabContentState()
    return state.copy(tabStates = state.tabStates + (tab to SpaceTabContentState.`copy$default`(previous, false, 4)))
}

/** [tab] has loaded, with the [error] of its last page if that failed. */
fun markTabResult(state: SpaceUiState.Success, tab: HomeTab, error: String?): SpaceUiState.Success =
    state.copy(tabStates = state.tabStates + (tab to SpaceTabContentState(error, false, true)))

/** Pages a dynamics load asks for at most: hidden items can leave a page nearly empty. */
const val SPACE_DYNAMIC_MAX_PAGES = 3

/** Items a dynamics load wants before it stops asking for the next page. */
const val SPACE_DYNAMIC_MIN_ITEMS = 10

/**
 * Whether a dynamics load asks for one more page: the site has more, its offset moved on (an offset
 * that repeats would loop), fewer than [SPACE_DYNAMIC_MIN_ITEMS] items came in and the page limit is not reached.
 */
fun shouldFetchMorePages(addedCount: Int, hasMore: Boolean, currentOffset: String, nextOffset: String, pagesFetched: Int): Boolean =
    hasMore && nextOffset.isNotBlank() && nextOffset != currentOffset &&
        addedCount < SPACE_DYNAMIC_MIN_ITEMS && pagesFetched < SPACE_DYNAMIC_MAX_PAGES

/** The videos that collections already carry in the list answer, by season id. */
fun seasonPreviewMapOf(seasons: List<SeasonItem>): Map<Long, List<SeasonArchiveItem>> =
    seasons.filter { it.archives.isNotEmpty() }.associate { it.meta.season_id to it.archives }

/** The videos that series already carry in the list answer, by series id. */
fun seriesPreviewMapOf(series: List<SeriesItem>): Map<Long, List<SeriesArchiveItem>> =
    series.filter { it.archives.isNotEmpty() }.associate { it.meta.series_id to it.archives }

/** A load's results apply only while its space is still open and no newer load of it started. */
fun isActiveSpaceLoad(mid: Long, currentMid: Long, loadGeneration: Long, activeGeneration: Long): Boolean =
    mid == currentMid && loadGeneration == activeGeneration

/**
 * The space with its collections, series, first audio page and first article page; the collections tab is
 * there when any collection or series is.
 */
fun withSupplementalData(
    state: SpaceUiState.Success,
    seasons: List<SeasonItem>,
    series: List<SeriesItem>,
    audios: SpaceAudioData?,
    articles: SpaceArticleData?,
    seasonArchives: Map<Long, List<SeasonArchiveItem>>,
    seriesArchives: Map<Long, List<SeriesArchiveItem>>
): SpaceUiState.Success {
    val audioList = audios?.data.orEmpty()
    val articleList = articles?.articles.orEmpty()
    val collectionsState = SpaceTabContentState(null, false, seasons.isNotEmpty() || series.isNotEmpty())
    return state.copy(
        seasons = seasons,
        series = series,
        seasonArchives = state.seasonArchives + seasonArchives,
        seriesArchives = state.seriesArchives + seriesArchives,
        audios = audioList,
        audioCount = audios?.totalSize ?: 0,
        hasMoreAudios = audioList.size < (audios?.totalSize ?: 0),
        articles = articleList,
        articleCount = articles?.count ?: 0,
        hasMoreArticles = articleList.size < (articles?.count ?: 0),
        tabStates = state.tabStates + (HomeTab.COLLECTIONS to collectionsState)
    )
}
