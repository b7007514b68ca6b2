package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.LiveRoom
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.LiveRoomCard

/** The tree's name of a home tab where its grid takes one (`CategoryGridContent`, `HomeActionLambda`). */
typealias HomeCategory = FeedCategory

/** A lazy list's key of the item at an index: [keyFactory] of [items]' element there ([kind] tells its callers apart). */
class ItemKeyAdapter(val keyFactory: (Any?) -> Any, val items: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFactory(items[index])
}

/**
 * The home grid's keys of a live room (kind 15 a followed room, 16 a recommended one), by its room id; the two
 * sections may list the same room, so their keys differ.
 */
class IndexedAction(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (if (kind == 15) "live_followed_" else "live_") + (item as LiveRoom).roomid
}

/** The pieces of the home grid that capture nothing: the live sections' headers, the old-content divider, the end. */
object HomeFeedComposables {
    val primaryLiveHeader: @Composable LazyGridItemScope.() -> Unit = { Text("关注的直播", style = MaterialTheme.typography.titleSmall) }
    val secondaryLiveHeader: @Composable LazyGridItemScope.() -> Unit = { Text("推荐直播", style = MaterialTheme.typography.titleSmall) }
    val oldContentDivider: @Composable LazyGridItemScope.() -> Unit = { OldContentDivider("以下是之前的推荐") }
    val bottomItem: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)) }
}

/**
 * A live room's cell of the home grid: the room at the index as a [LiveRoomCard]; the first cell takes [firstModifier].
 * A touch hands the room's id, title and streamer on.
 */
fun WatchedLiveItem(
    rooms: List<LiveRoom>,
    compact: Boolean,
    highlighted: Boolean,
    firstModifier: Modifier,
    onRoomClick: (Long, String, String) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val room = rooms[index]
    LiveRoomCard(room, index, compact, highlighted, if (index == 0) firstModifier else Modifier) { onRoomClick(it.roomid, it.title, it.uname) }
}

/**
 * The recommend tab's today-watch plan row (the tree's `TodayWatchPlanCard`, whose body is in no file): while the
 * plan loads a spinner, a failed plan its error with a retry ([onRetry]). The plan's mode, plan and card settings
 * ([mode], [plan], [cardConfig]) are types no built file holds.
 */
fun RecommendBannerContent(
    mode: Any?,
    plan: Any?,
    loading: Boolean,
    error: String?,
    collapsed: Boolean,
    cardConfig: Any?,
    enabled: Boolean,
    onLongPress: (String?) -> Unit,
    onDismiss: (String) -> Unit,
    onRetry: () -> Unit,
    onRefresh: (Any?) -> Unit,
    onLoadMore: (String) -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator() else error?.let { ErrorIndicator(it, onRetry) }
    }
}

/** The popular tab's first row (kind 25): its sub-lists as chips, the chosen one marked; a chip hands its sub-list on. */
fun ComposeLambdaDispatcher5(selected: PopularSubCategory, onSelect: (PopularSubCategory) -> Unit, kind: Int): @Composable LazyGridItemScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        PopularSubCategory.entries.forEach { sub ->
            FilterChip(selected = selected == sub, onClick = { onSelect(sub) }, label = { Text(sub.label) })
        }
    }
}

