/*
 * Builds a user's space page from SpaceUiState.Success. The main tabs and the 投稿 sections are
 * derived from which lists the state holds, and section keys are parsed back into a kind plus a
 * collection or series id. Small action classes wrap view-model calls such as paging, reloading,
 * reposting and liking as plain lambdas. SpaceContent draws the bar and the order row, then hands
 * the grid to SpaceLazyGridContent with the derived tabs, the selected section and the callbacks,
 * and asks for the shown list's next page when the grid's last item comes into view.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.space.SpaceViewModel

/**
 * One contribution section under 投稿 (the tree's grid reads its [type], [seasonId] and [seriesId]): [key] is
 * what `SpaceViewModel.selectContributionTab` takes, [title] the chip's text.
 */
data class SpaceContributionFilter(val key: String, val title: String, val type: VideoKind, val seasonId: Long = 0, val seriesId: Long = 0)

/** The section of [key]: a [VideoKind] name, or `UGC_SEASON:id` / `SERIES:id` for one collection or series. */
fun contributionFilterOf(key: String, title: String = ""): SpaceContributionFilter {
    /**
     * The text before the first colon names the kind, and runCatching turns an unknown name into
     * VIDEO, so "FOO:5" yields VIDEO.
     */
    val kind = runCatching { VideoKind.valueOf(key.substringBefore(':')) }.getOrDefault(VideoKind.VIDEO)
    /**
     * With no colon the empty default gives id 0; "SERIES:42" gives 42 and "SERIES:x" gives 0.
     */
    val id = key.substringAfter(':', "").toLongOrNull() ?: 0L
    /**
     * The id goes to seasonId only for UGC_SEASON and to seriesId only for SERIES, so "AUDIO:7"
     * keeps both at 0; the key is kept exactly as given.
     */
    return SpaceContributionFilter(key, title, kind, if (kind == VideoKind.UGC_SEASON) id else 0L, if (kind == VideoKind.SERIES) id else 0L)
}

/** The sections the space has: 视频, then 音频 and 图文 when it has any, then each collection and series. */
fun contributionFiltersOf(state: SpaceUiState.Success): List<SpaceContributionFilter> =
    listOfNotNull(
        SpaceContributionFilter(VideoKind.VIDEO.name, "视频", VideoKind.VIDEO),
        SpaceContributionFilter(VideoKind.AUDIO.name, "音频", VideoKind.AUDIO).takeIf { state.audios.isNotEmpty() },
        SpaceContributionFilter(VideoKind.ARTICLE.name, "图文", VideoKind.ARTICLE).takeIf { state.articles.isNotEmpty() }
    ) + state.seasons.map { contributionFilterOf("${VideoKind.UGC_SEASON.name}:${it.meta.season_id}", it.meta.name) } +
        state.series.map { contributionFilterOf("${VideoKind.SERIES.name}:${it.meta.series_id}", it.meta.name) }

/** The main tabs the space shows: 主页, 动态, 投稿 always; 收藏, 追番 and 合集 when the space has any. */
fun spaceMainTabsOf(state: SpaceUiState.Success): List<SpaceMainTabItem> = listOfNotNull(
    SpaceMainTabItem(HomeTab.HOME, "主页"),
    SpaceMainTabItem(HomeTab.DYNAMIC, "动态"),
    SpaceMainTabItem(HomeTab.CONTRIBUTION, "投稿"),
    SpaceMainTabItem(HomeTab.FAVORITE, "收藏").takeIf { state.createdFolders.isNotEmpty() || state.collectedFolders.isNotEmpty() },
    SpaceMainTabItem(HomeTab.BANGUMI, "追番").takeIf { state.subscriptions.isNotEmpty() },
    SpaceMainTabItem(HomeTab.COLLECTIONS, "合集").takeIf { state.seasons.isNotEmpty() || state.series.isNotEmpty() }
)

/** What a list of the space shows: its items, that it loads, that it failed, or that it is empty. */
enum class LoadState2 { CONTENT, LOADING, ERROR, EMPTY }

/** A dynamic whose page the space's card asked to open. */
data class SelectedDynamicData(val item: DynamicItem)

/** The space's view-model steps the page hands out, by case. */
class SpaceViewModelAction(val viewModel: SpaceViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 2 to 8 each pick one call, and any other kind, 0 and 1 included, selects category
        // 0; kind 6 reloads the view model's current mid.
        when (kind) {
            2 -> viewModel.loadMoreDynamics()
            3 -> viewModel.loadMoreArticles()
            4 -> viewModel.loadMoreAudios()
            5 -> viewModel.loadMoreSubscriptions()
            6 -> viewModel.loadSpaceInfo(viewModel.currentMid)
            7 -> viewModel.retryDynamics()
            8 -> viewModel.updateSearchQuery("")
            else -> viewModel.selectCategory(0)
        }
    }
}

