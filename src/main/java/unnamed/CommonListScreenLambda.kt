/*
 * Renders a list screen as a composable object that holds every dependency as a constructor field
 * and draws when invoked with the scaffold padding. Four layers stack in one full-size Box: the
 * content area, an optional banner, a header column and an animated floating action area. The
 * content branch is chosen first by isSearchMode and then by the ordinal of layoutMode. The
 * header's search bar writes into searchQueryState, which the lists below read back. Several
 * branches call requireNotNull on favoriteViewModel and throw if it is null, so those modes need a
 * favorites view model.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.feature.list.FavoriteViewModel
import com.android.purebilibili.feature.list.HistoryViewModel
import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel

import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is supplied once through the constructor and read during composition. Changes reach
 * the screen only through the State and MutableState holders, because the plain fields are fixed
 * for the life of the instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CommonListScreenLambda(
    private val border: HomeInsets,
    private val hazeState: HazeState,
    private val bannerState: BannerState?,
    private val modifier: Modifier,
    private val headerPadding: Dp,
    private val isSearchMode: Boolean,
    private val favoriteViewModel: FavoriteViewModel?,
    private val topPadding: Dp,
    private val listState: LazyListState,
    private val dimens: DimenSet,
    private val isEditMode: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val onLoadMore: () -> Unit,
    private val layoutMode: ListLayoutMode,
    private val pagerState: PagerState,
    private val folderIndexState: State<Int>,
    private val gridColumns: Int,
    private val isCompact: Boolean,
    private val densityLevel: DensityLevel,
    private val cardStyle: CardStyle,
    private val selectionState: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val gridState: LazyGridState,
    private val historyViewModel: HistoryViewModel?,
    private val historyList: List<*>,
    private val onHistoryClick: (Any?) -> Unit,
    private val searchActiveState: MutableState<Boolean>,
    private val showHeaderState: MutableState<*>,
    private val selectedKeys: MutableState<Set<*>>,
    private val hasQuery: Boolean,
    private val pagedListState: State<PagedListUiState>,
    private val onFolderLoadMore: () -> Unit,
    private val listType: CommonListType,
    private val seasonSeriesViewModel: SeasonSeriesDetailViewModel?,
    private val subscribedFolders: State<List<FavFolder>>,
    private val searchQueryState: MutableState<String>,
    private val followUiState: State<FollowListUiState>,
    private val snapshotMap: SnapshotStateMap<*, *>,
    private val listUiState: State<ListSettings>,
    private val pinnedState: State<Boolean>,
    private val historyToggleState: State<Boolean>,
    private val loadingState: State<Boolean>,
    private val sectionState: State<SectionMode>,
    private val fabScale: MutableFloatState,
    private val fabOffset: MutableIntState,
    private val searchConfig: SearchConfig,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val headerStyle: CommonListFavoriteHeaderLayout,
    private val historyTab: MutableState<HistoryTab>,
    private val scope: CoroutineScope,
    private val headerStyle2: HeaderStyle,
    private val tabEntries: List<*>,
    private val filterChip: MutableState<FilterOption>,
    private val clickHandler: () -> Unit,
    private val tabLabels: List<*>,
    private val sortOrderState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val folderState: State<*>,
    private val folder: FavFolder,
    private val menuOpenState: MutableState<*>,
    private val visibleState: State<*>,
    private val fadeState: State<*>,
    private val filterState: MutableState<*>,
    private val toggleState: MutableState<*>,
    private val actionState: State<*>,
    private val folderTabsState: State<List<*>>,
    private val folderListState: State<PagedListUiState>,
    private val fabVisibleState: State<Boolean>,
    private val fabScope: CoroutineScope,
    private val onDismiss: () -> Unit
) {
    // Only the bottom inset of values is used, for the list and folder content padding. Top
    // padding always comes from the topPadding field, and the header lays itself out over the
    // content.
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The four children stack in this order. The content has no zIndex, the header has zIndex
        // 1 and the banner has zIndex 2, so the banner draws above the header and the header draws
        // above the list. The FAB comes last in composition order.
        Box(modifier = Modifier.fillMaxSize()) {
            // applyInsets(border) and applyHazeSource(hazeState) are applied to this content box
            // only. The banner, header and FAB siblings do not get them.
            Box(modifier = Modifier.fillMaxSize().applyInsets(border).applyHazeSource(hazeState)) {
                if (isSearchMode) {
                    // Search mode needs favorites. A null favoriteViewModel throws
                    // IllegalArgumentException here before anything is drawn.
                    val viewModel = requireNotNull(favoriteViewModel)
                    // Folders are filtered by the trimmed search query, ignoring case
                    var folders = subscribedFolders.value
                    // Only the filter uses the trimmed copy. FollowFolderList below still receives
                    // the raw searchQueryState.value.
                    val query = searchQueryState.value.trim()
                    // A query made only of spaces trims to an empty string and skips the filter.
                    // For example, "  " becomes "", so every subscribed folder is shown. " ab "
                    // becomes "ab" and keeps titles such as "Lab notes".
                    if (query.length != 0) {
                        folders = folders.filter { it.title.contains(query, ignoreCase = true) }
                    }
                    // Loading and hasMore come from followUiState, not pagedListState. Both
                    // callbacks are remembered, so they are rebuilt only when viewModel,
                    // onItemClick or onLoadMore change identity.
                    FollowFolderList(
                        folders,
                        searchQueryState.value,
                        PaddingValues(top = topPadding, bottom = values.calculateBottomPadding()),
                        listState,
                        dimens.gridSpacing,
                        followUiState.value.isLoading,
                        followUiState.value.hasMore,
                        isEditMode,
                        remember(viewModel) { FavoriteCallback(viewModel, 0) },
                        remember(onItemClick, onLoadMore) { ItemClickAdapter(onItemClick, onLoadMore, 11) }
                    )
                } else {
                    // The branch depends on the enum's declaration order. Ordinals 0, 1 and 2 are
                    // handled, and any other ordinal throws NoWhenBranchMatchedException.
                    when (layoutMode.ordinal) {
                        0 -> {
                            // With a history view model, the rows come from historyList. The
                            // loading flag and error passed below still come from pagedListState
                            // in both cases.
                            val items = if (historyViewModel != null) historyList else pagedListState.value.items
                            // onRefresh exists only when favorites are present. The remember call
                            // is keyed on the view model, so a new instance rebuilds the callback.
                            val onRefresh = if (favoriteViewModel == null) {
                                null
                            } else {
                                remember(favoriteViewModel) { FavoriteCallback(favoriteViewModel, 3) }
                            }
                            val onItemLongClick = if (favoriteViewModel != null) {
                                remember(favoriteViewModel) { FavoriteItemCallback(favoriteViewModel, 1) }
                            } else {
                                null
                            }
                            // These two values are exclusive. While searchActiveState is true on
                            // the history screen, selection mode is on and row taps go to no
                            // history click handler. While it is false, taps go to onHistoryClick.
                            val onHistoryItemClick =
                                if (historyViewModel != null && !searchActiveState.value) onHistoryClick else null
                            val isSelectionMode = historyViewModel != null && searchActiveState.value
                            // onToggleSelection is never null: without a history view model it
                            // falls back to a StaticCallback that is remembered once with no keys.
                            val onToggleSelection = if (historyViewModel != null) {
                                remember(historyViewModel) { HistoryCallback(historyViewModel, 4) }
                            } else {
                                remember { StaticCallback(14) }
                            }
                            // This callback and the remove, selection-mode, delete-selected and
                            // selected-items callbacks below are all null unless historyViewModel
                            // is present. Screens without history therefore pass nulls for them.
                            val onDeleteItem = if (historyViewModel == null) {
                                null
                            } else {
                                remember(historyViewModel) { HistoryCallback(historyViewModel, 1) }
                            }
                            val onRemoveItem = if (historyViewModel == null) {
                                null
                            } else {
                                remember(historyViewModel) { HistoryCallback(historyViewModel, 2) }
                            }
                            val onSelectionModeChange = if (historyViewModel != null) {
                                // The keys are the two state holders, not their values. Toggling
                                // searchActiveState does not rebuild this callback.
                                remember(searchActiveState, showHeaderState) {
                                    StatePairCallback(searchActiveState, showHeaderState, 5)
                                }
                            } else {
                                null
                            }
                            val onDeleteSelected = if (historyViewModel != null) {
                                remember(historyViewModel) { HistoryCallback(historyViewModel, 3) }
                            } else {
                                null
                            }
                            val onSelectedItemsChange = if (historyViewModel != null) {
                                // The lambda writes into selectedKeys, the same holder whose value
                                // is passed to CommonVideoList. A selection change therefore comes
                                // back as the new selectedKeys.value on the next recomposition.
                                remember(selectedKeys) { { keys: Set<*> -> selectedKeys.value = keys } }
                            } else {
                                null
                            }
                            // remember rebuilds this callback whenever any key changes, so a new
                            // pagedListState or onFolderLoadMore is never held stale.
                            val onListLoadMore = remember(hasQuery, selectionState, pagedListState, onFolderLoadMore) {
                                LoadMoreCallback(hasQuery, selectionState, onFolderLoadMore, pagedListState)
                            }
                            // Keyed on listType and all three view models, so switching any of
                            // them gives a fresh action callback instead of one holding the old
                            // references.
                            val onListTypeAction = remember(listType, favoriteViewModel, historyViewModel, seasonSeriesViewModel) {
                                ListTypeAction(listType, favoriteViewModel, historyViewModel, seasonSeriesViewModel, 14)
                            }
                            // The arguments are positional. Their order must match
                            // CommonVideoList's parameter list exactly, because several
                            // neighbouring parameters share the same nullable callback or Boolean
                            // types and a swap would still compile.
                            CommonVideoList(
                                items,
                                pagedListState.value.isLoading,
                                pagedListState.value.error,
                                searchQueryState.value,
                                gridColumns,
                                dimens.gridSpacing,
                                PaddingValues(top = topPadding, bottom = values.calculateBottomPadding()),
                                isCompact,
                                listUiState.value.primaryCardOption,
                                listUiState.value.secondaryCardOption,
                                densityLevel,
                                pinnedState.value,
                                cardStyle,
                                onListLoadMore,
                                onItemClick,
                                onRefresh,
                                onListTypeAction,
                                onItemLongClick,
                                sectionState.value,
                                isSelectionMode,
                                selectedKeys.value,
                                onToggleSelection,
                                onDeleteItem,
                                onRemoveItem,
                                onSelectionModeChange,
                                onDeleteSelected,
                                onSelectedItemsChange,
                                onHistoryItemClick,
                                historyViewModel != null,
                                historyToggleState.value,
                                loadingState.value,
                                gridState
                            )
                        }
                        1 -> {
                            // The folder layout also needs favorites. requireNotNull throws if
                            // favoriteViewModel is null.
                            val viewModel = requireNotNull(favoriteViewModel)
                            // Content for this mode comes from the view model's folder state, not
                            // from pagedListState.
                            val folderContentState = rememberFlowState(viewModel.getFolderUiState(0))
                            // Keyed on the view model, this starts loadFolders once when the
                            // branch enters composition. It cancels and restarts only if a
                            // different view model instance arrives.
                            LaunchedEffect(viewModel) { loadFolders(viewModel) }
                            CommonVideoList(
                                folderContentState.value.items,
                                folderContentState.value.isLoading,
                                folderContentState.value.error,
                                searchQueryState.value,
                                gridColumns,
                                dimens.gridSpacing,
                                PaddingValues(top = topPadding, bottom = values.calculateBottomPadding()),
                                isCompact,
                                listUiState.value.primaryCardOption,
                                listUiState.value.secondaryCardOption,
                                densityLevel,
                                pinnedState.value,
                                cardStyle,
                                remember(selectionState, folderContentState) {
                                    // Rebuilt when selectionState or the folder content state
                                    // holder changes. Later loads therefore always read the
                                    // current folderContentState.
                                    FolderLoadMoreCallback(selectionState, folderContentState, 5)
                                },
                                onItemClick,
                                remember(viewModel) { FavoriteCallback(viewModel, 1) },
                                remember(viewModel) { FavoriteCallback(viewModel, 2) },
                                if (folderContentState.value.hasMore) {
                                    // This callback is passed only while the folder state reports
                                    // hasMore. When hasMore turns false the argument becomes null.
                                    // Later parameters are left at their defaults, and gridState
                                    // is passed by name.
                                    remember(viewModel) { FavoriteItemCallback(viewModel, 0) }
                                } else {
                                    null
                                },
                                gridState = gridState
                            )
                        }
                        2 -> {
                            // The pager layout throws here, like the other favorites modes, when
                            // favoriteViewModel is null.
                            val viewModel = requireNotNull(favoriteViewModel)
                            // pagerReady starts false on first composition and is shared by the
                            // two effects below. One effect receives it for observing the pager,
                            // and the other for loading folders.
                            val pagerReady = remember { mutableStateOf(false) }
                            // Both of these effects are keyed on pagerState. They run together on
                            // first composition and restart together only when a different
                            // PagerState object is passed.
                            LaunchedEffect(pagerState) { observePager(pagerState, pagerReady) }
                            LaunchedEffect(pagerState) { loadPagerFolders(pagerState, viewModel, pagerReady) }
                            // Keyed on the current folder index value, so each change of
                            // folderIndexState launches scrollPagerToFolder again and cancels the
                            // previous run.
                            LaunchedEffect(folderIndexState.value) { scrollPagerToFolder(pagerState, folderIndexState) }
                            // beyondViewportPageCount = 1 keeps one extra page composed on each
                            // side of the visible one. Each page composes FolderPage with its page
                            // index, and all pages share the same snapshotMap and state holders.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.fillMaxSize(),
                                beyondViewportPageCount = 1
                            ) { page ->
                                FolderPage(
                                    page,
                                    viewModel,
                                    gridColumns,
                                    dimens,
                                    topPadding,
                                    values,
                                    isCompact,
                                    densityLevel,
                                    cardStyle,
                                    selectionState,
                                    onItemClick,
                                    snapshotMap,
                                    searchQueryState,
                                    listUiState,
                                    pinnedState
                                )
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // The banner is composed only when a BannerState is given. It sits 12dp in from the
            // end edge, vertically centred.
            if (bannerState != null) {
                ListBanner(
                    Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).zIndex(2f),
                    bannerState
                )
            }
            // graphicsLayer runs before the caller's modifier, and onGloballyPositioned runs after
            // it. Both blocks are remembered with no keys, so they are built once and keep the
            // fabScale and fabOffset holders from the first composition.
            Box(
                modifier = Modifier.zIndex(1f).align(Alignment.TopCenter)
                    .graphicsLayer(remember { TranslationLayer(fabScale, 2) })
                    .then(modifier)
                    .onGloballyPositioned(remember { HeightRecorder(fabOffset, 0) })
            ) {
                // The header stacks from top to bottom: app bar, search bar, history tabs, folder
                // filter chips, folder tabs and a bottom spacer. Each part after the search bar is
                // conditional.
                Column {
                    // The title always comes from pagedListState, whatever the layout mode. Both
                    // container colours are transparent, so scrolling under scrollBehavior does
                    // not paint a solid bar over the content.
                    AdaptiveTopAppBar(
                        title = pagedListState.value.title,
                        modifier = Modifier.headerBarModifier(searchConfig, isEditMode),
                        navigationIcon = { TransparentBackButton(clickHandler) },
                        actions = {
                            TopBarActions(
                                favoriteViewModel,
                                tabLabels,
                                isSearchMode,
                                selectionState,
                                folderIndexState,
                                historyViewModel,
                                historyList,
                                selectedKeys,
                                sortOrderState,
                                searchActiveState,
                                queryState,
                                folderState,
                                folder,
                                menuOpenState,
                                visibleState,
                                pagedListState,
                                fadeState,
                                filterState,
                                toggleState,
                                actionState
                            )
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            scrolledContainerColor = Color.Transparent
                        ),
                        scrollBehavior = scrollBehavior
                    )
                    // The search bar takes the full header width with 16dp side padding. Its
                    // height comes from headerStyle.searchBarHeightDp.
                    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                        // onQueryChange is remembered with no key and writes straight into
                        // searchQueryState. The folder filter and the lists read that same holder,
                        // so typing re-filters on the next recomposition.
                        CommonSearchBar(
                            query = searchQueryState.value,
                            onQueryChange = remember { { query: String -> searchQueryState.value = query } },
                            placeholder = if (isSearchMode) {
                                "\u641c\u7d22\u8ffd\u66f4"
                            } else if (historyViewModel != null) {
                                "\u641c\u7d22\u5386\u53f2"
                            } else {
                                "\u641c\u7d22\u89c6\u9891"
                            },
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.22f),
                            height = headerStyle.searchBarHeightDp.dp
                        )
                    }
                    // The history tab strip is composed only when historyViewModel is present,
                    // followed by an 8dp spacer.
                    if (historyViewModel != null) {
                        // Remembered with no key because HistoryTab.entries is a fixed enum list.
                        // The labels are mapped only once.
                        val historyTabLabels = remember { HistoryTab.entries.map { it.label } }
                        // indexOf returns -1 for a value not in entries, and that case is coerced
                        // to 0. An unknown tab therefore shows the first tab as selected rather
                        // than passing a negative index.
                        val selectedTabIndex = remember(historyTab.value) {
                            val index = HistoryTab.entries.indexOf(historyTab.value)
                            if (index < 0) 0 else index
                        }
                        // One remembered tab-selection callback is shared by both tab styles. It
                        // holds scope, historyTab, selectedKeys and gridState, and is rebuilt only
                        // when one of those references changes.
                        val onTabSelected = remember(historyTab, selectedKeys, scope, gridState) {
                            ListActionCallback(scope, historyTab, selectedKeys, gridState, 11)
                        }
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = headerStyle2.horizontalPadding.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // headerStyle2.useTabRow chooses between the styled HistoryTabRow and
                            // a plain LazyRow. The plain row is centred with 8dp gaps. tabWidth
                            // may be null, and then no width is passed.
                            if (headerStyle2.useTabRow) {
                                // The tabs are disabled while searchActiveState is true, the same
                                // flag that turns on selection mode in the list. The tab cannot
                                // change while items are being selected.
                                HistoryTabRow(
                                    tabs = historyTabLabels,
                                    selectedIndex = selectedTabIndex,
                                    onTabSelected = remember(onTabSelected) { TabSelectCallback(onTabSelected, 4) },
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = !searchActiveState.value,
                                    tabWidth = headerStyle2.tabWidth?.dp,
                                    indicatorHeight = headerStyle2.indicatorHeight.dp,
                                    tabSpacing = headerStyle2.tabSpacing.dp,
                                    fontSize = 15.sp,
                                    scrollable = true,
                                    showDivider = headerStyle2.showDivider,
                                    compactStyle = listUiState.value.tabStyleOption,
                                    insets = border,
                                    leadingIcons = null
                                )
                            } else {
                                // The row's content lambda is remembered on its four inputs, so it
                                // is rebuilt when the shared tab callback or headerStyle2 changes.
                                LazyRow(
                                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = remember(historyTab, searchActiveState, onTabSelected, headerStyle2) {
                                        ListActionCallback(onTabSelected, historyTab, searchActiveState, headerStyle2, 12)
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The chip row appears only for favorites and only when subscribedFolders holds
                    // at least one folder.
                    if (favoriteViewModel != null && subscribedFolders.value.isNotEmpty()) {
                        // The chip row is fixed at 30dp high and does not scroll. Its selection
                        // callback is keyed only on filterChip, although it also captures
                        // searchQueryState from the first composition.
                        FilterChipRow(
                            options = tabEntries,
                            selected = filterChip.value,
                            modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp),
                            compactStyle = listUiState.value.tabStyleOption,
                            spacing = 8.dp,
                            height = 30.dp,
                            fontSize = 14.sp,
                            insets = border,
                            scrollable = false,
                            onSelected = remember(filterChip) { StatePairCallback(filterChip, searchQueryState, 6) }
                        )
                    }
                    // The folder tabs appear outside search mode and only when there are at least
                    // two tabs. A list of size 1 hides the row completely.
                    if (!isSearchMode && folderTabsState.value.size > 1) {
                        // This requires favorites whenever two or more folder tabs exist. A
                        // non-empty folderTabsState without favoriteViewModel throws here.
                        val viewModel = requireNotNull(favoriteViewModel)
                        FolderTabRow(
                            folderTabsState.value,
                            folderIndexState.value,
                            folderListState.value.folderList(),
                            headerStyle,
                            remember(viewModel, scope, pagerState) {
                                ListActionCallback(viewModel, scope, pagerState, searchQueryState, 13)
                            }
                        )
                    }
                    // The extra bottom spacing is added only on favorites screens. Its height
                    // comes from headerStyle.headerBottomPaddingDp.
                    if (favoriteViewModel != null) {
                        Spacer(modifier = Modifier.height(headerStyle.headerBottomPaddingDp.dp))
                    }
                }
            }
            // Visibility follows fabVisibleState. Enter fades in over 180ms while scaling up from
            // 0.92, and exit fades out over 140ms while scaling down to 0.92. The bottom margin
            // grows with headerPadding; for example, 56dp gives 12 + 56 = 68dp.
            AnimatedVisibility(
                visible = fabVisibleState.value,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 12.dp + headerPadding),
                enter = fadeIn(animationSpec = tween(180)) + scaleIn(initialScale = 0.92f),
                exit = fadeOut(animationSpec = tween(140)) + scaleOut(targetScale = 0.92f)
            ) {
                // The FAB content gets its own fabScope and onDismiss, separate from the scope
                // used by the header tab callbacks.
                FloatingActionContent(fabScope, onDismiss)
            }
        }
    }
}
