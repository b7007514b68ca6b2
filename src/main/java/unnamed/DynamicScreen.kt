/*
 * Renders the dynamic feed screen: a pager with one staggered grid of cards per tab, and on top of
 * it a tab row, an optional row of followed users, pull-to-refresh, an error overlay and a
 * back-to-top button. DynamicScreen collects the view model's flows and the settings flows and
 * works out which tab is shown. It then hands each pager page its own grid state and feed content
 * through DynamicList. The pager's settled page is reported to the model through selectTab, and
 * the model's selected tab is pushed back into the pager, so the two stay in step. The scroll
 * position of the settled tab's grid drives paging, header collapse, bottom bar visibility and the
 * back-to-top button, and refreshWhenAtTop serves both a repeated bottom-navigation tap and that
 * button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.Coil
import coil.ImageLoader
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.feature.dynamic.DynamicUiState
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.launch

/**
 * An enclosing screen provides this value. DynamicScreen only uses it as an effect key, so each
 * new non-null value triggers a scroll-to-top or refresh of the settled tab.
 */
val LocalDynamicOwner = compositionLocalOf<Any?> { null }

/**
 * Lays out one tab's feed as a staggered grid of cards. It can insert the old-content divider
 * above the card at oldContentIndex and a full-width footer after the last card. The caller owns
 * gridState, so the scroll position survives this composable leaving composition.
 */
