package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.VideoItem
import coil.compose.AsyncImage
import com.android.purebilibili.feature.list.FavoriteViewModel
import com.android.purebilibili.feature.list.HistoryViewModel
import com.android.purebilibili.feature.list.historyItemRenderKey
import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The pieces the common list screen's body (CommonListScreenLambda) draws and calls, written from that call.

/** A note over the list's right edge (for example a sync in progress). */
class BannerState(val text: String)

/** The list's spacing between cards. */
class DimenSet(val gridSpacing: Dp)

/** Which list the common screen shows. */
enum class CommonListType { HISTORY, FAVORITE, SEASON_SERIES }

/** Loading and paging of the subscribed-folder search list. */
class FollowListUiState(val isLoading: Boolean = false, val hasMore: Boolean = false)

/** The list's card options: stats line, uploader line, compact tabs. */
class ListSettings(val primaryCardOption: Boolean = true, val secondaryCardOption: Boolean = true, val tabStyleOption: Boolean = false)

/** How the list groups its cards. */
enum class SectionMode { NONE }

/**
 * A collection or series to open on its own page, as the tree's `CollectionClickAction` and `toFavoriteSeasonEntry` build it
 * ([type] "season" or "favorite_season", its [id] and [title], the owner's [ownerName] and [mid]; [sharedElementTransition]
 * as the page's key names it); the header bar takes its look while searching or editing from it.
 */
class SearchConfig(
    val sharedElementTransition: Boolean = false, val type: String = "", val title: String = "", val id: Long = 0,
    val ownerName: String = "", val mid: Long = 0
) {
    val editTint: Color get() = Color.Transparent
}

fun Modifier.headerBarModifier(config: SearchConfig, isEditMode: Boolean): Modifier =
    if (isEditMode) background(config.editTint) else this

/** The history tabs: an entry's business filters the list. */
enum class HistoryTab(val label: String, val business: String?) {
    ALL("全部", null), VIDEO("视频", "archive"), BANGUMI("番剧", "pgc"), LIVE("直播", "live"), ARTICLE("专栏", "article")
}

/** The history tab row's look. */
class HeaderStyle(
    val horizontalPadding: Int = 12,
    val useTabRow: Boolean = false,
    val tabWidth: Int? = null,
    val indicatorHeight: Int = 3,
    val tabSpacing: Int = 8,
    val showDivider: Boolean = false
)

/** A favourites chip: own folders or subscribed ones. */
enum class FilterOption(val label: String) { OWNED("我的收藏夹"), SUBSCRIBED("我的追更") }

@Composable
fun ListBanner(modifier: Modifier, state: BannerState) {
    Text(state.text, modifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp)).padding(8.dp))
}

/** Collects a view model's flow as state. */
@Composable
fun <T> rememberFlowState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/** The favourites' folder list of one folder's page state. */
fun PagedListUiState.folderList(): List<String> = listOf(title)

/** Writes the header's scroll offset (px) as its translation. */
class TranslationLayer(private val offset: MutableFloatState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = offset.floatValue
    }
}

/** Records the header's measured height (px). */
class HeightRecorder(private val height: MutableIntState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.intValue = coordinates.size.height
    }
}

/**
 * The history actions by [kind]: 1 deletes one entry by key, 2 takes a dissolved entry off,
 * 3 deletes the chosen set, 4 selects or unselects one key (read by the screen's selection state).
 */
class HistoryCallback(private val viewModel: HistoryViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.startVideoDissolve(value as String)
            2 -> viewModel.deleteHistoryItems(setOf(value as String))
            3 -> viewModel.deleteHistoryItems((value as Set<*>).filterIsInstance<String>().toSet())
            else -> Unit
        }
    }
}

/** The favourites actions by [kind]: 0 opens a subscribed folder, 1 and 3 reload, 2 removes a video from the open folder. */
class FavoriteCallback(private val viewModel: FavoriteViewModel, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as? FavFolder)?.let { folder -> viewModel.openFolder(folder) }
            2 -> (value as? VideoItem)?.let { viewModel.removeFromFolder(it) }
            else -> viewModel.reload()
        }
    }
}

