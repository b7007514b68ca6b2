/*
 * Turns one Success snapshot of the space page state, plus a large set of callbacks, into the rows
 * of a lazy vertical grid by adding items to the LazyGridScope passed to invoke. Each build starts
 * with a full-width header and a chip row. It then branches on the ordinal of mode to add one
 * family of sections: a home preview, a dynamic feed, contributions, favorites, subscriptions or
 * collections. Inside the contribution branch, a second switch on the ordinal of selection.type
 * picks videos, audio, articles, a season, a series or a placeholder. Every field is a val;
 * selectedTab is a MutableState read inside key and span lambdas, so its value at layout time
 * decides those. Row keys carry a prefix per section, so an id that appears in two lists still
 * yields distinct keys, which Compose requires within one lazy grid.
 */
package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.android.purebilibili.data.model.response.SeasonItem
import com.android.purebilibili.data.model.response.SeriesItem
import com.android.purebilibili.data.model.response.SpaceTopArcData

/**
 * 空间页面 LazyVerticalGrid 内容渲染
 */
class SpaceLazyGridContent(
    val mode: HomeTab,
    val state: SpaceUiState.Success,
    val contentKind: ContentType2,
    val items: List<DynamicItem>,
    val chips: List<Any>,
    val selection: SpaceContributionFilter,
    val onLoadMore: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onRefresh: () -> Unit,
    val onSpecialAction: (Any?, Any?) -> Unit,
    val sharedTransitionScope: SharedTransitionScope,
    val visibilityScope: AnimatedVisibilityScope,
    val headerItems: List<Any>,
    val onCardClick: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onVideoClick: (Any?) -> Unit,
    val onSeriesClick: (Any?) -> Unit,
    val colors: (String) -> Unit,
    val onSeasonClick: (Any?) -> Unit,
    val onEpisodeClick: (Any?) -> Unit,
    val onTagClick: (Any?) -> Unit,
    val onFavoriteAction: (Any?, Any?) -> Unit,
    val focusRequester: FocusRequester,
    val onDynamicAction: (Any?) -> Unit,
    val onErrorRetry: () -> Unit,
    val onUserClick: (Any?) -> Unit,
    val onCommentClick: (Any?) -> Unit,
    val context: Context,
    val onShareClick: (Any?) -> Unit,
    val onLikeClick: (Any?) -> Unit,
    val onCoinClick: (Any?) -> Unit,
    val selectedIds: Set<Any?>,
    val onOpenUpdate: () -> Unit,
    val onPlayAll: () -> Unit,
    val onPageSelect: (Any?) -> Unit,
    val selectedTab: MutableState<Boolean>,
    val onShowDetail: () -> Unit,
    val onOpenList: () -> Unit,
    val onActionClick: (Any?, Any?) -> Unit,
    val onShowDetailItem: () -> Unit
) : (LazyGridScope) -> Unit {
    // Must run inside a lazy grid content block; items appear on screen in the order they are
    // added here. A mode ordinal outside 0 to 5 throws NoWhenBranchMatchedException, so adding or
    // reordering HomeTab entries needs a matching change below.
    override fun invoke(scope: LazyGridScope) {
        // These values are read once per build. isLoadingMore is the video loading flag, and
        // bangumiList and audioList are the subscriptions and audios lists, reused by the home
        // preview.
        val currentState = state
        val isLoadingMore = currentState.isVideoLoading
        val isLoggedIn = currentState.isLoggedIn
        val bangumiList = currentState.subscriptions
        val audioList = currentState.audios

        // maxLineSpan makes the header fill the whole row whatever the column count; it is always
        // the first item in every mode.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            SpaceHeader(currentState, onLoadMore, onSettingsClick, onRefresh, onSpecialAction, sharedTransitionScope, visibilityScope)
        }

        // The chip row always comes second, in every mode, and its clicks go to onCardClick.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            ResumeChip(
                items = headerItems,
                selectedMid = mode,
                onItemClick = onCardClick
            )
        }

        // Branches use the ordinal rather than enum constants, so which branch runs depends only
        // on the declaration order of HomeTab.
        when (mode.ordinal) {
            0 -> {
                val topArc: SpaceTopArcData? = currentState.topArc
                // The pinned video card is added only when topArc is non-null, and it always comes
                // before the notice.
                if (topArc != null) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceTopVideoCard(topArc, onItemClick, sharedTransitionScope, visibilityScope)
                    }
                }
                // The notice row is skipped when the text is empty or only whitespace.
                if (!currentState.notice.isBlank()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceNotice(currentState)
                    }
                }
                // A positive reported count is enough to show the section header. For example,
                // videoCount 12 with an empty videos list shows the header with no cards under it.
                if (currentState.videos.isNotEmpty() || currentState.videoCount > 0) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceVideoSectionHeader(currentState, onCardClick, onVideoClick)
                    }
                    // take(4) caps the preview and returns fewer entries when the list is shorter.
                    // These cards use the default span of one cell, so they sit side by side.
                    val previewVideos = currentState.videos.take(4)
                    scope.items(previewVideos, key = { "home_video_${it.bvid}" }) { video ->
                        SpaceVideoCard(video, onSeriesClick, onItemClick, sharedTransitionScope, visibilityScope)
                    }
                }
                if (currentState.createdFolders.isNotEmpty() || currentState.collectedFolders.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceFolderSectionHeader(currentState, onCardClick)
                    }
                    // Created folders are joined before collected ones, so take(1) previews the
                    // first created folder when there is one, and otherwise the first collected
                    // folder.
                    val previewFolders = (currentState.createdFolders + currentState.collectedFolders).take(1)
                    scope.items(
                        previewFolders,
                        key = { "home_folder_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { folder ->
                        SpaceFolderCard(folder, colors, currentState)
                    }
                }
                if (currentState.coinVideos.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceCoinSectionHeader(currentState)
                    }
                    // Up to two coin videos are shown, keyed with home_coin_. The like section
                    // below uses home_like_, so a video in both lists does not get a duplicate
                    // key.
                    val previewCoins = currentState.coinVideos.take(2)
                    scope.items(previewCoins, key = { "home_coin_${it.bvid}" }) { video ->
                        SpaceArchiveCard(video, onItemClick, onSeasonClick, onEpisodeClick, onSpecialAction, sharedTransitionScope, visibilityScope)
                    }
                }
                if (currentState.likedVideos.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceLikeSectionHeader(currentState)
                    }
                    val previewLikes = currentState.likedVideos.take(2)
                    scope.items(previewLikes, key = { "home_like_${it.bvid}" }) { video ->
                        SpaceArchiveCard(video, onItemClick, onSeasonClick, onEpisodeClick, onSpecialAction, sharedTransitionScope, visibilityScope)
                    }
                }
                // As with videos, a positive albumCount shows the header even when no album is
                // loaded. At most one album card is shown, at full width.
                if (currentState.albums.isNotEmpty() || currentState.albumCount > 0) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceAlbumSectionHeader(currentState, onCardClick, onVideoClick)
                    }
                    val previewAlbums = currentState.albums.take(1)
                    scope.items(
                        previewAlbums,
                        key = { "home_album_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { album ->
                        SpaceAlbumCard(album, onTagClick, onFavoriteAction)
                    }
                }
                // Same rule as albums: articleCount above zero is enough for the header, and at
                // most one article is previewed at full width.
                if (currentState.articles.isNotEmpty() || currentState.articleCount > 0) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceArticleSectionHeader(currentState, onCardClick, onVideoClick)
                    }
                    val previewArticles = currentState.articles.take(1)
                    scope.items(
                        previewArticles,
                        key = { "home_article_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { article ->
                        SpaceArticleCard(article, onSeasonClick)
                    }
                }
                if (audioList.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceAudioSectionHeader(currentState, onCardClick)
                    }
                    // Up to three audio cards are shown, each one cell wide.
                    val previewAudios = audioList.take(3)
                    scope.items(previewAudios, key = { "home_audio_${it.id}" }) { audio ->
                        SpaceAudioCard(audio, onItemClick, onSeasonClick, onEpisodeClick, onSpecialAction)
                    }
                }
                if (bangumiList.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceBangumiSectionHeader(currentState)
                    }
                    // This preview draws from subscriptions, shows one card and keys it by
                    // seasonId.
                    val previewBangumi = bangumiList.take(1)
                    scope.items(previewBangumi, key = { "home_bangumi_${it.seasonId}" }) { bangumi ->
                        SpaceArchiveCard(bangumi, onItemClick, onSeasonClick, onEpisodeClick, onSpecialAction, sharedTransitionScope, visibilityScope)
                    }
                }
                // Only the lists are checked here, not videoCount, albumCount, articleCount,
                // topArc or the notice. So an empty videos list with videoCount 5 emits both the
                // video section header and this placeholder.
                if (currentState.videos.isEmpty() && currentState.createdFolders.isEmpty() && currentState.collectedFolders.isEmpty() &&
                    currentState.coinVideos.isEmpty() && currentState.likedVideos.isEmpty() &&
                    currentState.albums.isEmpty() && currentState.articles.isEmpty() &&
                    audioList.isEmpty() && bangumiList.isEmpty()
                ) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceHomeEmpty()
                    }
                }
            }
            1 -> {
                // The dynamic search bar is added only for a logged-in user and only when
                // contentKind is DYNAMIC.
                if (isLoggedIn && contentKind == ContentType2.DYNAMIC) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceDynamicSearchBar(currentState, contentKind, focusRequester, onDynamicAction)
                    }
                }

                val dynamics = currentState.dynamics
                val isDynamicLoading = currentState.isDynamicLoading
                // Any dynamics give CONTENT, whatever the flags. With no dynamics: not loading,
                // loaded and in error gives ERROR; not loading and loaded without error gives
                // EMPTY; still loading or never loaded gives LOADING.
                val loadState: LoadState2 = if (dynamics.size > 0) {
                    LoadState2.CONTENT
                } else if (!isDynamicLoading && currentState.isDynamicLoaded) {
                    if (currentState.isDynamicError) LoadState2.ERROR else LoadState2.EMPTY
                } else {
                    LoadState2.LOADING
                }
                // This check comes before the load states. It needs the full dynamics list to have
                // entries while items, the list actually drawn, is empty. A non-blank query with
                // no dynamics at all falls through to the load-state branches.
                if (currentState.searchQuery.isNotBlank() && dynamics.isNotEmpty() && items.isEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        DynamicSearchNoResult()
                    }
                } else if (loadState == LoadState2.EMPTY) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        DynamicEmpty()
                    }
                } else if (loadState == LoadState2.ERROR) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceDynamicError(onErrorRetry)
                    }
                } else {
                    // Both CONTENT and LOADING reach this branch. With LOADING and an empty items
                    // list nothing is added below the chip row, because both footers below also
                    // need items to be non-empty. Cards span the full row and are keyed by id_str.
                    scope.items(
                        items,
                        key = { "dynamic_${it.id_str}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { dynamic ->
                        SpaceDynamicCard(
                            dynamic,
                            onItemClick,
                            onEpisodeClick,
                            onUserClick,
                            onSpecialAction,
                            onFavoriteAction,
                            onTagClick,
                            onCommentClick,
                            context,
                            onShareClick,
                            onLikeClick,
                            onCoinClick,
                            selectedIds
                        )
                    }
                    // Unlike the audio and article branches, the loading footer and the load-more
                    // row are independent here. Both appear together when loading is under way and
                    // hasMoreDynamics is true.
                    if (isDynamicLoading && items.isNotEmpty()) {
                        scope.item(span = { GridItemSpan(maxLineSpan) }) {
                            DynamicLoadingFooter()
                        }
                    }
                    if (currentState.hasMoreDynamics && items.isNotEmpty()) {
                        scope.item(span = { GridItemSpan(maxLineSpan) }) {
                            SpaceDynamicLoadMore(items, onOpenUpdate)
                        }
                    }
                }
            }
            2 -> {
                // The chip row is added only when chips is non-empty. It shares selectedTab with
                // the video cards below.
                if (chips.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceContributionChips(chips, currentState, onVideoClick, onPlayAll, onPageSelect, selectedTab)
                    }
                }
                // The video search bar needs a login, contentKind VIDEO, and a selection type of
                // VIDEO or CHARGING_VIDEO.
                if (isLoggedIn && contentKind == ContentType2.VIDEO &&
                    listOf(VideoKind.VIDEO, VideoKind.CHARGING_VIDEO).contains(selection.type)
                ) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceVideoSearchBar(currentState, contentKind, focusRequester, onDynamicAction)
                    }
                }

                val seasonId = selection.seasonId
                val seriesId = selection.seriesId
                // Ordinals 0 through 8 are handled; any other ordinal throws.
                when (selection.type.ordinal) {
                    // Ordinals 0 and 7 share the contribution video list. For example, with bvid x
                    // a true selectedTab gives the key true_x and a full-row span, while false
                    // gives false_x and one cell. Toggling therefore gives every row a new
                    // identity.
                    0, 7 -> {
                        val videos = currentState.videos
                        // The empty placeholder is suppressed while videos load, so at that point
                        // only the loading footer shows.
                        if (videos.isEmpty() && !isLoadingMore) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                VideoEmpty()
                            }
                        }
                        // Keys and spans follow the selected layout
                        scope.items(
                            videos,
                            key = { "${selectedTab.value}_${it.bvid}" },
                            span = { GridItemSpan(if (selectedTab.value) maxLineSpan else 1) }
                        ) { video ->
                            SpaceContributionVideoCard(video, onSeriesClick, onItemClick, sharedTransitionScope, visibilityScope, selectedTab)
                        }
                        // The footer follows the list while isVideoLoading is true, whether or not
                        // any videos are loaded yet.
                        if (isLoadingMore) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                VideoLoadingFooter()
                            }
                        }
                    }
                    1 -> {
                        val audios = currentState.audios
                        val isAudioLoading = currentState.isAudioLoading
                        // The empty placeholder is shown only when no audio is loaded and none is
                        // loading. Audio cards here span the full row, unlike the one-cell cards
                        // in the home preview.
                        if (audios.isEmpty() && !isAudioLoading) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                AudioEmpty()
                            }
                        }
                        scope.items(
                            audios,
                            key = { "audio_${it.id}" },
                            span = { GridItemSpan(maxLineSpan) }
                        ) { audio ->
                            SpaceAudioCard(audio, onItemClick, onSeasonClick, onEpisodeClick, onSpecialAction)
                        }
                        // The loading footer and the load-more row are mutually exclusive.
                        // Load-more also needs at least one song and hasMoreAudios.
                        if (isAudioLoading) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                AudioLoadingFooter()
                            }
                        } else if (currentState.hasMoreAudios && audios.isNotEmpty()) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                // This row gets currentState and onShowDetail.
                                SpaceAudioLoadMore(currentState, onShowDetail)
                            }
                        }
                    }
                    // Ordinals 2 and 3 both draw the same articles list and share the same loading
                    // and paging flags.
                    2, 3 -> {
                        val articles = currentState.articles
                        val isArticleLoading = currentState.isArticleLoading
                        if (articles.isEmpty() && !isArticleLoading) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                ArticleEmpty()
                            }
                        }
                        scope.items(
                            articles,
                            key = { "article_${it.id}" },
                            span = { GridItemSpan(maxLineSpan) }
                        ) { article ->
                            SpaceArticleCard(article, onSeasonClick)
                        }
                        // As with the audio, load-more is shown only when nothing is loading and at
                        // least one article is present.
                        if (isArticleLoading) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                ArticleLoadingFooter()
                            }
                        } else if (currentState.hasMoreArticles && articles.isNotEmpty()) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                SpaceArticleLoadMore(currentState, onOpenList)
                            }
                        }
                    }
                    4 -> {
                        // The season is found by matching meta.season_id to selection.seasonId and
                        // is null when none matches; the header receives that null. A seasonId
                        // missing from seasonArchives gives an empty list, so the empty row
                        // follows the header.
                        val season: SeasonItem? = currentState.seasons.firstOrNull { it.meta.season_id == seasonId }
                        val seasonVideos = currentState.seasonArchives[seasonId] ?: emptyList()
                        scope.item(span = { GridItemSpan(maxLineSpan) }) {
                            SpaceSeasonDetailHeader(season, selection, seasonVideos, colors, currentState)
                        }
                        if (seasonVideos.isEmpty()) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                SeasonVideosEmpty()
                            }
                        }
                        scope.items(
                            seasonVideos,
                            key = { "season_video_${it.bvid}" },
                            span = { GridItemSpan(maxLineSpan) }
                        ) { video ->
                            SpaceCollectionVideoCard(video, onActionClick, onSeriesClick, sharedTransitionScope, visibilityScope)
                        }
                    }
                    // Same as the season case, using meta.series_id, selection.seriesId and
                    // seriesArchives.
                    5 -> {
                        val series: SeriesItem? = currentState.series.firstOrNull { it.meta.series_id == seriesId }
                        val seriesVideos = currentState.seriesArchives[seriesId] ?: emptyList()
                        scope.item(span = { GridItemSpan(maxLineSpan) }) {
                            SpaceSeriesDetailHeader(series, selection, seriesVideos, colors, currentState)
                        }
                        if (seriesVideos.isEmpty()) {
                            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                                SeriesVideosEmpty()
                            }
                        }
                        scope.items(
                            seriesVideos,
                            key = { "series_video_${it.bvid}" },
                            span = { GridItemSpan(maxLineSpan) }
                        ) { video ->
                            SpaceCollectionVideoCard(video, onActionClick, onSeriesClick, sharedTransitionScope, visibilityScope)
                        }
                    }
                    // Ordinals 6 and 8 add a single full-width placeholder and no list.
                    6, 8 -> {
                        scope.item(span = { GridItemSpan(maxLineSpan) }) {
                            UnsupportedContribution()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val createdFolders = currentState.createdFolders
                val collectedFolders = currentState.collectedFolders
                // The placeholder appears only when both folder lists are empty. Otherwise each
                // non-empty list gets its own header, created before collected.
                if (createdFolders.isEmpty() && collectedFolders.isEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        FavoritesEmpty()
                    }
                }
                if (createdFolders.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        CreatedFoldersHeader(currentState)
                    }
                    // Keys use the favorite_ prefix, distinct from the collection_ prefix that the
                    // same folders get in the collections branch.
                    scope.items(
                        createdFolders,
                        key = { "favorite_created_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { folder ->
                        SpaceFolderCard(folder, colors, currentState)
                    }
                }
                if (collectedFolders.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        CollectedFoldersHeader(currentState)
                    }
                    scope.items(
                        collectedFolders,
                        key = { "favorite_collected_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { folder ->
                        SpaceFolderCard(folder, colors, currentState)
                    }
                }
            }
            4 -> {
                val subscriptions = currentState.subscriptions
                val isSubscriptionLoading = currentState.isSubscriptionLoading
                // The empty placeholder is suppressed while loading. Subscription cards use the
                // default span of one cell.
                if (subscriptions.isEmpty() && !isSubscriptionLoading) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SubscriptionsEmpty()
                    }
                }
                scope.items(subscriptions, key = { "subscription_${it.seasonId}" }) { subscription ->
                    SpaceSubscriptionCard(subscription, onEpisodeClick)
                }
                // The footer and the load-more row are exclusive. Load-more also needs
                // hasMoreSubscriptions and at least one loaded subscription, and it gets
                // onShowDetailItem.
                if (isSubscriptionLoading) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SubscriptionsLoadingFooter()
                    }
                } else if (currentState.hasMoreSubscriptions && subscriptions.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SpaceSubscriptionLoadMore(currentState, onShowDetailItem)
                    }
                }
            }
            5 -> {
                val seasons = currentState.seasons
                val seriesList = currentState.series
                val createdFolders = currentState.createdFolders
                val collectedFolders = currentState.collectedFolders
                // The placeholder needs all four lists to be empty. The sections that follow
                // always come in a fixed order: seasons, series, created folders, collected
                // folders.
                if (seasons.isEmpty() && seriesList.isEmpty() && createdFolders.isEmpty() && collectedFolders.isEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        CollectionsEmpty()
                    }
                }
                if (seasons.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SeasonsHeader(currentState)
                    }
                    // Season cards are keyed by meta.season_id, and series cards below by
                    // meta.series_id. The prefixes season_ and series_ keep them apart from each
                    // other and from the season_video_ and series_video_ rows.
                    scope.items(
                        seasons,
                        key = { "season_${it.meta.season_id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { season ->
                        SpaceSeasonCard(season, currentState, colors)
                    }
                }
                if (seriesList.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SeriesHeader(currentState)
                    }
                    scope.items(
                        seriesList,
                        key = { "series_${it.meta.series_id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { series ->
                        SpaceSeriesCard(series, currentState, colors)
                    }
                }
                if (createdFolders.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        CreatedFoldersHeader(currentState)
                    }
                    // The collection_created_ and collection_collected_ prefixes keep these keys
                    // distinct from each other even when one folder id appears in both lists.
                    scope.items(
                        createdFolders,
                        key = { "collection_created_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { folder ->
                        SpaceFolderCard(folder, colors, currentState)
                    }
                }
                if (collectedFolders.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        CollectedFoldersHeader(currentState)
                    }
                    scope.items(
                        collectedFolders,
                        key = { "collection_collected_${it.id}" },
                        span = { GridItemSpan(maxLineSpan) }
                    ) { folder ->
                        SpaceFolderCard(folder, colors, currentState)
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