/** The grid's last row (kind 15): a page loading, the error of a page that failed, or the feed's end. */
fun FollowingFooterContent(feedState: FeedState, kind: Int): @Composable LazyGridItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        val error = feedState.errorMessage
        when {
            feedState.isLoading -> CircularProgressIndicator()
            error != null -> Text(error, style = MaterialTheme.typography.bodySmall)
            else -> Text("没有更多了", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** What tells a video apart from the hero carousel's: its bvid, aid and id. */
data class VideoIdentityKey(val bvid: String, val aid: Long, val id: Long) {
    constructor(video: VideoItem) : this(video.bvid, video.aid, video.id)
}

/**
 * A video's cell of the home grid: the tree's card body [VideoCardContent] (the story card in grid style 1, else the
 * common card) in [modifier]. The dissolve of a video marked 不感兴趣 ([dissolvingIds], [onDissolved]) is in no file:
 * the built feed drops such a video at once. The cards' motion plays unless [densityLevel] is reduced.
 */
fun VideoCardItem(
    video: VideoItem,
    dissolvingIds: Set<String>,
    index: Int,
    modifier: Modifier,
    onDissolved: (String) -> Unit,
    gridStyle: Int,
    spacing: FeedSpacing,
    onVideoAction: (VideoItem) -> Unit,
    readOnly: Boolean,
    densityLevel: DensityLevel,
    compact: Boolean,
    showUpName: Boolean,
    showDuration: Boolean,
    showPlayCount: Boolean,
    transitionEnabled: Boolean,
    hapticsEnabled: Boolean,
    glassEnabled: Boolean,
    blurEnabled: Boolean,
    loadState: LoadState3,
    onVideoClick: (VideoItem) -> Unit,
    onUploaderClick: (Long) -> Unit,
    onVideoWithSource: (VideoItem) -> Unit,
    sourceKey: String,
    followedMids: Set<Long>,
    category: FeedCategory,
    onFollowToggle: (VideoItem, Boolean) -> Unit,
    showFollowButton: Boolean,
    showUpAvatar: Boolean,
    cardAppearance: CardAppearance,
    animationState: State<Boolean>,
    lowPerformanceState: State<Boolean>
): @Composable LazyGridItemScope.() -> Unit = {
    Box(modifier) {
        VideoCardContent(
            gridStyle, spacing, readOnly, onVideoAction, video, index, compact, densityLevel, showUpName, showDuration,
            showPlayCount, transitionEnabled, hapticsEnabled, glassEnabled, blurEnabled, densityLevel == DensityLevel.Normal,
            loadState, onVideoClick, onUploaderClick, onVideoWithSource, sourceKey, followedMids, category, onFollowToggle,
            showFollowButton, showUpAvatar, cardAppearance, animationState, lowPerformanceState
        ).invoke(currentComposer, 0)
    }
}

/** A card's long press (kind 0 the common card, 1 the story card): [onVideoAction] with the card's video. */
class VideoCallbackLambda(val onVideoAction: (VideoItem) -> Unit, val video: VideoItem, val kind: Int) : (VideoItem) -> Unit {
    override fun invoke(pressed: VideoItem) = onVideoAction(video)
}

/** A card's tap (kind 0 the common card, 3 the story card): [onVideoClick] with the card's video. */
class VideoClickLambda(val onVideoClick: (VideoItem) -> Unit, val video: VideoItem, val kind: Int) : () -> Unit {
    override fun invoke() = onVideoClick(video)
}

/** A card's opening of its video from the feed [sourceKey] names (kind 0 the story card, 1 the common card). */
class VideoSourceLambda(val onVideoWithSource: (VideoItem) -> Unit, val video: VideoItem, val sourceKey: String, val kind: Int) :
    (String, Long) -> Unit {
    override fun invoke(bvid: String, cid: Long) = onVideoWithSource(video)
}

/** A card's +关注 (kind 29): [onFollowToggle] follows the card's uploader. */
class SharedVideoLambda(val onFollowToggle: (VideoItem, Boolean) -> Unit, val video: VideoItem, val kind: Int) : () -> Unit {
    override fun invoke() = onFollowToggle(video, true)
}

/** A hero card's look by its page's distance from the pager's rest (the tree's `HomeHeroCarouselCardTransform`). */
typealias HeroCardTransform = HomeHeroCarouselCardTransform

/** The transform of the hero card [pageOffset] pages from rest (clamped to one page): smaller, fainter and lower. */
fun heroCardTransform(pageOffset: Float): HeroCardTransform {
    val distance = Math.abs(pageOffset.coerceIn(-1f, 1f))
    return HomeHeroCarouselCardTransform(1f - 0.04f * distance, 1f - 0.08f * distance, 1f - 0.01f * distance)
}

/** A hero card's face: the cover, the muted preview over it once [previewUrl] is loaded for the active card, the title at its foot. */
@Composable
fun HeroCardContent(video: VideoItem, transform: HeroCardTransform, isActive: Boolean, previewUrl: String?) {
    val context = LocalContext.current
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    Box(Modifier.fillMaxSize()) {
        AsyncImage(video.pic, video.title, imageLoader, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        if (isActive && previewUrl != null) MutedHeroVideoPlayer(previewUrl)
        Text(
            video.title, style = MaterialTheme.typography.titleSmall, color = Color.White, maxLines = 2,
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.4f)).padding(horizontal = 12.dp, vertical = 8.dp)
        )
    }
}