/** A long press on a favourite (kind 1: the folder picker to move it) or the folder's next page (kind 0). */
class FavoriteItemCallback(private val viewModel: FavoriteViewModel, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke() = viewModel.loadMore()

    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.loadMore() else (value as? VideoItem)?.let { viewModel.moveCandidate.value = it }
    }
}

/** A callback with nothing to do where the list has no such action (kind names the case). */
class StaticCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** Writes a flag pair: kind 5 enters or leaves selection (and hides the header while selecting); kind 6 picks a chip and clears the query. */
class StatePairCallback(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 5) {
            (first as MutableState<Boolean>).value = value as Boolean
            (second as MutableState<Any?>).value = !value
        } else {
            (first as MutableState<Any?>).value = value
            (second as MutableState<String>).value = ""
        }
    }
}

/** The grid's end reached: the next page, unless a search filters the list. */
class LoadMoreCallback(
    private val searching: Boolean,
    private val onItem: Any?,
    private val onLoadMore: () -> Unit,
    private val state: State<PagedListUiState>
) : () -> Unit {
    override fun invoke() {
        if (!searching && !state.value.isLoading) onLoadMore()
    }
}

/** A card's remove action by list type: history deletes the entry, favourites take the video out of the folder. */
class ListTypeAction(
    val listType: CommonListType,
    private val favoriteViewModel: FavoriteViewModel?,
    private val historyViewModel: HistoryViewModel?,
    private val seasonViewModel: SeasonSeriesDetailViewModel?,
    private val kind: Int
) : (VideoItem) -> Unit {
    override fun invoke(video: VideoItem) {
        when (listType) {
            CommonListType.HISTORY -> historyViewModel?.startVideoDissolve(video.historyItemRenderKey())
            CommonListType.FAVORITE -> favoriteViewModel?.removeFromFolder(video)
            CommonListType.SEASON_SERIES -> Unit
        }
    }
}

/** The single folder's next page. */
class FolderLoadMoreCallback(private val onItem: Any?, private val state: State<PagedListUiState>, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** A click on a subscribed folder (kind 11) opens it. */
class ItemClickAdapter(private val onItemClick: (Any?) -> Unit, private val onLoadMore: () -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = if (value == null) onLoadMore() else onItemClick(value)
}

/**
 * The header's tab actions by [kind]: 11 picks a history tab (clearing the selection, back to the
 * top), 12 draws the tabs as chips, 13 opens a favourite folder.
 */
class ListActionCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            11 -> {
                (second as MutableState<HistoryTab>).value = value as HistoryTab
                (third as MutableState<Set<*>>).value = emptySet<Any>()
                (first as CoroutineScope).launch { (fourth as LazyGridState).scrollToItem(0) }
            }
            12 -> {
                val onSelected = first as (Any?) -> Unit
                val selected = second as MutableState<HistoryTab>
                val disabled = (third as MutableState<Boolean>).value
                (value as LazyListScope).items(HistoryTab.entries) { tab ->
                    ListChip(tab.label, tab == selected.value) { if (!disabled) onSelected(tab) }
                }
            }
            13 -> {
                (first as FavoriteViewModel).loadFolder(value as Int)
                (second as CoroutineScope).launch { (third as PagerState).scrollToPage(value) }
                (fourth as MutableState<String>).value = ""
            }
        }
    }
}

/** The tab row's index picks a history tab. */
class TabSelectCallback(private val onSelected: (Any?) -> Unit, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) = onSelected(HistoryTab.entries[index])
}

@Composable
private fun ListChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.background(
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(16.dp)
        ).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

@Composable
fun HistoryTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    tabWidth: Dp?,
    indicatorHeight: Dp,
    tabSpacing: Dp,
    fontSize: TextUnit,
    scrollable: Boolean,
    showDivider: Boolean,
    compactStyle: Boolean,
    insets: HomeInsets,
    leadingIcons: List<Any>?
) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(tabSpacing)) {
        items(tabs.size) { i -> ListChip(tabs[i], i == selectedIndex) { if (enabled) onTabSelected(i) } }
    }
}

