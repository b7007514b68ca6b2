/*
 * Composes the dynamic-feed screen body in one of two layouts, chosen by the display mode passed
 * to invoke. Every input arrives through the constructor, so an instance bundles state holders,
 * plain values and callbacks. The State fields are read with .value during composition, so changes
 * to them recompose the layout. In the upward mode the page body and a weighted pager share a Row;
 * in the backward mode the pager fills a Box and a translucent header column sits over its top.
 * Both modes show and hide a FeedPageContent bar with isBarHidden and finish with a centred error
 * overlay.
 */
package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/**
 * Fields typed State are read on every composition, but plain values such as headerHeight,
 * selectedIndex, showHeader, isTopVisible and collapseOffset are fixed for the life of the
 * instance, so a change in them needs a new instance. pagerState is handed both to the pager and
 * to FeedPageContent in each mode, so the bar and the pages follow the same page state.
 */
class ContentLambdaAnimated(
    val contentPadding: PaddingValues,
    val listState: LazyListState,
    val onTabClick: (TabId) -> Unit,
    val viewModel: DynamicViewModel,
    val headerHeight: Float,
    val onRefresh: () -> Unit,
    val items: State<List<DynamicItem>>,
    val currentId: State<TabId>,
    val isLoading: State<Boolean>,
    val hasMore: State<Boolean>,
    val selectedKeys: State<Set<String>>,
    val pagerState: PagerState,
    val tabs: List<DynamicFeedPageStateHolder>,
    val title: String,
    val titles: List<String?>,
    val onRetry: () -> Unit,
    val showHeader: Boolean,
    val selectedIndex: Int,
    val pageCache: Map<TabId, PageCacheEntry>,
    val pullToRefreshState: PullToRefreshState,
    val headerVisible: State<Boolean>,
    val tabVisible: State<Boolean>,
    val collapseOffset: Float,
    val onTabChange: (TabId) -> Unit,
    val onItemAction: (ACTION, TabId) -> Unit,
    val onFilterChange: (DynamicFilter) -> Unit,
    val onVideoClick: (String) -> Unit,
    val itemContent: (Any?, Any?, Any?) -> Unit,
    val imageLoader: ImageLoader,
    val context: Context,
    val hazeState: HazeState?,
    val isBarHidden: State<Boolean>,
    val dismissState: MutableState<Boolean>,
    val filterState: State<DynamicFilter>,
    val initialPage: Int,
    val feedItems: List<Any>,
    val dynamicState: CoroutineScope,
    val onLoadMore: () -> Unit,
    val showFab: State<Boolean>,
    val isTopVisible: Boolean,
    val isEmptyState: State<Boolean>,
    val secondaryListState: LazyListState,
) : ItemContentFunction<AnimatedContentScope, DisplayMode2> {

    // Both branches fill the available space and inset it by contentPadding before laying anything
    // out.
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        displayMode: DisplayMode2,
    ) {
        when (displayMode) {
            DisplayMode2.STAGGER_UPWARD_CASCADE -> {
                // Only the Box carries weight(1f), so the Row measures the page body first and
                // gives the Box whatever width remains.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each argument is a snapshot taken with .value, so this call recomposes when
                    // any of those states change. selectedCount is only the size of the selected
                    // key set, so three selected keys give 3. No load-more callback is handed to
                    // the body in this mode.
                    DynamicPageBody.Content(
                        items = items.value,
                        currentId = currentId.value,
                        isLoading = isLoading.value,
                        listState = listState,
                        onTabClick = onTabClick,
                        hasMore = hasMore.value,
                        selectedCount = selectedKeys.value.size,
                        onRefresh = remember(viewModel) {
                            // Each action object is remembered with viewModel as its key, so
                            // recompositions reuse the same instance and a new one is built only
                            // when a different view model is passed. The integer is forwarded
                            // exactly as written.
                            DynamicViewModelAction(viewModel, 4)
                        },
                        onEnterSelectionMode = remember(viewModel) {
                            DynamicActionHandler2(viewModel, 2)
                        },
                        onToggleSelection = remember(viewModel) {
                            DynamicActionHandler2(viewModel, 3)
                        },
                        onSelectAll = remember(viewModel) {
                            DynamicViewModelAction(viewModel, 5)
                        },
                        headerPaddingDp = headerHeight,
                        onRefreshPage = onRefresh,
                        onLoadMore = null
                    )
                    // The Box stacks its children in the order they are emitted: pager, then the
                    // animated bar, then the error overlay. Later children draw on top of earlier
                    // ones.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                    ) {
                        // The key provider is cached until tabs changes by equality. The
                        // page-content object, by contrast, is rebuilt on every recomposition from
                        // the current field values.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxSize(),
                            key = remember(tabs) { LazyListLambda2(tabs, 7) },
                            pageContent = DynamicPagerPageContentNoHeader(
                                tabs = tabs,
                                pageCache = pageCache,
                                viewModel = viewModel,
                                pullToRefreshState = pullToRefreshState,
                                headerVisible = headerVisible,
                                currentId = currentId,
                                tabVisible = tabVisible,
                                headerHeight = headerHeight,
                                collapseOffset = collapseOffset,
                                onTabChange = onTabChange,
                                onItemAction = onItemAction,
                                onFilterChange = onFilterChange,
                                onVideoClick = onVideoClick,
                                itemContent = itemContent,
                                onRetry = onRetry,
                                imageLoader = imageLoader,
                                context = context,
                                hazeState = hazeState,
                                isBarHidden = isBarHidden,
                                dismissState = dismissState,
                                filterState = filterState,
                            ),
                        )
                        // Enter runs expand and fade for 180 ms each. Exit shrinks over 180 ms but
                        // fades over 140 ms, so the bar is fully transparent 40 ms before the
                        // shrink ends. TopCenter alignment places the bar over the top edge of the
                        // pager.
                        val isBarShown = !isBarHidden.value
                        // Fully qualified so that the RowScope overload is not picked
                        androidx.compose.animation.AnimatedVisibility(
                            visible = isBarShown,
                            modifier = Modifier.align(Alignment.TopCenter),
                            enter = expandVertically(
                                animationSpec = tween(180)
                            ) + fadeIn(
                                animationSpec = tween(180)
                            ),
                            exit = shrinkVertically(
                                animationSpec = tween(180)
                            ) + fadeOut(
                                animationSpec = tween(140)
                            ),
                            content = FeedPageContent(
                                initialPage = initialPage,
                                items = feedItems,
                                dynamicState = dynamicState,
                                pagerState = pagerState,
                                viewModel = viewModel,
                                hazeState = hazeState,
                                onLoadMore = onLoadMore,
                                showFab = showFab,
                                depth = 1
                            )
                        )
                        // Emitted last in the Box, so the overlay draws above both the pager and
                        // the bar. tabCount comes from titles rather than tabs, so four titles
                        // give 4 whatever tabs holds.
                        ErrorOverlay(
                            title = title,
                            tabCount = titles.size,
                            onRetry = onRetry,
                            onRefresh = remember(
                                showHeader,
                                viewModel,
                                selectedIndex,
                                currentId,
                            ) {
                                // The remember keys are the values showHeader, viewModel and
                                // selectedIndex plus the currentId State holder itself. A new tab
                                // value inside the same holder therefore does not rebuild the
                                // action, and the action receives the holder rather than a
                                // snapshot. This mode passes depth 1.
                                DynamicRefreshAction(
                                    viewModel = viewModel,
                                    tabs = currentId,
                                    selectedIndex = selectedIndex,
                                    showHeader = showHeader,
                                    depth = 1
                                )
                            },
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }

            // There is no page body in this mode. The pager takes the whole padded area, and the
            // header chrome is overlaid on its top instead of sitting beside it.
            DisplayMode2.STAGGER_BACKWARD_CASCADE -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                ) {
                    // Unlike the no-header variant used in the upward mode, this page content also
                    // receives isEmptyState and gets isTopVisible as isSyncing. The key provider
                    // is cached per tabs list in the same way.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        key = remember(tabs) { LazyListLambda2(tabs, 8) },
                        pageContent = DynamicPagerPageContent(
                            tabs = tabs,
                            pageCache = pageCache,
                            viewModel = viewModel,
                            pullToRefreshState = pullToRefreshState,
                            headerVisible = headerVisible,
                            currentId = currentId,
                            tabVisible = tabVisible,
                            headerHeight = headerHeight,
                            isSyncing = isTopVisible,
                            collapseOffset = collapseOffset,
                            onTabChange = onTabChange,
                            onItemAction = onItemAction,
                            onFilterChange = onFilterChange,
                            onVideoClick = onVideoClick,
                            itemContent = itemContent,
                            onRetry = onRetry,
                            imageLoader = imageLoader,
                            context = context,
                            hazeState = hazeState,
                            isEmptyState = isEmptyState,
                            isBarHidden = isBarHidden,
                            dismissState = dismissState,
                            filterState = filterState,
                        ),
                    )
                    // Holds the chrome backdrop and the stacked bars, pinned to the top centre of
                    // the pager area.
                    Column(
                        modifier = Modifier.Companion.align(Alignment.Companion.TopCenter),
                    ) {
                        val colorScheme = MaterialTheme.colorScheme
                        val dockStyle = HazeModifiers.dockStyle()
                        // When this composition local reads false, the header switches to solid
                        // fallbacks below: fallbackToSolid and useOpaqueFallback both become true.
                        val shouldUseFrostedPanels = AdaptiveChrome.LocalWallpaperAware.current
                        // This when is an expression with no else, so it must cover every
                        // DockStyle2 entry, and adding an entry needs a branch here. The values
                        // are alpha levels; for example, ADDED gives a surface colour at 15%
                        // opacity, and ADD gives 60%.
                        val chromeOverlay = when (dockStyle) {
                            DockStyle2.SELECTED -> 0.4f
                            DockStyle2.ADDED -> 0.15f
                            DockStyle2.ADD -> 0.6f
                        }
                        // resolveChromeColor is given three candidates: surface at the chosen
                        // alpha, opaque background, and full surface. Only fallbackToSolid, the
                        // inverse of the wallpaper-aware flag, varies with the environment.
                        val topChromeColor =
                            AdaptiveChrome.resolveChromeColor(
                                previousOverlayColor = colorScheme.surface.copy(alpha = chromeOverlay),
                                solidFallbackColor = colorScheme.background,
                                tintedOverlayColor = colorScheme.surface,
                                fallbackToSolid = !shouldUseFrostedPanels,
                            )
                        // topReadabilityChrome is emitted before the bar column inside this Box,
                        // so it draws behind the bars as their backdrop.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            // The height comes from ArrayUtils.chooseHeight, with the first flag
                            // fixed at true and the empty, top-visible and bar-hidden states as
                            // the other inputs. The result is wrapped in Dp. chromeExpandProgress
                            // receives the same overlay alpha used for the colour, for example 0.4
                            // when the dock style is SELECTED.
                            topReadabilityChrome(
                                totalTopHeight = Dp(
                                    ArrayUtils.chooseHeight(
                                        shouldFilterForegroundPosts = true,
                                        hideEmptyStateInLayout = isEmptyState.value,
                                        isTopVisible = isTopVisible,
                                        isBarHidden = isBarHidden.value
                                    )
                                ),
                                chromeBackdropColor = topChromeColor,
                                chromeExpandProgress = chromeOverlay,
                                hazeState = hazeState,
                                useOpaqueFallback = !shouldUseFrostedPanels,
                            )
                            // The bars stack vertically in emission order: the FeedPageContent bar
                            // first, then the secondary list strip below it.
                            Column(
                                modifier = Modifier.Companion.fillMaxWidth(),
                            ) {
                                val isBarShown = !isBarHidden.value
                                // This uses the same timings as the upward mode: 180 ms in, a 180
                                // ms shrink and a 140 ms fade out. This mode passes depth 0.
                                AnimatedVisibility(
                                    visible = isBarShown,
                                    enter = expandVertically(
                                        animationSpec = tween(180)
                                    ) + fadeIn(
                                        animationSpec = tween(180)
                                    ),
                                    exit = shrinkVertically(
                                        animationSpec = tween(180)
                                    ) + fadeOut(
                                        animationSpec = tween(140)
                                    ),
                                    content = FeedPageContent(
                                        initialPage = initialPage,
                                        items = feedItems,
                                        dynamicState = dynamicState,
                                        pagerState = pagerState,
                                        viewModel = viewModel,
                                        hazeState = hazeState,
                                        onLoadMore = onLoadMore,
                                        showFab = showFab,
                                        depth = 0
                                    )
                                )
                                // The strip shows only when isTopVisible is true and the feed is
                                // not empty. So isTopVisible true with an empty feed still hides
                                // it, and the exit animation runs when the feed becomes empty. It
                                // scrolls with secondaryListState, kept separate from listState,
                                // so its position does not follow the main list. It receives the
                                // State holders themselves rather than snapshots.
                                AnimatedVisibility(
                                    visible = isTopVisible && !(isEmptyState.value),
                                    enter = expandVertically(
                                        animationSpec = tween(180)
                                    ) + fadeIn(
                                        animationSpec = tween(180)
                                    ),
                                    exit = shrinkVertically(
                                        animationSpec = tween(180)
                                    ) + fadeOut(
                                        animationSpec = tween(140)
                                    ),
                                    content = ContentLambda(
                                        secondaryListState,
                                        onTabClick,
                                        viewModel,
                                        items,
                                        currentId,
                                        hasMore,
                                        selectedKeys,
                                        0
                                    )
                                )
                            }
                        }
                    }
                    // As a direct child of the outer Box emitted after the pager and the chrome
                    // column, the overlay draws above both. It is centred in the padded area.
                    ErrorOverlay(
                        title = title,
                        tabCount = titles.size,
                        onRetry = onRetry,
                        onRefresh = remember(
                            showHeader,
                            viewModel,
                            selectedIndex,
                            currentId,
                        ) {
                            // This is built exactly as the upward mode's refresh action, with the
                            // same remember keys and the currentId holder, but passes depth 0.
                            DynamicRefreshAction(
                                viewModel = viewModel,
                                tabs = currentId,
                                selectedIndex = selectedIndex,
                                showHeader = showHeader,
                                depth = 0
                            )
                        },
                        modifier = Modifier.Companion.align(Alignment.Companion.Center)
                    )
                }
            }
        }
    }
}
