/*
 * Connects the home view model to the tree's home scaffold. The view model's current tab and that
 * tab's FeedState feed the header and pager, and the pager's page flows back to the view model
 * through switchCategory. One LazyGridState per tab and per popular sub-list keeps scroll
 * positions, and the shown grid drives the shared HomeBarState: bar visibility, whether the feed
 * is at its top, and what reselecting the home tab does. Refresh state and the toast follow the
 * load flags, and the drawer wraps everything.
 */
package com.android.purebilibili.feature.home

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.currentComposer
import unnamed.DrawerScaffoldContent
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.delay
import unnamed.BlurMode
import unnamed.HeaderTransitionState
import unnamed.HomeFeatureFlags
import unnamed.HomeFeedState
import unnamed.HomeScreenContentLambda
import unnamed.HomeScreenPagerContent
import unnamed.UiMessages
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import unnamed.HomeBarState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.resolveHomeBottomBarScrollUpdate
import com.android.purebilibili.feature.home.components.toAppNavigationSettings
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import kotlinx.coroutines.flow.map
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.launch
import unnamed.BottomBarVisibilityIntent
import unnamed.BottomBarVisibilityMode
import unnamed.DesignStyle4
import unnamed.FeedCategory
import unnamed.FeedConfig
import unnamed.FeedDisplayOptions
import unnamed.FeedSpacing
import unnamed.HomeBottomBarScrollState
import unnamed.HomeInsets
import unnamed.LocalHomeUploaderClick
import unnamed.LocalPartitionCategoryClick
import unnamed.LocalPopularSubCategory
import unnamed.LocalPartitionVideoClick
import unnamed.HomeScrollController
import unnamed.LiveRoomItem
import unnamed.PopularSubCategory
import unnamed.SettingsManager
import unnamed.ThemeStyle