@Composable
fun FilterChipRow(
    options: List<*>,
    selected: Any?,
    modifier: Modifier,
    compactStyle: Boolean,
    spacing: Dp,
    height: Dp,
    fontSize: TextUnit,
    insets: HomeInsets,
    scrollable: Boolean,
    onSelected: (Any?) -> Unit
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        options.forEach { option -> ListChip((option as? FilterOption)?.label ?: option.toString(), option == selected) { onSelected(option) } }
    }
}

@Composable
fun FolderTabRow(
    tabs: List<*>,
    selectedIndex: Int,
    folderTitles: List<String>,
    headerStyle: CommonListFavoriteHeaderLayout,
    onSelected: (Any?) -> Unit
) {
    LazyRow(
        Modifier.padding(horizontal = headerStyle.folderChipRowHorizontalPaddingDp.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(tabs.size) { i -> ListChip((tabs[i] as? FavFolder)?.title ?: tabs[i].toString(), i == selectedIndex) { onSelected(i) } }
    }
}

@Composable
fun CommonSearchBar(query: String, onQueryChange: (String) -> Unit, placeholder: String, containerColor: Color, height: Dp) {
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        modifier = Modifier.fillMaxWidth().height(height).background(containerColor, RoundedCornerShape(height / 2)).padding(horizontal = 16.dp, vertical = 8.dp),
        decorationBox = { field -> if (query.isEmpty()) Text(placeholder, color = MaterialTheme.colorScheme.onSurfaceVariant); field() }
    )
}

/**
 * The header's actions. In the history: 多选 enters selection mode; while selecting, 删除 deletes the
 * chosen entries and 取消 leaves; 清空 clears the whole history.
 */
@Composable
fun RowScope.TopBarActions(
    favoriteViewModel: FavoriteViewModel?,
    tabLabels: List<*>,
    isSearchMode: Boolean,
    onItem: Any?,
    folderIndex: State<Int>,
    historyViewModel: HistoryViewModel?,
    historyList: List<*>,
    selectedKeys: MutableState<Set<*>>,
    sortOrderState: MutableState<*>,
    selectingState: MutableState<Boolean>,
    queryState: MutableState<*>,
    folderState: State<*>,
    folder: FavFolder,
    menuOpenState: MutableState<*>,
    visibleState: State<*>,
    listState: State<PagedListUiState>,
    fadeState: State<*>,
    filterState: MutableState<*>,
    toggleState: MutableState<*>,
    actionState: State<*>
) {
    if (favoriteViewModel != null && !isSearchMode && folder.id > 0) FavoriteCleanAction(favoriteViewModel, folder, menuOpenState, filterState)
    if (historyViewModel == null) return
    if (selectingState.value) {
        TextButton(onClick = {
            historyViewModel.deleteHistoryItems(selectedKeys.value.filterIsInstance<String>().toSet())
            selectedKeys.value = emptySet<Any>()
            selectingState.value = false
        }) { Text("删除(${selectedKeys.value.size})") }
        TextButton(onClick = { selectedKeys.value = emptySet<Any>(); selectingState.value = false }) { Text("取消") }
    } else if (historyList.isNotEmpty()) {
        TextButton(onClick = { selectingState.value = true }) { Text("多选") }
        TextButton(onClick = { historyViewModel.clearAllHistory() }) { Text("清空") }
    }
}

/**
 * The favourites' 更多管理 menu: 清理失效内容 asks first (the tree's prompt, [FavFolderComposable] case 0, with 清理 and 取消),
 * then has the site clean the open folder of its invalid items.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FavoriteCleanAction(viewModel: FavoriteViewModel, folder: FavFolder, menuOpenState: MutableState<*>, confirmState: MutableState<*>) {
    val menu = menuOpenState as MutableState<Any?>
    val confirm = confirmState as MutableState<Any?>
    // the menu's entry shows in the bar (the served material3 menu draws through a graphicsLayer form the served compose-ui lacks)
    if (menu.value == true) TextButton(onClick = { menu.value = false; confirm.value = true }) { Text("清理失效内容") }
    IconButton(onClick = { menu.value = menu.value != true }) { Icon(Icons.Filled.MoreVert, contentDescription = "更多管理") }
    if (confirm.value == true) AppAlertDialog(
        onDismissRequest = { confirm.value = false },
        title = { Text("清理失效内容") },
        text = { (FavFolderComposable(folder, 0) as (Composer, Int) -> Unit)(currentComposer, 0) },
        confirmButton = { TextButton(onClick = { viewModel.cleanInvalidResourcesInSelectedFolder(); confirm.value = false }) { Text("清理") } },
        dismissButton = { TextButton(onClick = { confirm.value = false }) { Text("取消") } }
    )
}

/** The floating button: back to the top of the list. */
@Composable
fun FloatingActionContent(scope: CoroutineScope, onClick: () -> Unit) {
    Text(
        "顶部",
        color = MaterialTheme.colorScheme.onPrimary,
        modifier = Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(20.dp)).clickable(onClick = onClick).padding(12.dp)
    )
}