@Composable
fun DynamicList(
    uiState: DynamicUiState,
    showOldContentDivider: Boolean,
    oldContentLabel: String,
    isLoadingMore: Boolean,
    tabId: Int,
    hasMore: Boolean,
    items: List<DynamicItem>,
    gridState: LazyStaggeredGridState,
    topInset: Dp,
    headerHeight: Dp,
    bottomPadding: Dp,
    oldContentIndex: Int,
    footerText: String,
    onVideoClick: (String) -> Unit,
    onOpenDynamic: (String, Long) -> Unit,
    onCommentClick: (DynamicItem) -> Unit,
    onUserClick: (Long) -> Unit,
    onLiveClick: (String, Int, Long) -> Unit,
    onRefresh: () -> Unit,
    imageLoader: ImageLoader,
    onLikeClick: (DynamicItem) -> Unit,
    onShareClick: (String) -> Unit,
    onDeleteClick: (DynamicItem) -> Unit,
    onFollowClick: (Long) -> Unit,
    onHideUser: (Long) -> Unit,
    likedIds: Set<String>,
    modifier: Modifier
) {
    // Each card's liked state is looked up with the same key used for the grid item keys, so
    // likedIds must hold keys in that form.
    val itemContent: @Composable (DynamicItem) -> Unit = { item ->
        DynamicCard(
            item = item,
            isLiked = dynamicItemKey(item) in likedIds,
            imageLoader = imageLoader,
            onVideoClick = onVideoClick,
            onOpenDynamic = onOpenDynamic,
            onCommentClick = onCommentClick,
            onUserClick = onUserClick,
            onLiveClick = onLiveClick,
            onLikeClick = onLikeClick,
            onShareClick = onShareClick,
            onDeleteClick = onDeleteClick,
            onFollowClick = onFollowClick,
            onHideUser = onHideUser
        )
    }
    // Adaptive cells fit as many columns as can each be at least 360dp wide. For example, a
    // 760dp-wide grid with 18dp spacing gets two columns (2 × 360 + 18 = 738), while a 400dp grid
    // gets one.
    val adaptive = StaggeredGridCells.Adaptive(360.dp)
    // The top padding leaves room for the status bar plus the overlaid tab header, so the first
    // card starts below them. The caller passes 0 for headerHeight while the header is collapsed.
    val paddingValues = PaddingValues(start = 0.dp, top = topInset + headerHeight, end = 0.dp, bottom = bottomPadding)
    val spacedBy = Arrangement.spacedBy(18.dp)
    val gridModifier = modifier
        .fillMaxSize()
        .adaptiveContentWidth(maxWidth = 1840.dp)
    LazyVerticalStaggeredGrid(
        columns = adaptive,
        modifier = gridModifier,
        state = gridState,
        contentPadding = paddingValues,
        verticalItemSpacing = 10.dp,
        horizontalArrangement = spacedBy
    ) {
        // Item keys keep each card's position and state across reloads. Compose lazy layouts throw
        // on duplicate keys, so dynamicItemKey must be unique within one list.
        itemsIndexed(items = items, key = { _, item -> dynamicItemKey(item) }) { index, item ->
            Column {
                // The divider is drawn in the same grid cell as the card, above the first old
                // item, rather than in its own cell. An oldContentIndex of -1 never matches.
                if (showOldContentDivider && index == oldContentIndex) {
                    OldContentDivider(oldContentLabel)
                }
                itemContent(item)
            }
        }
        // The footer appears only when there is content and the list is either loading another
        // page or has no more to load. An empty list gets no footer, which leaves the space to the
        // error overlay.
        if (items.isNotEmpty() && (isLoadingMore || !hasMore)) {
            // Including the tab id keeps footer keys distinct per tab. FullLine makes the footer
            // span every column.
            item(key = "footer_$tabId", span = StaggeredGridItemSpan.FullLine) {
                Text(
                    text = footerText,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Entry composable for the feed. It wires the view model's state flows and the settings flows into
 * a tab pager and routes every user action back to the model or to the caller's navigation
 * callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DynamicScreen(
    model: DynamicViewModel = viewModel(),
    isActive: Boolean,
    onVideoClick: (String) -> Unit,
    onOpenDynamic: (String, Long) -> Unit,
    onCommentClick: (DynamicItem) -> Unit,
    onUserClick: (Long) -> Unit,
    onLiveClick: (String, Int, Long) -> Unit,
    onLoginClick: () -> Unit,
    onMenuClick: () -> Unit,
    onBack: () -> Unit,
    globalHazeState: HazeState
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val isRefreshing by model.isRefreshing.collectAsStateWithLifecycle()
    // Five grid states are created unconditionally, so the number of remembered slots stays fixed
    // whichever tabs are enabled. Ids 0 to 4 are the only tab ids that get a grid.
    val gridStateTab0 = rememberLazyStaggeredGridState()
    val gridStateTab1 = rememberLazyStaggeredGridState()
    val gridStateTab2 = rememberLazyStaggeredGridState()
    val gridStateTab3 = rememberLazyStaggeredGridState()
    val gridStateTab4 = rememberLazyStaggeredGridState()
    // One grid state per tab id so each tab keeps its own scroll position
    val gridStates = remember(gridStateTab0, gridStateTab1, gridStateTab2, gridStateTab3, gridStateTab4) {
        mapOf(0 to gridStateTab0, 1 to gridStateTab1, 2 to gridStateTab2, 3 to gridStateTab3, 4 to gridStateTab4)
    }
    val sidebarListState = rememberLazyListState()
    val userRowListState = rememberLazyListState()
    val scrollSignal = LocalDynamicOwner.current
    val followedUsers by model.followedUsers.collectAsStateWithLifecycle()
    val selectedUserId by model.selectedUserId.collectAsStateWithLifecycle()
    val isSidebarExpanded by model.isSidebarExpanded.collectAsStateWithLifecycle()
    val showHiddenUsers by model.showHiddenUsers.collectAsStateWithLifecycle()
    val hiddenUserIds by model.hiddenUserIds.collectAsStateWithLifecycle()
    val selectedTab by model.selectedTab.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val likedDynamics by model.likedDynamics.collectAsStateWithLifecycle()
    // Holds the id whose share action was requested. While it is non-null, the action dialog at
    // the end of the screen is shown.
    val pendingDynamicId = remember { mutableStateOf(null as String?) }
    // The settings flows start from these defaults until their first emission, so the tab list can
    // be rebuilt once after the stored values arrive.
    val enabledTabKeys by SettingsManager.getDynamicTabKeys(context)
        .collectAsStateWithLifecycle(initialValue = DynamicTabs.defaultKeys)
    val horizontalInAllTabs by SettingsManager.getDynamicHorizontalInAllTabs(context)
        .collectAsStateWithLifecycle(initialValue = false)
    val autoHideHeader by SettingsManager.getDynamicAutoHideHeader(context)
        .collectAsStateWithLifecycle(initialValue = false)

    // Fall back to the first tab when none of the configured tabs are enabled
    val tabs = remember(enabledTabKeys) {
        // Tab order follows DynamicTabs.all, not the order of the stored keys.
        val visibleTabs = DynamicTabs.all.filter { it.key in enabledTabKeys }
        if (visibleTabs.isNotEmpty()) visibleTabs else listOf(DynamicTabs.all.first())
    }
    // Tab id 4 is the only tab that can show a single user's feed (see isUserFeed and
    // onUserFeedClick).
    val hasUserTab = remember(tabs) { tabs.any { it.id == 4 } }
    // Maps the model's selected tab onto a visible one. For example, visible ids [0, 2] with
    // selectedTab 3 resolve to 0.
    val resolvedTab = remember(selectedTab, tabs) {
        if (tabs.isEmpty()) 0 else (tabs.firstOrNull { it.id == selectedTab }?.id ?: tabs.first().id)
    }
    // rememberPagerState uses this initial page only when the pager state is first created. Later
    // changes to resolvedTab are applied by the effect at 223.
    val initialPage = remember(resolvedTab, tabs) {
        val index = tabs.indexOfFirst { it.id == resolvedTab }
        if (index >= 0) index else 0
    }
    val tabTitles = remember(tabs) { tabs.map { it.title } }
    val pagerState = rememberPagerState(initialPage = initialPage) { tabs.size }
    // Reads currentPage when called, not when remembered, so the back-to-top button acts on the
    // page visible at tap time, even mid-swipe.
    val currentPageTab: () -> Int = remember(pagerState, tabs) {
        { tabs.getOrNull(pagerState.currentPage)?.id ?: 0 }
    }
    // Just after the tab list shrinks, settledPage can briefly point past the last tab, so it is
    // clamped. settledTab, not currentPage, drives data, the grid state and header behaviour, so
    // pages passed through during a swipe trigger no loads.
    val settledIndex = pagerState.settledPage.coerceIn(0, if (tabs.lastIndex < 0) 0 else tabs.lastIndex)
    val settledTab = tabs.getOrNull(settledIndex)?.id ?: resolvedTab
    val currentGridState = gridStates[settledTab]

    // Pushes tab changes from the model side into the pager. The currentPage check avoids a
    // redundant jump, and keying on pageCount re-runs the effect when the number of tabs changes.
    LaunchedEffect(resolvedTab, pagerState.pageCount) {
        val page = tabs.indexOfFirst { it.id == resolvedTab }
        if (page >= 0 && page < pagerState.pageCount && pagerState.currentPage != page) {
            pagerState.scrollToPage(page)
        }
    }
    // The reverse direction: each time a swipe settles, the model is told the new tab id. Together
    // with the effect at 223, a change made on either side is mirrored to the other.
    LaunchedEffect(pagerState, tabs) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            tabs.getOrNull(page)?.let { model.selectTab(it.id) }
        }
    }

    // A single user's feed applies only on tab 4 with a user selected; every other tab ignores
    // selectedUserId here.
    val isUserFeed = remember(selectedUserId, settledTab) {
        settledTab == 4 && selectedUserId != null
    }
    val displayMode by model.displayMode.collectAsStateWithLifecycle()
    // Horizontal mode always applies on tab 4, and on other tabs only when the horizontalInAllTabs
    // setting is on.
    val useHorizontalLayout = remember(displayMode, settledTab, horizontalInAllTabs) {
        displayMode == DynamicDisplayMode.HORIZONTAL && (settledTab == 4 || horizontalInAllTabs)
    }
    val hazeState = rememberHazeState()
    val scope = rememberCoroutineScope()
    // Reports to the model whether this screen is active, again each time isActive changes.
    LaunchedEffect(model, isActive) {
        model.setScreenActive(isActive)
    }
    val density = LocalDensity.current
    // Status bar height in dp, used as the top offset for both the grid content and the overlaid
    // header.
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    // At least 120dp, so the last cards and the floating button sit at least that far above the
    // bottom edge even with a smaller navigation bar inset.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().coerceAtLeast(120.dp)
    val pullToRefreshState = rememberPullToRefreshState()
    val imageLoader = Coil.imageLoader(context)
    // These derived states are keyed on the grid state object, so they are recreated when the
    // settled tab changes and then follow that tab's scrolling. A null grid state reads as index
    // 0.
    val isScrolledAway = remember(currentGridState) {
        derivedStateOf { (currentGridState?.firstVisibleItemIndex ?: 0) > 0 }
    }
    // The user row shows only while the first visible item is index 0, so it disappears once the
    // grid scrolls past its first item.
    val showHorizontalUserRow = remember(displayMode, currentGridState, useHorizontalLayout) {
        derivedStateOf {
            useHorizontalLayout && displayMode == DynamicDisplayMode.HORIZONTAL &&
                (currentGridState?.firstVisibleItemIndex ?: 0) == 0
        }
    }
    // With auto-hide on, once the first item scrolls out the tab header is removed and the grid's
    // top padding drops by 48dp.
    val headerCollapsed = remember(currentGridState, autoHideHeader) {
        derivedStateOf { autoHideHeader && (currentGridState?.firstVisibleItemIndex ?: 0) > 0 }
    }

    // If the model's tab is hidden or unknown, writes the resolved tab back, so the model stops
    // pointing at a tab that is not shown.
    LaunchedEffect(resolvedTab, selectedTab) {
        if (selectedTab != resolvedTab) {
            model.selectTab(resolvedTab)
        }
    }

    // Records which user's feed was last shown, so switching to another user resets tab 4's grid
    // to the top, while recomposing with the same user keeps its position. Leaving the user feed
    // clears the record, so coming back to it also starts at the top.
    val lastUserFeedUserId = remember { mutableStateOf(if (!isUserFeed) null else selectedUserId) }
    LaunchedEffect(selectedUserId, isUserFeed) {
        if (isUserFeed && lastUserFeedUserId.value != selectedUserId) {
            gridStateTab4.scrollToItem(0)
        }
        lastUserFeedUserId.value = if (isUserFeed) selectedUserId else null
    }

    // On tab 4 with the user tab enabled, a click toggles the filter: clicking the selected user
    // clears it, and clicking anyone else selects them. Anywhere else the click goes to the
    // caller's onUserClick.
    val onUserFeedClick: (Long) -> Unit = remember(selectedUserId, resolvedTab, hasUserTab, onUserClick) {
        { mid ->
            if (hasUserTab && resolvedTab == 4) {
                model.selectUser(if (selectedUserId == mid) null else mid)
            } else {
                onUserClick(mid)
            }
        }
    }

    // Content for the settled tab is built once per change of state, tab or user, and its pager
    // page reuses it. Other pages build theirs during composition.
    val feedContent = remember(uiState, settledTab, selectedUserId) {
        buildDynamicFeedContent(uiState, settledTab, selectedUserId)
    }
    val items = feedContent.items
    val newCount = feedContent.newCount
    val lastSeenId = feedContent.lastSeenId
    // Tab 0 gets a fixed label. Other tabs append their own title, or a fixed fallback word when
    // the tab is not found.
    val oldContentLabel = remember(settledTab, tabs) {
        if (settledTab != 0) {
            "以下是之前的" + (tabs.firstOrNull { it.id == settledTab }?.title ?: "内容")
        } else {
            "以下是之前的动态"
        }
    }
    // Index of the first previously seen item, found from the item keys, the last seen id and
    // whether new items arrived. A single user's feed always gets -1, so it never shows the
    // divider.
    val oldContentIndex = remember(selectedUserId, items, lastSeenId, newCount) {
        if (isUserFeed) {
            -1
        } else {
            findOldContentIndex(items.map { dynamicItemKey(it) }, lastSeenId, newCount > 0)
        }
    }
    val isLoadingMore = feedContent.isLoadingMore
    val hasMore = feedContent.hasMore
    val errorMessage = feedContent.error

    // Scrolls to the selected user once per selection. lastScrolledUserId is set only after the
    // user is found, so the effect runs again when a later uiState.users contains them.
    val lastScrolledUserId = remember { mutableStateOf(null as Long?) }
    LaunchedEffect(uiState.users, selectedUserId) {
        val userId = selectedUserId
        if (userId == null || lastScrolledUserId.value == userId) return@LaunchedEffect
        val index = uiState.users.indexOfFirst { it.mid == userId }
        if (index >= 0) {
            // Scrolls both the sidebar and the horizontal row so they keep the selected user in
            // view, each at the user's index in its own list.
            sidebarListState.animateScrollToItem(index)
            // This list is filtered exactly like the one passed to HorizontalUserList, so rowIndex
            // matches the row's item positions, which can differ from the sidebar's index.
            val rowUsers = if (showHiddenUsers) followedUsers else followedUsers.filterNot { it.mid in hiddenUserIds }
            val rowIndex = rowUsers.indexOfFirst { it.mid == userId }
            if (rowIndex >= 0) userRowListState.animateScrollToItem(rowIndex)
            lastScrolledUserId.value = userId
        }
    }

    // Asks for more when the last visible item is within four of the end. For example, with 20
    // items (footer included) and the last visible at index 16, 16 >= 20 - 4 triggers a load.
    val shouldLoadMore = remember(currentGridState, hasMore, isLoadingMore) {
        derivedStateOf {
            val gridState = currentGridState
            if (gridState == null) {
                false
            } else {
                val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                hasMore && !isLoadingMore && lastVisible >= gridState.layoutInfo.totalItemsCount - 4
            }
        }
    }
    LaunchedEffect(Unit) {
    }
    // Keyed on the boolean, so a load starts when it turns true. While it stays true, no new
    // request is made unless the user or the feed mode changes. When isLoadingMore becomes true,
    // the value flips back to false, which re-arms the trigger for the next page.
    LaunchedEffect(shouldLoadMore.value, selectedUserId, isUserFeed) {
        if (shouldLoadMore.value) {
            if (isUserFeed) {
                model.loadMoreUserDynamics()
            } else {
                model.loadMore(settledTab)
            }
        }
    }

    // These come from an enclosing layout. This screen uses them to show or hide the bottom bar
    // and to reset its offset.
    val setBottomBarVisible = LocalBottomBarVisibility.current
    val bottomBarOffset = LocalBottomBarOffset.current
    // A new signal value means the bottom navigation tab was tapped again
    LaunchedEffect(scrollSignal) {
        if (scrollSignal != null) {
            // Passing true means a tap while already at the top refreshes the settled tab;
            // otherwise the grid scrolls back up.
            refreshWhenAtTop(currentGridState, model, settledTab, true)
        }
    }
    val lastScrollOffset = remember { mutableIntStateOf(0) }
    val lastScrollIndex = remember { mutableIntStateOf(0) }
    // Whenever the feed size, paging state, tab or feed mode changes, the bottom bar is shown
    // again and scroll tracking restarts at zero. This keeps the next comparison from using a
    // stale position from another list.
    LaunchedEffect(items.size, hasMore, settledTab, isUserFeed) {
        setBottomBarVisible(true)
        bottomBarOffset.floatValue = 0f
        lastScrollOffset.intValue = 0
        lastScrollIndex.intValue = 0
    }
    LaunchedEffect(currentGridState) {
        val gridState = currentGridState ?: return@LaunchedEffect
        // Compares each new first-visible position with the previous one. For example, (3, 120) to
        // (3, 200) counts as scrolling down and hides the bar, while (3, 200) to (2, 40) shows it.
        // At index 0 the bar is always visible.
        snapshotFlow { gridState.firstVisibleItemIndex to gridState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val scrollingDown = index > lastScrollIndex.intValue ||
                    (index == lastScrollIndex.intValue && offset > lastScrollOffset.intValue)
                setBottomBarVisible(!scrollingDown || index == 0)
                lastScrollIndex.intValue = index
                lastScrollOffset.intValue = offset
            }
    }
    // When this screen leaves composition it restores the bottom bar, so the bar is not left
    // hidden or offset for what follows.
    DisposableEffect(Unit) {
        onDispose {
            setBottomBarVisible(true)
            bottomBarOffset.floatValue = 0f
        }
    }

    // Insets are zeroed here because the grid and header apply the status bar and navigation bar
    // sizes themselves.
    Scaffold(
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { _ ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { model.refresh(settledTab) },
            state = pullToRefreshState,
            modifier = Modifier.fillMaxSize()
        ) {
            // Each page renders its own tab. A tab id without a grid state renders an empty page.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                val tab = tabs[page]
                val pageGridState = gridStates[tab.id] ?: return@HorizontalPager
                // Reuses the remembered content for the settled tab and builds the others on the
                // fly, so neighbouring pages show their data while swiping.
                val pageContent = if (tab.id == settledTab) {
                    feedContent
                } else {
                    buildDynamicFeedContent(uiState, tab.id, selectedUserId)
                }
                DynamicList(
                    uiState = uiState,
                    showOldContentDivider = tab.id == settledTab && oldContentIndex >= 0,
                    oldContentLabel = oldContentLabel,
                    isLoadingMore = pageContent.isLoadingMore,
                    tabId = tab.id,
                    hasMore = pageContent.hasMore,
                    items = pageContent.items,
                    gridState = pageGridState,
                    topInset = statusBarHeight,
                    headerHeight = if (headerCollapsed.value) 0.dp else 48.dp,
                    bottomPadding = bottomPadding,
                    oldContentIndex = oldContentIndex,
                    footerText = "",
                    onVideoClick = onVideoClick,
                    onOpenDynamic = onOpenDynamic,
                    onCommentClick = onCommentClick,
                    onUserClick = onUserFeedClick,
                    onLiveClick = onLiveClick,
                    onRefresh = { model.refresh(tab.id) },
                    imageLoader = imageLoader,
                    onLikeClick = { item -> model.toggleLike(item) },
                    onShareClick = { id -> pendingDynamicId.value = id },
                    onDeleteClick = { item -> model.deleteDynamic(item) },
                    onFollowClick = { mid -> model.followUser(mid) },
                    onHideUser = { mid -> model.hideUser(mid) },
                    likedIds = likedDynamics,
                    modifier = Modifier
                )
            }
            if (!headerCollapsed.value) {
                Column(modifier = Modifier.fillMaxWidth().padding(top = statusBarHeight)) {
                    // A tab tap moves the pager through PagerScrollSuspend. The model learns of
                    // the new tab only when the pager settles (see 229).
                    ScrollableTabRow(selectedTabIndex = settledIndex, containerColor = Color.Transparent) {
                        tabTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = index == settledIndex,
                                onClick = { scope.launch { PagerScrollSuspend(tabs, tabs[index].id, pagerState)() } },
                                text = { Text(title) }
                            )
                        }
                    }
                    if (showHorizontalUserRow.value) {
                        HorizontalUserList(
                            users = if (showHiddenUsers) followedUsers else followedUsers.filterNot { it.mid in hiddenUserIds },
                            selectedUserId = selectedUserId,
                            listState = userRowListState,
                            showHidden = showHiddenUsers,
                            hiddenCount = hiddenUserIds.size,
                            onUserClick = onUserFeedClick,
                            onToggleHidden = { model.toggleShowHiddenUsers() },
                            onUserLongClick = { user -> onUserClick(user.mid) },
                            onHideUser = { mid -> model.hideUser(mid) },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
            // Shown only when there is an error and the settled tab has no items to display.
            ErrorOverlay(
                errorMessage,
                items.size,
                onLoginClick,
                { model.refresh(settledTab) },
                Modifier.align(Alignment.Center)
            )
            // The button appears once the settled tab's grid has scrolled past its first item.
            if (isScrolledAway.value) {
                SmallFloatingActionButton(
                    onClick = {
                        scope.launch {
                            // Uses the page visible at tap time and passes false, so this button
                            // only scrolls back up and never refreshes.
                            refreshWhenAtTop(gridStates[currentPageTab()], model, currentPageTab(), false)
                        }
                    },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = bottomPadding),
                    // without a shadow: material3's shadowed Surface stops the page's recomposition under the served Compose
                    elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)
                ) {
                    Text("↑")
                }
            }
        }
    }
    // The sheets work on the settled tab's items and the sheet state held in uiState.
    DynamicActionSheets(model, items, uiState.activeSheet, context)
    val pendingId = pendingDynamicId.value
    if (pendingId != null) {
        DynamicActionDialog(
            onDismiss = { pendingDynamicId.value = null },
            onConfirm = { actionType, text ->
                model.submitDynamicAction(pendingId, actionType, text, context)
                pendingDynamicId.value = null
            }
        )
    }
}

/**
 * Draws nothing when the message is null or blank, or when there are items to show. Otherwise it
 * shows the message and one button: a message starting with the fixed prefix checked below routes
 * to onLoginClick, and any other message retries.
 */
@Composable
fun ErrorOverlay(
    message: String?,
    itemCount: Int,
    onLoginClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    if (!message.isNullOrBlank() && itemCount == 0) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = message, color = MaterialTheme.colorScheme.error)
            Spacer(modifier = Modifier.height(16.dp))
            if (message.startsWith("未登录")) {
                RetryButton("去登录", onLoginClick)
            } else {
                RetryButton("重试", onRetry)
            }
        }
    }
}

