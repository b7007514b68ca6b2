/*
 * Shows one list page for whichever of three view models it receives: history, favourites, or a
 * season or series detail, chosen by safe casts. It collects each flow the chosen model exposes. A
 * model without that flow gets a remembered flow that holds an empty or false value. These states
 * and the screen's own state (history tab, search query, filter chip, selection) go into a single
 * CommonListScreenLambda, which is then invoked with the safe-drawing insets. Taps on videos go to
 * onVideoClick, collections and subscribed folders go through onOpenRoute, and load-more goes to
 * whichever model is present.
 */
package com.android.purebilibili.feature.list

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.launch
import unnamed.CardStyle
import unnamed.CommonListFavoriteHeaderLayout
import unnamed.CommonListScreenLambda
import unnamed.CommonListType
import unnamed.DensityLevel
import unnamed.DimenSet
import unnamed.FavoriteFolderDialog
import unnamed.FilterOption
import unnamed.FollowListUiState
import unnamed.HeaderStyle
import unnamed.HistoryTab
import unnamed.HomeInsets
import unnamed.ListLayoutMode
import unnamed.ListSettings
import unnamed.SearchConfig
import unnamed.CollectionClickAction
import unnamed.SectionMode

/**
 * The common list page of the history, the favourites and a collection or series (the tree holds its body,
 * [CommonListScreenLambda]): the header (back, title, the page's actions, search), the history's
 * tabs or the favourite folders, and the grid of cards. A card opens its video ([onVideoClick]); a
 * subscribed folder that is not one's own opens as a collection through [onOpenRoute].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonListScreen(viewModel: ViewModel, onBack: () -> Unit, onOpenRoute: (String) -> Unit = {}, onVideoClick: (String, Long) -> Unit) {
    // The screen expects one of these casts to succeed; later code branches on which one is
    // non-null, as in listType and the load-more chain.
    val history = viewModel as? HistoryViewModel
    val favorite = viewModel as? FavoriteViewModel
    val season = viewModel as? SeasonSeriesDetailViewModel
    // The first non-null model's state is used. If the view model is none of the three, season!!
    // throws, so callers must pass one of them.
    val listState = (history?.uiState ?: favorite?.uiState ?: season!!.uiState).collectAsState()
    // Only the favourites model can set a subscription to open. For the other models this
    // remembered flow stays null, so the effect below never routes.
    val opened = (favorite?.openedSubscription ?: remember { kotlinx.coroutines.flow.MutableStateFlow(null) }).collectAsState()
    // Resetting the flow to null lets a later tap on the same folder fire again, because a
    // StateFlow ignores a value equal to its current one. The run keyed on null returns at once.
    LaunchedEffect(opened.value) {
        val folder = opened.value ?: return@LaunchedEffect
        favorite?.openedSubscription?.value = null
        onOpenRoute(subscribedFolderRoute(folder))
    }
    // Only history pages through these two flows. Other models get flows fixed at false,
    // remembered so that collectAsState keeps the same source across recompositions.
    val hasMore = (history?.hasMoreState ?: remember { kotlinx.coroutines.flow.MutableStateFlow(false) }).collectAsState()
    val loadingMore = (history?.isLoadingMoreState ?: remember { kotlinx.coroutines.flow.MutableStateFlow(false) }).collectAsState()
    // Only the favourites model has folder lists; elsewhere they are empty, so the pager has one
    // page and the folder falls back to FavFolder().
    val folders = (favorite?.folders ?: remember { kotlinx.coroutines.flow.MutableStateFlow(emptyList<FavFolder>()) }).collectAsState()
    val subscribed = (favorite?.subscribedFolders ?: remember { kotlinx.coroutines.flow.MutableStateFlow(emptyList<FavFolder>()) }).collectAsState()
    val tab = remember { mutableStateOf(HistoryTab.ALL) }
    val selecting = remember { mutableStateOf(false) }
    val showHeader = remember { mutableStateOf<Any?>(true) }
    val selected = remember { mutableStateOf<Set<*>>(emptySet<Any>()) }
    val query = remember { mutableStateOf("") }
    val chip = remember { mutableStateOf(FilterOption.OWNED) }
    // The history's tab keeps the entries of its business.
    val historyList = if (history == null) emptyList() else listState.value.items.filter { video ->
        tab.value.business == null || history.historyItemOf(video)?.business?.value == tab.value.business
    }
    // The page count is read lazily, so it follows the folders as they load. coerceAtLeast(1)
    // keeps one page while the list is empty: 0 folders gives 1 page, 5 folders give 5 pages.
    val pagerState = rememberPagerState { folders.value.size.coerceAtLeast(1) }
    // Derived from currentPage, so readers of the folder index recompose only when the page
    // changes.
    val folderIndex = remember { derivedStateOf { pagerState.currentPage } }
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // a collection kept in a folder opens on its own page through the tree's CollectionClickAction, a video as a video
    val open: (Any?) -> Unit = { item ->
        (item as? VideoItem)?.let {
            // Items that are not a VideoItem are ignored. A collection resource gives
            // CollectionClickAction a callback that builds the season or series route from a
            // SearchConfig; any other video opens with its bvid and cid.
            if (it.isCollectionResource) CollectionClickAction({ config: Any? -> onOpenRoute(seasonSeriesRoute(config as SearchConfig)) }, it).invoke()
            else onVideoClick(it.bvid, it.cid)
        }
    }
    // history?.loadMore() yields Unit when history exists, which stops the elvis chain, so only
    // the present model loads.
    val loadMore: () -> Unit = { history?.loadMore() ?: favorite?.loadMore() ?: season?.loadMore() }
    val staticState = remember { mutableStateOf<Any?>(null) }
    // The move dialog shows while moveCandidate holds a video. Dismissing it clears the candidate,
    // and moveToFolder clears it before its request, so choosing a target also closes the dialog.
    // Targets leave out the open folder.
    favorite?.moveCandidate?.collectAsState()?.value?.let { video ->
        FavoriteFolderDialog.MoveDialog(video, favorite.moveTargets(), { favorite.moveCandidate.value = null }) { favorite.moveToFolder(video, it) }
    }
    // listType is chosen in the same order as the casts. folder is the pager's current folder, or
    // FavFolder() when the index is past the list, as when no folders have loaded yet. The
    // floating button shows once the grid's first visible item is past index 6, and onDismiss
    // scrolls the grid back to item 0.
    val content = CommonListScreenLambda(
        border = HomeInsets(),
        hazeState = rememberHazeState(),
        bannerState = null,
        modifier = Modifier,
        headerPadding = 0.dp,
        // the 我的追更 chip lists the subscribed folders, filtered by the search
        isSearchMode = chip.value == FilterOption.SUBSCRIBED,
        favoriteViewModel = favorite,
        topPadding = 170.dp,
        listState = rememberLazyListState(),
        dimens = DimenSet(8.dp),
        isEditMode = false,
        onItemClick = open,
        onLoadMore = loadMore,
        layoutMode = ListLayoutMode.BASE_LIST,
        pagerState = pagerState,
        folderIndexState = folderIndex,
        gridColumns = 2,
        isCompact = false,
        densityLevel = DensityLevel.Normal,
        cardStyle = CardStyle(),
        selectionState = { _, _, _, _, _, _ -> null },
        gridState = gridState,
        historyViewModel = history,
        historyList = historyList,
        onHistoryClick = open,
        searchActiveState = selecting,
        showHeaderState = showHeader,
        selectedKeys = selected,
        hasQuery = query.value.isNotBlank(),
        pagedListState = listState,
        onFolderLoadMore = loadMore,
        listType = if (history != null) CommonListType.HISTORY else if (favorite != null) CommonListType.FAVORITE else CommonListType.SEASON_SERIES,
        seasonSeriesViewModel = season,
        subscribedFolders = subscribed,
        searchQueryState = query,
        followUiState = remember { derivedStateOf { FollowListUiState(false, false) } },
        snapshotMap = remember { mutableStateMapOf<Int, androidx.compose.foundation.lazy.grid.LazyGridState>() },
        listUiState = remember { mutableStateOf(ListSettings()) },
        pinnedState = remember { mutableStateOf(false) },
        historyToggleState = hasMore,
        loadingState = loadingMore,
        sectionState = remember { mutableStateOf(SectionMode.NONE) },
        fabScale = remember { mutableFloatStateOf(0f) },
        fabOffset = remember { mutableIntStateOf(0) },
        searchConfig = SearchConfig(),
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        headerStyle = CommonListFavoriteHeaderLayout(44, 30, 32, 12, 16, 1f, 8),
        historyTab = tab,
        scope = scope,
        headerStyle2 = HeaderStyle(),
        tabEntries = FilterOption.entries,
        filterChip = chip,
        clickHandler = onBack,
        tabLabels = HistoryTab.entries.map { it.label },
        sortOrderState = staticState,
        queryState = query,
        folderState = folderIndex,
        folder = folders.value.getOrNull(folderIndex.value) ?: FavFolder(),
        // the favourites' 更多管理 menu and its clean confirmation
        menuOpenState = remember { mutableStateOf<Any?>(false) },
        visibleState = hasMore,
        fadeState = loadingMore,
        filterState = remember { mutableStateOf<Any?>(false) },
        toggleState = selecting,
        actionState = listState,
        folderTabsState = folders,
        folderListState = listState,
        fabVisibleState = remember { derivedStateOf { gridState.firstVisibleItemIndex > 6 } },
        fabScope = scope,
        onDismiss = { scope.launch { gridState.animateScrollToItem(0) } }
    )
    // The body is a function of padding; the safe-drawing insets keep its content clear of the
    // system bars and cutouts.
    content(WindowInsets.safeDrawing.asPaddingValues())
}

/** The page of a subscribed collection (folder type 21): its videos as the favourites' season list gives them. */
fun subscribedFolderRoute(folder: FavFolder): String =
    seasonSeriesRoute(SearchConfig(true, "favorite_season", folder.title, folder.id, folder.upper?.name.orEmpty(), folder.upper?.mid ?: folder.mid))

/** The page of the collection or series that [config] names. */
fun seasonSeriesRoute(config: SearchConfig): String =
    "season_series_detail/${config.type}/${config.id}?mid=${config.mid}&title=${android.net.Uri.encode(config.title)}&ownerName=${android.net.Uri.encode(config.ownerName)}"
