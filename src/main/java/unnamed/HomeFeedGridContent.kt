/*
 * Builds the home feed's lazy grid items from a feed snapshot and display settings, applied as a
 * function to a LazyGridScope. The live tab emits up to two sections of live rooms, each led by a
 * full-width header. Other tabs emit an optional hero carousel and banner, or a popular
 * sub-category row, then one item per video, with a divider at the remembered focus position.
 * Every tab ends with an optional loading footer and an always-present bottom item.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.android.purebilibili.data.model.response.VideoItem

/**
 * Takes every input through the constructor and implements (LazyGridScope) -> Unit, so an instance
 * can be passed directly as a lazy grid's content; each invoke re-emits the whole item list from
 * these values.
 */
class HomeFeedGridContent(
    val tab: FeedCategory,
    val feedState: FeedState,
    val heroEnabled: Boolean,
    val showRecommendBanner: Boolean,
    val focusBvid: String?,
    val focusIndex: Int?,
    val columns: Int,
    val compactCards: Boolean,
    val showBadge: Boolean,
    val modifier: Modifier,
    val itemContent: (Long, String, String) -> Unit,
    val hideWatched: Boolean,
    val onItemClick: (VideoItem) -> Unit,
    val sourceTag: String,
    val heroContent: suspend (String, Long) -> String?,
    val filterConfig: Any?,
    val sortConfig: Any?,
    val showRanking: Boolean,
    val rankingTitle: String?,
    val showFooter: Boolean,
    val footerConfig: Any?,
    val showBanner: Boolean,
    val onLongPress: (String?) -> Unit,
    val onDismiss: (String) -> Unit,
    val onRetry: () -> Unit,
    val onRefresh: (Any?) -> Unit,
    val onLoadMore: (String) -> Unit,
    val popularState: PopularSubCategory,
    val popularAction: (PopularSubCategory) -> Unit,
    val watchedIds: Set<String>,
    val onFavorite: (String) -> Unit,
    val gridSpan: Int,
    val feedSpacing: FeedSpacing,
    val onPlay: (VideoItem) -> Unit,
    val autoPlay: Boolean,
    val playerConfig: DensityLevel,
    val showDuration: Boolean,
    val showAuthor: Boolean,
    val showPlayCount: Boolean,
    val showDanmaku: Boolean,
    val showLike: Boolean,
    val itemState: LoadState3,
    val onMoreClick: (VideoItem) -> Unit,
    val onCardLongClick: (Long) -> Unit,
    val hiddenIds: Set<Long>,
    val onAction: (VideoItem, Boolean) -> Unit,
    val enableSwipe: Boolean,
    val enableAnimation: Boolean,
    val layoutMode: CardAppearance,
    val loadingState: State<Boolean>,
    val errorState: State<Boolean>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if (tab == FeedCategory.LIVE) {
            val list = feedState.primaryLiveRooms
            val list2 = feedState.secondaryLiveRooms
            // A section appears only when its room list is non-empty; both sections use the
            // live_room content type, so item compositions can be reused across them.
            if (list.isNotEmpty()) {
                scope.item(
                    span = { GridItemSpan(columns) },
                    content = HomeFeedComposables.primaryLiveHeader
                )
                scope.items(
                    count = list.size,
                    key = ItemKeyAdapter(IndexedAction(15), list, 8),
                    contentType = { "live_room" },
                    itemContent = WatchedLiveItem(list, compactCards, showBadge, modifier, itemContent)
                )
            }
            if (list2.isNotEmpty()) {
                scope.item(
                    span = { GridItemSpan(columns) },
                    content = HomeFeedComposables.secondaryLiveHeader
                )
                scope.items(
                    count = list2.size,
                    key = ItemKeyAdapter(IndexedAction(16), list2, 9),
                    contentType = { "live_room" },
                    itemContent = WatchedLiveItem(list2, compactCards, showBadge, modifier, itemContent)
                )
            }
        } else {
            // The hero takes at most the first 8 items, and only on the recommend tab. Example:
            // with 20 items and the hero enabled, the grid keeps the 12 items whose identity keys
            // differ from the first 8, or fewer if later items repeat a hero key. With heroEnabled
            // false, hasHero is false and the grid keeps all 20.
            val heroCards = if (tab == FeedCategory.RECOMMEND) feedState.items.take(8) else emptyList()
            val sizeOfHero = heroCards.size
            val hasHero = heroEnabled && tab == FeedCategory.RECOMMEND && sizeOfHero > 0

            // Videos already shown in the hero carousel are left out of the grid below it
            val filteredList = if (hasHero && heroCards.isNotEmpty()) {
                // The set avoids rescanning the hero list for each feed item; every item whose
                // VideoIdentityKey equals a hero card's is dropped, including repeats further
                // down.
                val identities = LinkedHashSet<Any?>()
                heroCards.forEach { identities.add(VideoIdentityKey(it)) }
                feedState.items.filter { !identities.contains(VideoIdentityKey(it)) }
            } else {
                feedState.items
            }

            val currentHideWatched = hideWatched
            val currentOnItemClick = onItemClick
            val currentSourceTag = sourceTag
            if (tab == FeedCategory.RECOMMEND) {
                if (hasHero) {
                    // The fixed key keeps the carousel's item identity stable while the items
                    // after it change.
                    scope.item(
                        key = "home_hero_carousel",
                        span = { GridItemSpan(columns) },
                        contentType = "home_hero_carousel",
                        content = { HomeHeroCarousel(heroCards, currentHideWatched, currentOnItemClick, heroContent) }
                    )
                }
                // The banner is independent of the hero: on the recommend tab it can appear with
                // or without the carousel.
                if (showRecommendBanner) {
                    scope.item(
                        span = { GridItemSpan(columns) },
                        content = RecommendBannerContent(
                            filterConfig, sortConfig,
                            showRanking, rankingTitle,
                            showFooter, footerConfig,
                            showBanner, onLongPress,
                            onDismiss, onRetry,
                            onRefresh, onLoadMore
                        )
                    )
                }
            }
            // The popular tab gets this full-width row before its videos, even when the video list
            // is empty.
            if (tab == FeedCategory.POPULAR) {
                scope.item(
                    span = { GridItemSpan(columns) },
                    content = ComposeLambdaDispatcher5(popularState, popularAction, 25)
                )
            }
            if (filteredList.isNotEmpty()) {
                // A divider marks where the previously loaded content starts
                val showOldContentDivider = if (tab == FeedCategory.RECOMMEND) {
                    // A focus bvid found in the list turns the divider on. Otherwise a focus index
                    // counts only when strictly inside the list, so index 0 and out-of-range
                    // indexes show no divider. Other tabs never show it.
                    if (focusBvid != null && filteredList.any { it.bvid == focusBvid }) {
                        true
                    } else {
                        focusIndex != null && focusIndex > 0 && focusIndex < filteredList.size
                    }
                } else {
                    false
                }
                // With a bvid, the divider goes before every item carrying that bvid except
                // position 0. With only an index, it goes before that position. If a bvid is set
                // but missing from the list, the index can still turn the flag on, yet no item
                // matches, so nothing is drawn. Example: no bvid and focusIndex 5 of 12 items
                // gives old_content_divider_5 before the sixth card.
                filteredList.forEachIndexed { idx, video ->
                    if (showOldContentDivider && (
                            (focusBvid != null && video.bvid == focusBvid && idx > 0) ||
                                    (focusBvid == null && focusIndex != null && idx == focusIndex)
                            )) {
                        scope.item(
                            key = "old_content_divider_$idx",
                            span = { GridItemSpan(columns) },
                            contentType = "home_old_content_divider",
                            content = HomeFeedComposables.oldContentDivider
                        )
                    }
                    // Falls back to other ids when the video has no bvid
                    val stableKey = if (!video.bvid.isBlank()) video.bvid else {
                        val encodeUdiFromId = video.id
                        val generateKey2 = video.aid
                        // Fallback order: id joined with aid, or with cid when aid is not
                        // positive; then aid alone, then cid alone; last, owner mid, title hash
                        // and pubdate. Example: blank bvid, id 0 and aid 42 give aid_42.
                        if (encodeUdiFromId > 0) {
                            val key2 = if (generateKey2 > 0) generateKey2 else video.cid
                            "${video.id}_$key2"
                        } else if (generateKey2 > 0) "aid_$generateKey2"
                        else if (video.cid > 0) "cid_${video.cid}"
                        else "${video.owner.mid}_${video.title.hashCode()}_${video.pubdate}"
                    }
                    // Appending the index keeps keys distinct when one video appears twice, since
                    // lazy grid keys must be unique. Example: aid_42 at position 3 becomes
                    // home_video_aid_42_3. A card's key therefore changes when its position
                    // shifts.
                    val key = "home_video_${stableKey}_$idx"
                    scope.item(
                        key = key,
                        contentType = "home_video_card",
                        content = VideoCardItem(
                            video, watchedIds, idx, modifier,
                            onFavorite, gridSpan, feedSpacing, onPlay,
                            autoPlay, playerConfig, showDuration,
                            showAuthor, showPlayCount, compactCards,
                            showBadge, showDanmaku, showLike,
                            showBanner, itemState, onMoreClick,
                            onCardLongClick, currentOnItemClick, currentSourceTag,
                            hiddenIds, tab, onAction,
                            enableSwipe, enableAnimation, layoutMode,
                            loadingState, errorState
                        )
                    )
                }
            }
        }
        // The footer shows on every tab, live included, while loading or when the feed marks it
        // visible.
        if (feedState.isLoading || feedState.isFooterVisible) {
            scope.item(
                span = { GridItemSpan(columns) },
                content = FollowingFooterContent(feedState, 15)
            )
        }
        // Always the last item, spanning all columns.
        scope.item(
            span = { GridItemSpan(columns) },
            content = HomeFeedComposables.bottomItem
        )
    }
}
