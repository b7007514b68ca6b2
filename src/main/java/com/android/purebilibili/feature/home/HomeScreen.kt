package com.android.purebilibili.feature.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.BottomBar
import com.android.purebilibili.feature.home.components.DEFAULT_BOTTOM_BAR_TABS
import com.android.purebilibili.feature.home.components.HomeTopBar
import com.android.purebilibili.feature.home.components.resolveHomeBottomBarScrollUpdate
import com.android.purebilibili.feature.home.components.toAppNavigationSettings
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import kotlinx.coroutines.flow.map
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.launch
import unnamed.BottomBarVisibilityIntent
import unnamed.BottomBarVisibilityMode
import unnamed.BottomNavItem
import unnamed.DesignStyle4
import unnamed.FeedCategory
import unnamed.FeedConfig
import unnamed.FeedDisplayOptions
import unnamed.FeedSpacing
import unnamed.HomeBottomBarScrollState
import unnamed.HomeInsets
import unnamed.HomeScreenPagerContent
import unnamed.LocalPartitionCategoryClick
import unnamed.LocalPartitionVideoClick
import unnamed.HomeScrollController
import unnamed.LiveRoomItem
import unnamed.PopularSubCategory
import unnamed.SettingsManager
import unnamed.ThemeStyle

/**
 * The home route: the feed tabs over the tree's home pager ([HomeScreenPagerContent]), one page a
 * tab (the pager keys its pages by tab; the last tab, 分区, is the tree's partition page). Turning the pager shows that tab ([HomeViewModel.switchCategory]);
 * the popular tab offers its sub-lists; a room of the 直播 tab opens its room (`live/<id>`). A card opens its video through [onVideoClick] (bvid, cid,
 * cover URL). Above, the header opens search and settings; below, the bottom bar ([BottomBar], its style,
 * tabs and visibility mode from the settings) opens its other tabs' pages and search through [onNavigate]
 * (a route); its home tab goes back to the top of the tab and refreshes it.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = viewModel(),
    onVideoClick: (String, Long, String) -> Unit = { _, _, _ -> },
    onNavigate: (String) -> Unit = {}
) {
    val categories = viewModel.categories
    val category by viewModel.currentCategory.collectAsStateWithLifecycle()
    val state by remember(category) { viewModel.getCategoryState(category) }.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(initialPage = categories.indexOf(category).coerceAtLeast(0)) { categories.size }
    val scope = rememberCoroutineScope()
    val popularSub = remember { mutableStateOf(PopularSubCategory.COMPREHENSIVE) }
    val popularGridStates = remember { PopularSubCategory.entries.associateWith { LazyGridState() } }
    val categoryGridStates = remember { categories.associateWith { LazyGridState() } }
    val refreshing = rememberUpdatedState(state.isLoading && state.items.isNotEmpty())
    val shownCategory = rememberUpdatedState<FeedCategory?>(category)
    val none = remember { mutableStateOf<Any?>(null) }
    val columns = (LocalConfiguration.current.screenWidthDp / 180).coerceAtLeast(2)
    val openTab: (Int) -> Unit = { page -> scope.launch { pagerState.animateScrollToPage(page) } }

    val context = LocalContext.current
    val settings by remember { settingsUiStateFlow(context) }.collectAsStateWithLifecycle(null)
    val navigation by remember { SettingsManager.getSettingsDataStore(context).data.map { it.toAppNavigationSettings() } }
        .collectAsStateWithLifecycle(null)
    val visibilityMode = navigation?.bottomBarVisibilityMode ?: BottomBarVisibilityMode.ALWAYS_VISIBLE
    var barVisible by remember { mutableStateOf(true) }
    val shownGrid = if (category == FeedCategory.POPULAR) popularGridStates.getValue(popularSub.value) else categoryGridStates[category]
    LaunchedEffect(shownGrid, visibilityMode) {
        val grid = shownGrid ?: return@LaunchedEffect
        var previous = HomeBottomBarScrollState(grid.firstVisibleItemIndex, grid.firstVisibleItemScrollOffset)
        snapshotFlow { HomeBottomBarScrollState(grid.firstVisibleItemIndex, grid.firstVisibleItemScrollOffset) }.collect { current ->
            val update = resolveHomeBottomBarScrollUpdate(previous, current, visibilityMode)
            previous = update.state
            update.visibilityIntent?.let { barVisible = it == BottomBarVisibilityIntent.SHOW }
        }
    }

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page -> categories.getOrNull(page)?.let(viewModel::switchCategory) }
    }

    Box(Modifier.fillMaxSize()) {
    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        HomeTopBar(onSearchClick = { onNavigate("search") }, onSettingsClick = { onNavigate("settings") })
        PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 8.dp) {
            categories.forEachIndexed { page, tab ->
                Tab(selected = pagerState.currentPage == page, onClick = { openTab(page) }, text = { Text(tab.label) })
            }
        }
        if (categories.getOrNull(pagerState.currentPage) == FeedCategory.POPULAR) {
            Row(modifier = Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PopularSubCategory.entries.forEach { sub ->
                    FilterChip(selected = popularSub.value == sub, onClick = { popularSub.value = sub }, label = { Text(sub.label) })
                }
            }
        }
        CompositionLocalProvider(LocalPartitionVideoClick provides onVideoClick, LocalPartitionCategoryClick provides { type -> onNavigate("bangumi?type=$type") }) {
        HomeScreenPagerContent(
            HomeInsets(), remember { HazeState() }, "", FeedConfig(), isSystemInDarkTheme(), true, 0f, pagerState, categories,
            viewModel, if (LocalUiPreset.current == UiPreset.IOS) DesignStyle4.IOS else DesignStyle4.MD3, ThemeStyle.MATERIAL_DEFAULT,
            popularGridStates, categoryGridStates, 0f, openTab, { tab -> openTab(categories.indexOf(tab)) },
            popularSub, refreshing, shownCategory, 0, FeedSpacing(), none, { _: Any?, _: Any?, _: Any? -> },
            { item: Any? -> (item as? VideoItem)?.let { onVideoClick(it.bvid, it.cid, it.pic) } },
            remember { mutableStateOf(true) }, remember { mutableStateOf(0f) }, { _: Any? -> }, columns, false,
            FeedDisplayOptions(), false, false, true, { room: Any? -> (room as? LiveRoomItem)?.let { onNavigate("live/${it.roomId}") } }, HomeScrollController(),
            none, none, none, none, none, none, none, none, none, none, none, none
        ).invoke(PaddingValues(bottom = if (barVisible) 88.dp else 0.dp))
        }
    }
    settings?.let { barSettings ->
        BottomBar(
            navigation?.orderedVisibleTabIds?.mapNotNull { id -> BottomNavItem.entries.firstOrNull { it.name == id } } ?: DEFAULT_BOTTOM_BAR_TABS,
            BottomNavItem.HOME, barSettings, barVisible,
            onItemClick = { item ->
                if (item != BottomNavItem.HOME) onNavigate(item.route)
                else scope.launch { shownGrid?.scrollToItem(0); viewModel.refresh() }
            },
            onSearchClick = { onNavigate("search") },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
    }
}
