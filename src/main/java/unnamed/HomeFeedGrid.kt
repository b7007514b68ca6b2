package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.live.LiveListScreen
import com.android.purebilibili.feature.home.components.cards.resolveVideoCardDurationBadgeMinWidthDp
import com.android.purebilibili.feature.home.components.cards.resolveVideoCardDurationBadgeVisualStyle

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
 * A tab's videos as a grid of cards: a card opens its video ([onOpen]); held down it offers
 * watching later ([onWatchLater]), not interested ([onHide]) and blocking its uploader ([onBlock]).
 * Near the end the next page loads ([onLoadMore]); the last row tells that a page loads, that the
 * feed has ended, or that loading failed, with a retry.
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
    // the 直播 tab lists rooms (followed on air, recommended, by area); a room opens through onItemAction (the pager's onLiveClick)
    if (category == FeedCategory.LIVE) {
        return LiveListScreen(onRoomClick = onItemAction, modifier = Modifier.padding(top = contentPaddingTop, bottom = contentPaddingBottom))
    }
    val context = LocalContext.current
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    val loadMore by rememberUpdatedState(onLoadMore)
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount } }
            .collect { (last, total) -> if (total > 1 && last >= total - 4) loadMore() }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridColumns),
        state = gridState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = feedConfig.gridContentHorizontal.dp,
            top = contentPaddingTop,
            end = feedConfig.gridContentHorizontal.dp,
            bottom = contentPaddingBottom
        ),
        horizontalArrangement = Arrangement.spacedBy(feedConfig.gridSpacingHorizontal.dp),
        verticalArrangement = Arrangement.spacedBy(feedConfig.gridSpacingVertical.dp)
    ) {
        items(feedState.items, key = { viewModel.videoItemKey(it) }) { video ->
            HomeVideoCard(video, imageLoader, cardStyle, onClick = { onOpen(video) }, onWatchLater = { onWatchLater(video) },
                onHide = { onHide(video) }, onBlock = { onBlock(video) })
        }
        item(key = "footer", span = { GridItemSpan(maxLineSpan) }) {
            Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                val error = feedState.errorMessage
                when {
                    feedState.isLoading -> CircularProgressIndicator()
                    error != null -> ErrorIndicator(error, onRetry = { viewModel.retry() })
                    !feedState.hasMore -> Text("没有更多了", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HomeVideoCard(
    video: VideoItem,
    imageLoader: ImageLoader,
    style: FeedCardStyle,
    onClick: () -> Unit,
    onWatchLater: () -> Unit,
    onHide: () -> Unit,
    onBlock: () -> Unit
) {
    var menu by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = { menu = true })) {
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(style.thumbnailAspectRatio).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            AsyncImage(
                model = video.pic,
                contentDescription = video.title,
                imageLoader = imageLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            if (video.duration > 0) {
                val duration = video.duration.let { if (it >= 3600) "%d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) else "%d:%02d".format(it / 60, it % 60) }
                val badge = resolveVideoCardDurationBadgeVisualStyle()
                Text(
                    duration,
                    style = MaterialTheme.typography.labelSmall,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp)
                        .background(Color.Black.copy(alpha = badge.backgroundAlpha), RoundedCornerShape(4.dp))
                        .widthIn(min = resolveVideoCardDurationBadgeMinWidthDp(duration, badge).dp).padding(horizontal = 4.dp, vertical = 1.dp)
                )
            }
        }
        Text(
            video.title,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        Text(
            "${video.owner.name}  ${SpaceDynamicUtils.formatCount(video.stat.view, "播放")}",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // the menu: its items as an inline row under the card while it is open
        if (menu) Row {
            TextButton(onClick = { menu = false; onWatchLater() }) { Text("稍后再看") }
            TextButton(onClick = { menu = false; onHide() }) { Text("不感兴趣") }
            TextButton(onClick = { menu = false; onBlock() }) { Text("屏蔽UP主") }
        }
    }
}