/**
 * A row of followed-user avatars keyed by mid, plus a trailing toggle only when some users are
 * hidden. The caller passes the already-filtered list and a shared listState, so DynamicScreen can
 * scroll the row to the selected user.
 */
@Composable
fun HorizontalUserList(
    users: List<FollowingUser>,
    selectedUserId: Long?,
    listState: LazyListState,
    showHidden: Boolean,
    hiddenCount: Int,
    onUserClick: (Long) -> Unit,
    onToggleHidden: () -> Unit,
    onUserLongClick: (FollowingUser) -> Unit,
    onHideUser: (Long) -> Unit,
    modifier: Modifier
) {
    val contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    val horizontalArrangementSpaced = Arrangement.spacedBy(10.dp)
    LazyRow(modifier = modifier, state = listState, contentPadding = contentPadding, horizontalArrangement = horizontalArrangementSpaced) {
        // Keyed by mid, so a duplicate mid in users would make the lazy row throw.
        items(users, key = { it.mid }) { user ->
            FollowingUserAvatar(
                user = user,
                isSelected = user.mid == selectedUserId,
                onClick = { onUserClick(user.mid) },
                onLongClick = { onUserLongClick(user) },
                onHide = { onHideUser(user.mid) }
            )
        }
        if (hiddenCount > 0) {
            item(key = "hidden_toggle") {
                HiddenUsersToggle(showHidden = showHidden, hiddenCount = hiddenCount, onClick = onToggleHidden)
            }
        }
    }
}

