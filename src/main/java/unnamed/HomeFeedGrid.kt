package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.home.HomeViewModel
import kotlinx.coroutines.launch

/** Whether the home feed layer is the one shown (full alpha) or one fading out behind another. */
enum class LayerMode { VISIBLE, HIDDEN }

/** The home cards' look: an info surface under the cover ([showBorder]), its outline, the cover's aspect ratio. */
data class FeedCardStyle(
    val showBorder: Boolean = false,
    val outlineMode: RefreshMode = RefreshMode.NONE,
    val thumbnailAspectRatio: Float = 16f / 10f
)

/** Layout options of the home grid the tree hands on (none read yet). */
class FeedLayoutOptions

/** Content options of the home grid the tree hands on (none read yet). */
class FeedContentOptions

/** A feed's error with a retry button, shown where a page has no videos. */
@Composable
fun ErrorIndicator(message: String, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = onRetry) { Text("重试") }
    }
}

/** Three rows of skeleton cards, shown while a tab's first page loads. */
fun LazyGridScope.homeFeedSkeletonItems(
    gridColumns: Int,
    alpha: Float,
    cardStyle: FeedCardStyle,
    useCompactCards: Boolean,
    feedConfig: FeedConfig,
    cardDisplayState: State<*>
) {
    items(gridColumns * 3) {
        HomeFeedSkeletonCard(alpha, cardStyle.showBorder, cardStyle.outlineMode, gridColumns > 1, cardStyle.thumbnailAspectRatio, Modifier)
    }
}