/** The subscribed folders whose titles match the search. */
@Composable
fun FollowFolderList(
    folders: List<FavFolder>,
    query: String,
    contentPadding: PaddingValues,
    listState: LazyListState,
    spacing: Dp,
    isLoading: Boolean,
    hasMore: Boolean,
    isEditMode: Boolean,
    onOpen: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit
) {
    // The caller hands in the folders already filtered by the trimmed query.
    LaunchedEffect(listState, folders.size, hasMore, isLoading) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { last -> if (hasMore && !isLoading && last >= folders.size - 1) onItemClick(null) }
    }
    LazyColumn(state = listState, contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(spacing)) {
        items(folders) { folder ->
            Column(Modifier.fillMaxWidth().clickable { onOpen(folder) }.padding(16.dp)) {
                Text(folder.title, style = MaterialTheme.typography.titleMedium)
                Text("${folder.media_count}个内容", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** One pager page: the folder at [page] of the favourites. */
@Composable
fun FolderPage(
    page: Int,
    viewModel: FavoriteViewModel,
    gridColumns: Int,
    dimens: DimenSet,
    topPadding: Dp,
    values: PaddingValues,
    isCompact: Boolean,
    densityLevel: DensityLevel,
    cardStyle: CardStyle,
    onItem: Any?,
    onItemClick: (Any?) -> Unit,
    gridStates: SnapshotStateMap<*, *>,
    query: MutableState<String>,
    settings: State<ListSettings>,
    pinned: State<Boolean>
) {
    val state by viewModel.getFolderUiState(page).collectAsState()
    CommonVideoList(
        state.items, state.isLoading, state.error, query.value, gridColumns, dimens.gridSpacing,
        PaddingValues(top = topPadding, bottom = values.calculateBottomPadding()), isCompact, settings.value.primaryCardOption,
        settings.value.secondaryCardOption, densityLevel, pinned.value, cardStyle, { viewModel.loadMore() }, onItemClick,
        gridState = gridStates.gridStateOf(page)
    )
}

@Suppress("UNCHECKED_CAST")
private fun SnapshotStateMap<*, *>.gridStateOf(page: Int) = (this as SnapshotStateMap<Int, LazyGridState>).getOrPut(page) { LazyGridState() }

suspend fun loadFolders(viewModel: FavoriteViewModel) = viewModel.loadFolder(0)

/** Marks the pager ready once it has settled on a page. */
suspend fun observePager(pagerState: PagerState, ready: MutableState<Boolean>) {
    snapshotFlow { pagerState.isScrollInProgress }.collect { scrolling -> if (!scrolling) ready.value = true }
}

/** Opens the folder of the page the pager settles on. */
suspend fun loadPagerFolders(pagerState: PagerState, viewModel: FavoriteViewModel, ready: MutableState<Boolean>) {
    snapshotFlow { pagerState.settledPage }.collect { page -> if (ready.value) viewModel.loadFolder(page) }
}

suspend fun scrollPagerToFolder(pagerState: PagerState, folderIndex: State<Int>) {
    if (pagerState.currentPage != folderIndex.value) pagerState.animateScrollToPage(folderIndex.value)
}

/**
 * The list's grid of video cards (the tree's glass card): a search filters it by title or
 * uploader, the end of the grid loads the next page, and in selection mode a tap chooses a card.
 * A history card offers 删除 under it.
 */
@Composable
fun CommonVideoList(
    items: List<*>,
    isLoading: Boolean,
    error: String?,
    searchQuery: String,
    gridColumns: Int,
    spacing: Dp,
    contentPadding: PaddingValues,
    isCompact: Boolean,
    showStats: Boolean,
    showUploader: Boolean,
    densityLevel: DensityLevel,
    pinned: Boolean,
    cardStyle: CardStyle,
    onLoadMore: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onRefresh: (() -> Unit)? = null,
    onRemove: ((VideoItem) -> Unit)? = null,
    onItemLongClick: ((VideoItem) -> Unit)? = null,
    sectionMode: SectionMode = SectionMode.NONE,
    isSelectionMode: Boolean = false,
    selectedKeys: Set<*> = emptySet<Any>(),
    onToggleSelection: (Any?) -> Unit = {},
    onDeleteItem: ((Any?) -> Unit)? = null,
    onRemoveItem: ((Any?) -> Unit)? = null,
    onSelectionModeChange: ((Any?) -> Unit)? = null,
    onDeleteSelected: ((Any?) -> Unit)? = null,
    onSelectedItemsChange: ((Set<*>) -> Unit)? = null,
    onHistoryItemClick: ((Any?) -> Unit)? = null,
    isHistory: Boolean = false,
    historyToggle: Boolean = false,
    isLoadingMore: Boolean = false,
    gridState: LazyGridState
) {
    val query = searchQuery.trim()
    val videos = items.filterIsInstance<VideoItem>().filter {
        query.isEmpty() || it.title.contains(query, ignoreCase = true) || it.owner.name.contains(query, ignoreCase = true)
    }
    if (videos.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(contentPadding)) {
            when {
                isLoading -> LoadingAnimation()
                error != null -> ErrorStateCard("加载失败", error, { onRefresh?.invoke() })
                else -> EmptyState(if (isHistory) "还没有历史记录" else "这里还没有内容")
            }
        }
        return
    }
    LaunchedEffect(gridState, videos.size) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { last -> if (last >= videos.size - 1) onLoadMore() }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridColumns.coerceAtLeast(1)),
        state = gridState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        modifier = Modifier.fillMaxSize().padding(horizontal = spacing)
    ) {
        itemsIndexed(videos, key = { i, v -> "${v.historyItemRenderKey()}_$i" }) { index, video ->
            val key = video.historyItemRenderKey()
            val selected = key in selectedKeys
            Column(Modifier.then(if (isSelectionMode) Modifier.background(if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else Color.Transparent) else Modifier)) {
                ListVideoCard(video, showProgress = isHistory, showUploader = showUploader, onLongClick = onItemLongClick?.takeIf { !isSelectionMode }?.let { { it(video) } }) {
                    if (isSelectionMode) {
                        val next = if (selected) selectedKeys - key else selectedKeys + key
                        onSelectedItemsChange?.invoke(next)
                        onToggleSelection(key)
                    } else {
                        (onHistoryItemClick ?: onItemClick)(video)
                    }
                }
                if (isSelectionMode) {
                    Text(if (selected) "已选择" else "未选择", style = MaterialTheme.typography.labelSmall)
                } else if (onDeleteItem != null) {
                    TextButton(onClick = { onDeleteItem(key) }) { Text("删除") }
                } else if (onRemove != null && (onRemove as? ListTypeAction)?.listType != CommonListType.SEASON_SERIES) { // a collection's videos are no favourites
                    TextButton(onClick = { onRemove(video) }) { Text("取消收藏") }
                }
            }
        }
        if (isLoadingMore) item(span = { GridItemSpan(maxLineSpan) }) { Text("加载中…", Modifier.padding(16.dp)) }
    }
}

/** A list card: the cover with its duration (and watch progress in the history), the title and the uploader. */
@Composable
private fun ListVideoCard(video: VideoItem, showProgress: Boolean, showUploader: Boolean, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 10f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
            AsyncImage(model = video.pic, contentDescription = video.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            val time = if (showProgress && video.progress > 0) "${formatListDuration(video.progress)}/" else ""
            Text(
                time + formatListDuration(video.duration),
                style = MaterialTheme.typography.labelSmall,
                color = Color.White,
                modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp).background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp)
            )
        }
        Text(video.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
        if (showUploader) Text(video.owner.name, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

private fun formatListDuration(seconds: Int): String =
    if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60) else "%d:%02d".format(seconds / 60, seconds % 60)