@Composable
fun OldContentDivider(label: String) {
    // The two dividers have equal weight, so they split the width left beside the label evenly.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        HorizontalDivider(modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
        Text(text = label, modifier = Modifier.padding(horizontal = 10.dp), color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f), fontSize = 12.sp)
        HorizontalDivider(modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
    }
}

// Refreshes the tab when the grid is already at the top, otherwise scrolls back to the top
suspend fun refreshWhenAtTop(
    gridState: LazyStaggeredGridState?,
    model: DynamicViewModel,
    tab: Int,
    refreshIfAtTop: Boolean
) {
    if (gridState == null) return
    // Counts as at the top when the first item is visible with less than 50px scrolled off. For
    // example, index 0 at offset 30 is at the top, while index 0 at offset 80 scrolls back
    // instead.
    val atTop = gridState.firstVisibleItemIndex == 0 && gridState.firstVisibleItemScrollOffset < 50
    if (atTop) {
        // Only the bottom-navigation reselect passes true. The floating button passes false, so it
        // does nothing when already at the top.
        if (refreshIfAtTop) {
            model.refresh(tab)
        }
        return
    }
    val firstIndex = gridState.firstVisibleItemIndex
    val plan = scrollToTopPlan(firstIndex)
    // When jumpIndex is null, or the list is already above it, the whole distance is animated.
    val jumpIndex = plan.jumpIndex
    // Jump close to the top first so the animated scroll stays short
    if (jumpIndex != null && firstIndex > jumpIndex) {
        gridState.scrollToItem(jumpIndex, 0)
    }
    // Always ends with an animated scroll to item 0 at offset 0, whether or not the jump ran.
    gridState.animateScrollToItem(0, 0)
}