/**
 * A tab's videos through the tree's grid (`CategoryGridContent` → `HomeFeedGridContent`, its cards `VideoCardContent`,
 * the story card in display mode 1 ([pageIndex])): a card opens its video ([onOpen]), its uploader line the uploader's
 * space; held down, a row over the feed's foot offers watching later ([onWatchLater]), not interested ([onHide], or
 * for a card with the site's reasons the tree's `HomeNotInterestedReasonSheet`, whose reason goes to [onDislike]) and
 * blocking its uploader ([onBlock]). Near the end the next page loads ([onLoadMore]); the last row tells that a page
 * loads, that the feed has ended, or a page's error. The popular tab's first row picks its sub-list. The 直播 tab's
 * rooms (followed on air, then recommended) are the same grid's; a room opens through [onItemAction].
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
fun HomeFeedGrid(
    feedState: FeedState,
    gridState: LazyGridState,
    popularCategory: PopularSubCategory,
    onRefresh: () -> Unit,
    viewModel: HomeViewModel,
    category: FeedCategory,
    feedConfig: FeedConfig,
    contentPaddingTop: Dp,
    contentPaddingBottom: Dp,
    cardStyle: FeedCardStyle,
    gridColumns: Int,
    onItemClick: (Any?) -> Unit,
    onOpenSecondary: (Any?) -> Unit,
    contentRenderer: (Any?, Any?, Any?) -> Unit,
    onPrimarySelect: (Any?) -> Unit,
    onDislike: (Any?, Any?) -> Unit,
    onHide: (Any?) -> Unit,
    onSecondarySelect: (Any?) -> Unit,
    pageIndex: Int,
    firstOption: Boolean,
    layoutOptions: FeedLayoutOptions,
    secondOption: Boolean,
    thirdOption: Boolean,
    fourthOption: Boolean,
    useCompactCards: Boolean,
    onReport: (Any?) -> Unit,
    onBlock: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onOpen: (Any?) -> Unit,
    onWatchLater: (Any?) -> Unit,
    onItemAction: (Any?) -> Unit,
    contentOptions: FeedContentOptions,
    vararg displayStates: State<*>
) {
    val loadMore by rememberUpdatedState(onLoadMore)
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount } }
            .collect { (last, total) -> if (total > 1 && last >= total - 4) loadMore() }
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val popularSelection = LocalPopularSubCategory.current
    val onUploaderClick = LocalHomeUploaderClick.current
    var menuVideo by remember { mutableStateOf<VideoItem?>(null) }
    var reasonsVideo by remember { mutableStateOf<VideoItem?>(null) }
    val followedMids = remember { mutableStateListOf<Long>() }
    val cardMotion = remember { mutableStateOf(true) }
    val lowPerformance = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        // the tree's grid (its parameters' names are a reader's guesses; each means the HomeFeedGridContent field it is
        // handed to): the hero carousel and the today-watch plan stay off (no setting or plug-in in the build turns
        // them on), no old-content anchor, no dissolving card; the cards through the tree's VideoCardContent
        CategoryGridContent(
            columns = if (pageIndex == 1) 1 else gridColumns, // display mode 1: one wide (story) card a row
            spacing = FeedSpacing(horizontalPadding = feedConfig.gridContentHorizontal.toInt(), itemSpacing = feedConfig.gridSpacingVertical.toInt()),
            gridState = gridState,
            contentPadding = PaddingValues(start = feedConfig.gridContentHorizontal.dp, top = contentPaddingTop, end = feedConfig.gridContentHorizontal.dp, bottom = contentPaddingBottom),
            category = category, feedState = feedState,
            isRefreshing = true, hasMore = false, itemModifier = Modifier, // the play count shown, no transition
            itemContent = { roomId, title, uname -> onItemAction(LiveRoomItem(0, roomId, title, "", uname, "", "")) },
            showHeader = false, showFooter = false, onItemClick = { onOpen(it) }, title = category.routeName, itemFooter = { _, _ -> null },
            isCompact = false, displayMode = null, cardStyle = null, showBadge = false, subtitle = null, showTitle = false, loadState = null,
            isAnimated = false, onItemLongPress = {}, onExpand = {}, onLoadMore = {}, onSelect = {}, onError = {},
            sortOrder = popularSelection?.value ?: popularCategory, onPageSelected = { popularSelection?.value = it },
            selectedKey = null, badgeCount = null, expandedKeys = emptySet(), onVisible = {}, headerHeight = pageIndex,
            scrollOffset = cardMotion, firstVisibleIndex = lowPerformance,
            onPageChange = { menuVideo = it }, isSelectable = false, density = DensityLevel.Normal,
            // compact, the uploader, the duration, haptics, no glass
            isFocused = useCompactCards, isTablet = true, showDivider = true, hasNextPage = true, isDarkTheme = false,
            refreshMode = LoadState3.OUTSIDE_COVER, onScrollProgress = {}, onDragStart = onUploaderClick, pinnedKeys = followedMids.toSet(),
            onScrollPositionChange = { video, follow ->
                scope.launch {
                    ActionRepository.followUser(video.owner.mid, follow).onSuccess { if (follow) followedMids.add(video.owner.mid) else followedMids.removeAll { it == video.owner.mid } }
                        .onFailure { Toast.makeText(context, it.message ?: "关注失败", Toast.LENGTH_SHORT).show() }
                }
            },
            isLoadingMore = false, showPlaceholder = false, viewMode = CardAppearance()
        )
        // a card held down: its actions in a row over the feed's foot (material3's menu fails under this Compose)
        menuVideo?.let { video ->
            Row(
                Modifier.align(Alignment.BottomCenter).padding(bottom = contentPaddingBottom + 8.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(4.dp)
            ) {
                TextButton(onClick = { menuVideo = null; onWatchLater(video) }) { Text("稍后再看") }
                // a card of the app's feed carries the site's reasons: the tree's sheet offers them, else the video goes at once
                TextButton(onClick = {
                    menuVideo = null
                    if (video.recommendationFeedback?.reasons.isNullOrEmpty()) onHide(video) else reasonsVideo = video
                }) { Text("不感兴趣") }
                TextButton(onClick = { menuVideo = null; onBlock(video) }) { Text("屏蔽UP主") }
                TextButton(onClick = { menuVideo = null }) { Text("取消") }
            }
        }
        reasonsVideo?.let { video ->
            HomeNotInterestedReasonSheet(video, video.recommendationFeedback?.reasons.orEmpty(),
                onReasonSelected = { reasonsVideo = null; onDislike(video, it) }, onDismiss = { reasonsVideo = null })
        }
    }
}

/** The popular tab's chosen sub-list as the home screen holds it, which the grid's chips set. */
val LocalPopularSubCategory = compositionLocalOf<MutableState<PopularSubCategory>?> { null }

/** Opens an uploader's space from a card's uploader line. */
val LocalHomeUploaderClick = compositionLocalOf<(Long) -> Unit> { {} }