/** Loads the space of [mid] again (the error page's 重试). */
class SpaceReloadAction(val viewModel: SpaceViewModel, val mid: Long, val kind: Int) : () -> Unit {
    /**
     * Reloads the mid captured when the action was built, which can differ from the currentMid
     * that SpaceViewModelAction kind 6 reads.
     */
    override fun invoke() = viewModel.loadSpaceInfo(mid)
}

/** Reposts a dynamic of the space (case 7) and says how it went. */
class DynamicContextAction(val viewModel: DynamicViewModel, val context: Context, val kind: Int) : (DynamicItem) -> Unit {
    override fun invoke(item: DynamicItem) {
        // The repost is sent with empty text; the toast shows 已转发 on success, otherwise the
        // returned message, or 转发失败 when that message is blank.
        viewModel.repostDynamic(item.id_str, "") { ok, message ->
            Toast.makeText(context, if (ok) "已转发" else message.ifBlank { "转发失败" }, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Likes or unlikes a dynamic of the space (case 1); the space's card and count follow what the site took. */
class DynamicSpaceAction(val kind: Int, val dynamicViewModel: DynamicViewModel, val context: Context, val viewModel: SpaceViewModel) : (DynamicItem) -> Unit {
    override fun invoke(item: DynamicItem) {
        // The target state is read before the call: an id not yet in likedDynamicIds means this
        // touch likes it. markDynamicLiked runs only when the site accepts, so a failed toggle
        // leaves the card as it was and shows the message or 操作失败.
        val liked = item.id_str !in viewModel.likedDynamicIds.value
        dynamicViewModel.toggleLike(item.id_str) { ok, message ->
            if (ok) viewModel.markDynamicLiked(item.id_str, liked)
            else Toast.makeText(context, message.ifBlank { "操作失败" }, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The space's load error with 重试. */
@Composable
fun BiliErrorDisplay(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = MaterialTheme.colorScheme.error)
        OutlinedButton(onClick = onRetry, modifier = Modifier.padding(top = 8.dp)) { Text("重试") }
    }
}

/**
 * The comments of the dynamic whose 评论 was touched, page by page, over the page until 关闭 (the built
 * `DynamicViewModel`'s sheet; the tree's overlay of `DynamicCommentSheet.kt` reads another view model's flows and is out).
 */
@Composable
fun DynamicCommentSheet(viewModel: DynamicViewModel, items: List<DynamicItem>, context: Context) {
    // Collecting the state here makes opening or closing a sheet recompose this call; with no
    // active sheet nothing is drawn.
    val sheet = viewModel.uiState.collectAsState().value.activeSheet ?: return
    // A sheet whose dynamic is not among items stays hidden here even though it is still active in
    // the view model.
    if (items.none { it.id_str == sheet.item.id_str }) return
    // A back press or an outside tap closes through the view model, the same path as 关闭, so
    // activeSheet clears and the dialog leaves.
    Dialog(onDismissRequest = viewModel::closeCommentSheet) {
        Column(Modifier.fillMaxWidth().heightIn(max = 480.dp).padding(16.dp)) {
            Text("评论", style = MaterialTheme.typography.titleMedium)
            // weight with fill = false lets the list shrink to its content yet give up space, so
            // the bottom row stays visible under the 480dp cap.
            LazyColumn(Modifier.weight(1f, fill = false)) {
                // Each rpid must be unique within comments, because the lazy list rejects
                // duplicate keys.
                items(sheet.comments, key = { it.rpid }) { reply ->
                    Text("${reply.member.uname}：${reply.content.message}", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 4.dp))
                }
            }
            Row {
                // Loading wins over the other cases; a finished empty thread reads 还没有评论; 更多评论
                // shows only while hasMore is true and nothing is loading; a thread with comments
                // and no more pages leaves the slot empty.
                when {
                    sheet.isLoading -> Text("加载中…", modifier = Modifier.padding(12.dp))
                    sheet.comments.isEmpty() && !sheet.hasMore -> Text("还没有评论", modifier = Modifier.padding(12.dp))
                    sheet.hasMore -> TextButton(onClick = viewModel::loadMoreComments) { Text("更多评论") }
                }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = viewModel::closeCommentSheet) { Text("关闭") }
            }
        }
    }
}

/**
 * The space page (the tree's `SpaceContent`, in no file; written from `SpaceScreenContent`'s call): the bar with
 * back, the owner's name and search; the main tabs; then the tree's grid `SpaceLazyGridContent` for the chosen tab,
 * whose lists load their next page as the grid nears its end.
 */
@Composable
fun SpaceContent(
    state: SpaceUiState.Success,
    gridState: LazyGridState,
    onVideoClick: (String) -> Unit,
    onBack: () -> Unit,
    onOpenRoute: (String) -> Unit,
    onUserClick: (Long) -> Unit,
    onSongClick: (Long, String) -> Unit,
    onArticleClick: (Long) -> Unit,
    onDynamicClick: (Long, String?) -> Unit,
    onShareText: (String) -> Unit,
    onSeasonClick: (Long, String) -> Unit,
    onOpenLink: (String) -> Unit,
    onSelectMainTab: (HomeTab) -> Unit,
    onSelectContributionTab: (String) -> Unit,
    onSelectCategory: (Int) -> Unit,
    onSelectSortOrder: (VideoSortOrder) -> Unit,
    onLoadMoreVideos: () -> Unit,
    onLoadHome: () -> Unit,
    onLoadMoreDynamics: () -> Unit,
    onLoadMoreArticles: () -> Unit,
    onLoadMoreAudios: () -> Unit,
    onLoadMoreSubscriptions: () -> Unit,
    onReload: () -> Unit,
    onRetryDynamics: () -> Unit,
    onClearSearch: () -> Unit,
    onClearCategory: () -> Unit,
    onSearchQuery: (String) -> Unit,
    onToggleFollow: () -> Unit,
    onToggleSearch: () -> Unit,
    onToggleSortMenu: () -> Unit,
    dynamicItems: List<DynamicItem>,
    likedIds: Set<String>,
    onCommentClick: (DynamicItem) -> Unit,
    onOpenDynamic: (SelectedDynamicData?) -> Unit,
    onRepost: (DynamicItem) -> Unit,
    onLike: (DynamicItem) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // A single FocusRequester is shared between the bar's 搜索 button and SpaceLazyGridContent, so
    // opening search can move focus to the grid's field.
    val focusRequester = remember { FocusRequester() }
    // The order row's open flag is local to this page, and it is flipped together with the
    // onToggleSortMenu report.
    val sortMenuOpen = remember { mutableStateOf(false) }
    // This flag is owned here and handed to the grid as mutable state; it survives recomposition
    // but not leaving the page.
    val wideRows = remember { mutableStateOf(false) }
    val mainTabs = spaceMainTabsOf(state)
    val filters = contributionFiltersOf(state)
    // The section is looked up among the present ones by key; when it is absent, for example a
    // collection whose list is now empty, it is rebuilt from the key itself, so its kind and ids
    // still follow contributionTab.
    val selection = filters.firstOrNull { it.key == state.contributionTab } ?: contributionFilterOf(state.contributionTab)
    val showsVideos = state.selectedTab == HomeTab.CONTRIBUTION && selection.type == VideoKind.VIDEO
    // Only 动态 and 投稿 map to a searchable list; every other tab gives NONE, which hides 搜索.
    val contentKind = when (state.selectedTab) {
        HomeTab.DYNAMIC -> ContentType2.DYNAMIC
        HomeTab.CONTRIBUTION -> ContentType2.VIDEO
        else -> ContentType2.NONE
    }
    // The next page of the shown list once the grid's last row shows.
    val nearEnd = remember(gridState) {
        // This is true when the last visible index reaches totalItemsCount - 1, so 20 items with
        // index 19 shown gives true, and an empty grid gives false; derivedStateOf recomposes only
        // when the flag flips.
        derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let { it >= gridState.layoutInfo.totalItemsCount - 1 } == true }
    }
    // The effect restarts when the end is reached, the tab or section changes, or a list grows; a
    // grown list with the end still shown asks for another page, so paging continues until the
    // grid fills past the screen or the list stops growing.
    LaunchedEffect(nearEnd.value, state.selectedTab, selection.type, state.videos.size, state.dynamics.size, state.articles.size, state.audios.size, state.subscriptions.size) {
        if (!nearEnd.value) return@LaunchedEffect
        when (state.selectedTab) {
            // No page is requested while dynamics are in error; recovery goes through the grid's
            // retry callback.
            HomeTab.DYNAMIC -> if (!state.isDynamicError) onLoadMoreDynamics()
            HomeTab.BANGUMI -> onLoadMoreSubscriptions()
            HomeTab.CONTRIBUTION -> when (selection.type) {
                VideoKind.AUDIO -> onLoadMoreAudios()
                // Articles and opus posts share one paging call, and plain and charging videos
                // share another; collections, series and any other kind page nothing here.
                VideoKind.ARTICLE, VideoKind.OPUS -> onLoadMoreArticles()
                VideoKind.VIDEO, VideoKind.CHARGING_VIDEO -> onLoadMoreVideos()
                else -> Unit
            }
            else -> Unit
        }
    }
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            TransparentBackButton(onBack)
            Text(state.userInfo.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            // 搜索 shows only to a logged-in viewer on a searchable tab. Focus is requested after
            // the toggle, and a failure, such as a field not yet attached, is swallowed.
            if (contentKind != ContentType2.NONE && state.isLoggedIn) {
                TextButton(onClick = { onToggleSearch(); runCatching { focusRequester.requestFocus() } }) { Text("搜索") }
            }
            if (showsVideos) TextButton(onClick = { sortMenuOpen.value = !sortMenuOpen.value; onToggleSortMenu() }) { Text(state.sortOrder.label) }
        }
        // The orders of the videos, under the bar while its order button is open.
        if (showsVideos && sortMenuOpen.value) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                // Three orders are offered; a pick closes the row before reporting the choice, and
                // the current order is drawn in the primary colour.
                listOf(VideoSortOrder.PUBDATE, VideoSortOrder.CLICK, VideoSortOrder.STOW).forEach { order ->
                    TextButton(onClick = { sortMenuOpen.value = false; onSelectSortOrder(order) }) {
                        Text(order.label, color = if (order == state.sortOrder) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
        // The grid has two fixed columns, and SpaceLazyGridContent fills it through invoke(this)
        // with this grid's scope.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The arguments are positional, so their order must match SpaceLazyGridContent's
            // parameters. Most callbacks take untyped values and act only when the cast succeeds,
            // otherwise the value is dropped: a dynamic id "123" opens dynamic 123, a non-numeric
            // id does nothing, and a VideoKind tab switches to 投稿 and selects that kind's section
            // by name.
            SpaceLazyGridContent(
                state.selectedTab, state, contentKind, dynamicItems, filters, selection,
                onToggleFollow, { onOpenRoute("following?mid=${state.userInfo.mid}") }, onReload,
                { kind, value -> openSpaceTarget(kind, value, onUserClick, onSongClick, onArticleClick, onSeasonClick) },
                sharedTransitionScope, animatedVisibilityScope, mainTabs,
                { tab ->
                    when (tab) {
                        is SpaceMainTabItem -> onSelectMainTab(tab.tab)
                        is HomeTab -> onSelectMainTab(tab)
                        is VideoKind -> { onSelectMainTab(HomeTab.CONTRIBUTION); onSelectContributionTab(tab.name) }
                    }
                },
                { bvid -> (bvid as? String)?.let(onVideoClick) },
                { key -> (key as? String)?.let { onSelectMainTab(HomeTab.CONTRIBUTION); onSelectContributionTab(it) } },
                { bvid -> (bvid as? String)?.let(onVideoClick) },
                onOpenLink,
                { id -> (id as? Long)?.let(onArticleClick) },
                { id -> (id as? Long)?.let { onSeasonClick(it, "") } },
                { id -> (id as? String)?.toLongOrNull()?.let { onDynamicClick(it, id) } },
                { text, _ -> (text as? String)?.let(onShareText) },
                focusRequester,
                { query -> (query as? String)?.let(onSearchQuery) },
                onRetryDynamics,
                { mid -> (mid as? Long)?.let(onUserClick) },
                { item -> (item as? DynamicItem)?.let(onCommentClick) },
                context,
                { item -> (item as? DynamicItem)?.let(onRepost) },
                { item -> (item as? DynamicItem)?.let(onLike) },
                { item -> (item as? DynamicItem)?.let { onOpenDynamic(SelectedDynamicData(it)) } },
                likedIds,
                onLoadMoreDynamics,
                { state.videos.firstOrNull()?.let { onVideoClick(it.bvid) } },
                { index -> (index as? Int)?.let(onSelectCategory) },
                wideRows,
                onLoadMoreAudios,
                onLoadMoreArticles,
                { bvid, _ -> (bvid as? String)?.let(onVideoClick) },
                onLoadMoreSubscriptions
            ).invoke(this)
        }
    }
}

/** Opens what a space card names by [kind]: a user's space, a song, an article or a bangumi season. */
fun openSpaceTarget(
    kind: Any?, value: Any?, onUserClick: (Long) -> Unit, onSongClick: (Long, String) -> Unit,
    onArticleClick: (Long) -> Unit, onSeasonClick: (Long, String) -> Unit
) {
    // A value that is not a number stops here, and any kind other than space, music, article and
    // season is ignored; songs and seasons open with an empty title, so "music" with 42 opens song
    // 42.
    val id = (value as? Number)?.toLong() ?: return
    when (kind) {
        "space" -> onUserClick(id)
        "music" -> onSongClick(id, "")
        "article" -> onArticleClick(id)
        "season" -> onSeasonClick(id, "")
    }
}