/**
 * The home route, the tree's home screen: its scaffold body ([HomeScreenContentLambda]) draws the
 * header (search, settings, the feed tabs and the popular tab's sub-lists) over the tree's home
 * pager ([HomeScreenPagerContent]), one page a tab (the last tab, 分区, is the tree's partition
 * page), with the refresh toast and the recommend tab's tip; turning the pager shows that tab
 * ([HomeViewModel.switchCategory]); a room of the 直播 tab opens its room (`live/<id>`). A card opens its video through [onVideoClick] (bvid, cid, cover
 * URL); the header's entries open their pages through [onNavigate] (a route). It is the home page of
 * the main bottom pager (`AppNavigationKt.renderHomePager`), whose bottom bar ([BottomBar]) reads
 * [barState]: the page hides it while the feed scrolls on (visibility mode SCROLL_HIDE), tells
 * whether the feed shows its top, and takes the bar's home tab back to the top of the tab, or refreshes it when at its top.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = viewModel(),
    onVideoClick: (String, Long, String) -> Unit = { _, _, _ -> },
    onNavigate: (String) -> Unit = {},
    barState: HomeBarState = remember { HomeBarState() }
) {
    // The order of this list maps pager pages to tabs by index, so the page count, the initial
    // page and every indexOf or getOrNull below depend on it.
    val categories = viewModel.categories
    val category by viewModel.currentCategory.collectAsStateWithLifecycle()
    // Keyed on the tab, so switching tabs subscribes to that tab's own flow and the collected
    // state always belongs to the current tab.
    val state by remember(category) { viewModel.getCategoryState(category) }.collectAsStateWithLifecycle()
    // indexOf gives -1 for a tab not in the list, and coerceAtLeast(0) then starts on the first
    // page.
    val pagerState = rememberPagerState(initialPage = categories.indexOf(category).coerceAtLeast(0)) { categories.size }
    val scope = rememberCoroutineScope()
    val popularSub = remember { mutableStateOf(PopularSubCategory.COMPREHENSIVE) }
    // Both maps are remembered once, so a list keeps its scroll position when the user leaves it
    // and comes back.
    val popularGridStates = remember { PopularSubCategory.entries.associateWith { LazyGridState() } }
    val categoryGridStates = remember { categories.associateWith { LazyGridState() } }
    // Only a load over videos already shown counts as refreshing; a first load into an empty tab
    // (isLoading true, no items) gives false.
    val refreshing = rememberUpdatedState(state.isLoading && state.items.isNotEmpty())
    val shownCategory = rememberUpdatedState<FeedCategory?>(category)
    val none = remember { mutableStateOf<Any?>(null) }
    // For example, 411 dp wide gives 2 columns (411 / 180 = 2) and 800 dp gives 4; anything
    // narrower than 360 dp still gets 2.
    val columns = (LocalConfiguration.current.screenWidthDp / 180).coerceAtLeast(2)
    // Tabs change only by moving the pager; the effect at 195 then tells the view model, so
    // callers never call switchCategory directly.
    val openTab: (Int) -> Unit = { page -> scope.launch { pagerState.animateScrollToPage(page) } }

    val context = LocalContext.current
    // Both flows start at null until their first value, so until then the glass is off, the bar is
    // always visible and the display mode is 0.
    val settings by remember { settingsUiStateFlow(context) }.collectAsStateWithLifecycle(null)
    val navigation by remember { SettingsManager.getSettingsDataStore(context).data.map { it.toAppNavigationSettings() } }
        .collectAsStateWithLifecycle(null)
    val visibilityMode = navigation?.bottomBarVisibilityMode ?: BottomBarVisibilityMode.ALWAYS_VISIBLE
    // The popular tab uses the grid of its selected sub-list. A tab missing from
    // categoryGridStates gives null, and the scroll effects then do nothing.
    val shownGrid = if (category == FeedCategory.POPULAR) popularGridStates.getValue(popularSub.value) else categoryGridStates[category]
    // Restarts when the grid or mode changes, so the previous position is seeded from the new grid
    // instead of being compared with another tab's offset.
    LaunchedEffect(shownGrid, visibilityMode) {
        val grid = shownGrid ?: return@LaunchedEffect
        var previous = HomeBottomBarScrollState(grid.firstVisibleItemIndex, grid.firstVisibleItemScrollOffset)
        // The pair is read inside the snapshot, so each scroll frame that moves the index or
        // offset emits the new position.
        snapshotFlow { HomeBottomBarScrollState(grid.firstVisibleItemIndex, grid.firstVisibleItemScrollOffset) }.collect { current ->
            val update = resolveHomeBottomBarScrollUpdate(previous, current, visibilityMode)
            // Carries the resolver's state forward; a null intent leaves the bar's visibility as
            // it is.
            previous = update.state
            update.visibilityIntent?.let { barState.visible = it == BottomBarVisibilityIntent.SHOW }
        }
    }

    LaunchedEffect(pagerState) {
        // getOrNull skips a page index outside the list.
        snapshotFlow { pagerState.currentPage }.collect { page -> categories.getOrNull(page)?.let(viewModel::switchCategory) }
    }

    // A refresh that ends with the feed shown marks the header's refresh as done; with the easter
    // egg on, the toast under the header tells it with one of the refresh messages for two seconds.
    val refreshState = remember { mutableStateOf(HeaderTransitionState.IDLE) }
    val toastMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on the two flags, so it runs when a load starts and when it ends. For example, a load
    // starting sets REFRESHING, and an end with videos and no error turns it into REFRESHED.
    LaunchedEffect(state.isLoading, state.items.isNotEmpty()) {
        if (state.isLoading) refreshState.value = HeaderTransitionState.REFRESHING
        else if (refreshState.value == HeaderTransitionState.REFRESHING && state.errorMessage == null && state.items.isNotEmpty()) {
            refreshState.value = HeaderTransitionState.REFRESHED
            // The preference is read each time a refresh ends, so a change takes effect on the
            // next refresh.
            if (context.getSharedPreferences("easter_egg", Context.MODE_PRIVATE).getBoolean("enabled", false)) {
                toastMessage.value = UiMessages.refreshSuccessMessages.random() as String
                // A new load changes isLoading and restarts this effect, which cancels the wait.
                delay(2000)
                toastMessage.value = null
            }
        }
    }
    // No settings yet means no glass, both for the drawer and for the scaffold's blur mode.
    val glassEnabled = settings?.let { it.bottomBarLiquidGlassEnabled } ?: false
    // For example, a 24 dp status bar gives 132 dp on most tabs and 180 dp on the popular tab,
    // where the sub-list row is shown. It follows the pager's page, not the view model's tab.
    val headerHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value + 108f +
        if (categories.getOrNull(pagerState.currentPage) == FeedCategory.POPULAR) 48f else 0f
    // Falls back to the selected popular sub-list's grid, so the scaffold always gets a grid
    // state.
    val gridState = shownGrid ?: popularGridStates.getValue(popularSub.value)
    // derivedStateOf notifies only when the flag flips, which happens once the first visible index
    // reaches 5, not on every scroll frame.
    val tipActive = remember(gridState) { derivedStateOf { gridState.firstVisibleItemIndex > 4 } }
    val hazeState = remember { HazeState() }
    val states = remember { Array(12) { mutableStateOf<Any?>(null) } }

    // The tree's side drawer (`DrawerScaffoldContent` → `MineSideDrawer`), opened by the header's avatar: its
    // entries open their pages, its profile card the profile, 退出登录 signs out.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // The same flow the drawer shows, so loadUser and logout update the header and the drawer
    // together.
    val user = viewModel.user.collectAsStateWithLifecycle()
    // Runs once when the screen enters composition; tapping the avatar loads the user again before
    // the drawer opens.
    LaunchedEffect(Unit) { viewModel.loadUser() }
    val drawerBottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
    // Gestures are on only while the drawer is open, so a swipe can close it but only the avatar
    // can open it.
    ModalNavigationDrawer(
        drawerContent = {
            DrawerScaffoldContent(
                drawerState, { viewModel.logout() }, { onNavigate("profile") }, { onNavigate("history") }, { onNavigate("favorite") },
                { onNavigate("liked_videos") }, { type: Any? -> onNavigate("bangumi?type=$type") }, { onNavigate("download_list") },
                { onNavigate("watch_later") }, { onNavigate("inbox") }, {}, hazeState, glassEnabled, drawerBottomInset, user
            ).invoke(currentComposer, 0)
        },
        drawerState = drawerState, gesturesEnabled = drawerState.isOpen
    ) {
    Box(Modifier.fillMaxSize()) {
        // These locals reach the nested partition, popular and card content without passing
        // through the scaffold's parameters, and they turn clicks into route strings.
        CompositionLocalProvider(LocalPartitionVideoClick provides onVideoClick, LocalPartitionCategoryClick provides { type -> onNavigate("bangumi?type=$type") },
            LocalPopularSubCategory provides popularSub, LocalHomeUploaderClick provides { mid -> onNavigate("space/$mid") }) {
            // The arguments are positional and must keep the scaffold's parameter order. The
            // bottom padding is 88 dp while the bar shows, a card click opens only a VideoItem,
            // and a room click opens only a LiveRoomItem.
            HomeScreenContentLambda(
                remember { object : NestedScrollConnection {} }, gridState, remember { mutableStateOf(true) }, pagerState,
                glassEnabled, refreshing.value, state.isLoading, true, LocalConfiguration.current.screenWidthDp < 600,
                remember { mutableStateOf(null) }, false, {}, {}, { onNavigate("settings") },
                { onNavigate("search") }, { viewModel.loadUser(); scope.launch { drawerState.open() } }, { onNavigate("partition") }, ArrayList(categories.map { it.label }), categories,
                viewModel, scope, { viewModel.retry() }, if (glassEnabled) BlurMode.HAZE else BlurMode.PLAIN, hazeState,
                remember { mutableFloatStateOf(0f) }, HomeInsets(), remember { HomeFeedState(categories, popularSub, user) }, false,
                HomeFeatureFlags(8f), HomeScrollController(), null, headerHeight, none, "", FeedConfig(),
                isSystemInDarkTheme(), true, if (LocalUiPreset.current == UiPreset.IOS) DesignStyle4.IOS else DesignStyle4.MD3,
                ThemeStyle.MATERIAL_DEFAULT, popularGridStates, categoryGridStates, if (barState.visible) 88f else 0f,
                openTab, { tab -> openTab(categories.indexOf(tab)) }, popularSub, refreshing, shownCategory,
                settings?.displayMode ?: 0, FeedSpacing(), remember { mutableStateOf(null) }, { _: Any?, _: Any?, _: Any? -> },
                { item: Any? -> (item as? VideoItem)?.let { onVideoClick(it.bvid, it.cid, it.pic) } },
                remember { mutableStateOf<String?>(null) }, openTab, columns, false, FeedDisplayOptions(), false, true,
                { room: Any? -> (room as? LiveRoomItem)?.let { onNavigate("live/${it.roomId}") } }, states[0] as State<Int>, states[1] as State<Int>, states[2] as State<Boolean>, states[3] as State<Boolean>,
                states[4], states[5], states[6], states[7], states[8], states[9], states[10], states[11],
                remember { mutableStateOf(false) }, refreshState, remember { mutableStateOf(false) }, remember { mutableFloatStateOf(1f) },
                rememberUpdatedState(categories.size), rememberUpdatedState(categories.size), remember { mutableStateOf(true) },
                remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, toastMessage, tipActive, context
            ).invoke()
        }
    }
    }
    // Keyed on the shown grid, so a tab switch watches the new grid. The feed counts as at its top
    // only at index 0 with offset 0.
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.firstVisibleItemIndex == 0 && gridState.firstVisibleItemScrollOffset == 0 }
            .collect { barState.atHomeTop = it }
    }
    // Runs after every composition, so the lambda always captures the current shownGrid and scope.
    SideEffect {
        // The tree's rule (`HomeScrollToTopCoroutine.scrollToTop`): at the top (the first row, under 50 px scrolled) a refresh, else back to the top
        barState.onHomeReselect = {
            scope.launch {
                val grid = shownGrid
                // For example, index 0 scrolled 30 px refreshes, while index 0 scrolled 60 px, or
                // index 3, scrolls back to the first item. With no grid it refreshes.
                if (grid == null || (grid.firstVisibleItemIndex == 0 && grid.firstVisibleItemScrollOffset < 50)) viewModel.refresh() else grid.animateScrollToItem(0)
            }
        }
    }
}
