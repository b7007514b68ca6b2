/*
 * Builds the home screen's composable content from a single object that holds every input as a
 * constructor property, with invoke() as the one entry point. It emits a Scaffold around the pager
 * content and bottom-bar slot. It then derives grid-scrolling and header-tip flags and passes
 * them, with the tab ids and many callbacks, to the top bar. Last come three animated layers,
 * drawn in rising zIndex order: a top toast, a tip at the bottom end for the recommend tab, and a
 * full-screen shortcut overlay. Because invoke() reads many State values directly, a change to any
 * of them recomposes the whole body.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.home.rememberHomeGlassChromeColors
import com.android.purebilibili.feature.home.rememberHomeGlassPillColors
import com.android.purebilibili.feature.home.resolveHomeRefreshTipAppearance
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/**
 * The suppression covers the unchecked generic casts of searchQuery and overlayState inside
 * invoke().
 */
@Suppress("UNCHECKED_CAST")
class HomeScreenContentLambda(
    val nestedScrollConnection: NestedScrollConnection,
    val gridState: LazyGridState,
    val headerExpanded: MutableState<Boolean>,
    val pagerState: PagerState,
    val glassEnabled: Boolean,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val showTopTip: Boolean,
    val isCompact: Boolean,
    val scrollTarget: State<LazyListState?>,
    val isBackEnabled: Boolean,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onTertiaryAction: () -> Unit,
    val onOpenSearch: () -> Unit,
    val onHeaderClick: () -> Unit,
    val onFooterClick: () -> Unit,
    val pinnedTabs: ArrayList<*>,
    val tabs: List<FeedCategory>,
    val viewModel: HomeViewModel,
    val scope: CoroutineScope,
    val onRetry: () -> Unit,
    val blurMode: BlurMode,
    val hazeState: HazeState,
    val headerOffset: MutableFloatState,
    val navigationState: HomeInsets,
    val feedState: HomeFeedState,
    val isRefreshable: Boolean,
    val featureFlags: HomeFeatureFlags,
    val bottomBarState: HomeScrollController,
    val analytics: Any?,
    val topInset: Float,
    val overlayState: MutableState<*>,
    val homeTitle: String,
    val bottomSheetState: FeedConfig,
    val isCompactLayout: Boolean,
    val isFullscreen: Boolean,
    val cardStyle: DesignStyle4,
    val listStyle: ThemeStyle,
    val pendingUpdates: Map<PopularSubCategory, LazyGridState>,
    val seenIds: Map<FeedCategory, LazyGridState>,
    val bottomInset: Float,
    val onItemClick: (Int) -> Unit,
    val onItemLongPress: (FeedCategory) -> Unit,
    val liveStatus: State<PopularSubCategory>,
    val showNewBadge: State<Boolean>,
    val currentTab: State<FeedCategory?>,
    val tabIndex: Int,
    val contentFilter: FeedSpacing,
    val refreshIndicator: State<Alignment?>,
    val onItemRender: Function3<*, *, *, *>,
    val onSwipe: Function1<*, *>,
    val searchQuery: MutableState<String?>,
    val onTabChange: (Int) -> Unit,
    val columnCount: Int,
    val isDarkTheme: Boolean,
    val spacing: FeedDisplayOptions,
    val isTimeline: Boolean,
    val isScrollable: Boolean,
    val onScrollEnd: (Int) -> Unit,
    val badgeCount: State<Int>,
    val unreadCount: State<Int>,
    val isFollowing: State<Boolean>,
    val isLoginRequired: State<Boolean>,
    val cardSize: State<*>,
    val scrollThreshold: State<*>,
    val isTopVisible: State<*>,
    val isPlaying: State<*>,
    val progress: State<*>,
    val downloadState: State<*>,
    val errorState: State<*>,
    val loadingState: State<*>,
    val isBarVisible: MutableState<Boolean>,
    val refreshState: MutableState<HeaderTransitionState>,
    val showBadge: State<Boolean>,
    val alphaValue: MutableFloatState,
    val itemCount: State<Int>,
    val pageCount: State<Int>,
    val expandedState: MutableState<Boolean>,
    val isPinned: MutableState<Boolean>,
    val isOffline: MutableState<Boolean>,
    val toastMessage: MutableState<String?>,
    val isActive: State<Boolean>,
    val context: Context
) {
    // Marked operator, so a caller can call an instance like a function. It must run inside a
    // composition because it emits UI and uses remember.
    @Composable
    operator fun invoke() {
        // Scroll events from the Scaffold's scrollable children are passed to
        // nestedScrollConnection before and after the children use them.
        val modifier = Modifier.fillMaxSize().nestedScroll(this.nestedScrollConnection)
        val containerColor = SurfaceColorHelper.getChromeBackgroundColor()
        // With zero insets, the padding handed to the Scaffold content comes only from its bars,
        // such as bottomBar, and not from system window insets.
        val contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
        // A new pager-content object is built on every composition. The Scaffold content lambda
        // calls it with the computed padding.
        val pagerContent = HomeScreenPagerContent(this.navigationState, this.hazeState, this.homeTitle, this.bottomSheetState, this.isCompactLayout, this.isFullscreen, this.topInset, this.pagerState, this.tabs, this.viewModel, this.cardStyle, this.listStyle, this.pendingUpdates, this.seenIds, this.bottomInset, this.onItemClick, this.onItemLongPress, this.liveStatus, this.showNewBadge, this.currentTab, this.tabIndex, this.contentFilter, this.refreshIndicator, this.onItemRender, this.onSwipe, this.searchQuery as MutableState<Boolean>, this.overlayState as MutableState<Float>, this.onTabChange, this.columnCount, this.isDarkTheme, this.spacing, this.isTimeline, this.isRefreshable, this.isScrollable, this.onScrollEnd, this.bottomBarState, this.badgeCount, this.unreadCount, this.isFollowing, this.isLoginRequired, this.cardSize, this.scrollThreshold, this.isTopVisible, this.isPlaying, this.progress, this.downloadState, this.errorState, this.loadingState)
        Scaffold(
            modifier,
            bottomBar = HomeScreenSlots.bottomBar,
            containerColor = containerColor,
            contentWindowInsets = contentWindowInsets,
            content = { padding -> pagerContent(padding) })
        val gridState = this.gridState
        // derivedStateOf makes readers recompose only when the derived result changes, not on
        // every grid scroll offset change. The later reads treat that result as a Boolean.
        val isGridScrolling = remember(gridState) { derivedStateOf(GridScrollLambda(gridState, 7)) }
        val headerExpanded = this.headerExpanded
        // SideEffect runs after every successful composition of this scope. Its effect object is
        // rebuilt only when the header state object or the derived scrolling state changes.
        SideEffect(remember(headerExpanded, isGridScrolling) { HeaderSideEffect(headerExpanded, isGridScrolling) })
        // The key is the constant Unit, so the effect starts once when this content
        // enters composition and is disposed only when it leaves.
        DisposableEffect(Unit, effect = remember(headerExpanded) { HeaderDisposeEffect(headerExpanded, 25) })
        // These three reads subscribe this composition, so a change in any of them recomposes
        // invoke() and picks the header visual state again.
        val scrollInProgress = pagerState.isScrollInProgress
        val barVisible = isBarVisible.value
        val gridScrolling = isGridScrolling.value
        // Header effects are only rendered at full quality while nothing is scrolling
        val headerVisualState = if (!scrollInProgress && !barVisible && !gridScrolling) HeaderVisualState.FULL else HeaderVisualState.REDUCED
        val refreshState = this.refreshState
        // This read makes refreshState changes recompose, and the value is used as a remember key
        // on the next line.
        val transitionState = refreshState.value
        // The key uses the current scrolling value, so the derived state is rebuilt when scrolling
        // starts or stops, even though it also receives the isGridScrolling state object.
        val showHeaderRefreshTip = remember(transitionState, pagerState, gridScrolling) {
            derivedStateOf(HeaderTransition(10, pagerState, isGridScrolling, refreshState))
        }
        // Called on every composition with the current value of the header tip flag under the
        // given tag.
        AnnotatedTextUtils.logState("home:header_transition", showHeaderRefreshTip.value, null)
        val isRefreshing = this.isRefreshing
        val isLoading = this.isLoading
        // True when either flag is set. For example, refreshing false and loading true gives true.
        val showRefreshSkeleton = isRefreshing || isLoading
        val glassEnabled = this.glassEnabled
        val tipChromeColors = rememberHomeGlassChromeColors(glassEnabled, showRefreshSkeleton)
        // Remembered by the three raw flags. The combined flag passed in is true when isRefreshing
        // or isLoading is true.
        val refreshTipAppearance = remember(glassEnabled, isRefreshing, isLoading) {
            resolveHomeRefreshTipAppearance(glassEnabled, isRefreshing || isLoading)
        }
        val pillColors = rememberHomeGlassPillColors(glassEnabled, isRefreshing || isLoading, true, SurfaceColorHelper.getPillBaseColor())
        val showTopTip = this.showTopTip
        // When showTopTip is false, showBadge is never read, so its changes do not recompose this
        // body in that case.
        val shouldShowNewVideoBannerState = if (showTopTip) showBadge.value else false
        // remember with no keys keeps the first wrapper, and the alphaValue state object it was
        // built with, for as long as this content stays in composition.
        val computeShowNewBanner = remember { FloatStateWrapper(alphaValue, 1) }
        val scrollTarget = this.scrollTarget
        val listState = scrollTarget.value
        // Rebuilt only when one of these five keys changes identity or value.
        val overflowMenuContent = remember(scrollTarget, isBackEnabled, onPrimaryAction, onSecondaryAction, onTertiaryAction) {
            TopBarOverflow(isBackEnabled, onPrimaryAction, onSecondaryAction, onTertiaryAction, scrollTarget)
        }
        // The tab count comes from the itemCount state, not from tabs.size.
        val tabCount = itemCount.value
        // Sized to the tab count up front. One id is added per tab, in tab order, and an empty
        // tabs list gives an empty list.
        val tabIds = ArrayList<Any?>(tabs.size)
        val tabIterator = tabs.iterator()
        while (tabIterator.hasNext()) {
            // A tab's id is its partition id (0 for the tabs with a feed of their own).
            tabIds.add(tabIterator.next().id)
        }
        val pageCount = this.pageCount.value
        val scope = this.scope
        // The tab-select handler is rebuilt when the view model, the tabs list object, the pager
        // or the scope changes.
        val onTabSelected = remember(viewModel, tabs, pagerState, scope) {
            // expandedState and isBarVisible are not keys, so the handler keeps the state objects
            // it was created with until one of the four keys changes.
            TabSelectLambda(viewModel, tabs, pagerState, scope, expandedState, isBarVisible)
        }
        // In PLAIN blur mode the top bar gets null in place of a haze state.
        val barHazeState = if (blurMode != BlurMode.PLAIN) hazeState else null
        val onGridScrollTop = remember(scope, gridState, headerOffset) {
            // Only scope, gridState and headerOffset are keys. refreshState and alphaValue stay as
            // captured when the lambda was first created.
            GridScrollTopLambda(scope, gridState, headerOffset, refreshState, alphaValue, 3)
        }
        val showBadgeNow = showNewBadge.value
        val pinned = isPinned.value
        val offline = isOffline.value
        // Example: isRefreshable false, pinned false and offline true gives false. Any refreshable
        // screen gives true.
        val showDynamicIsland = isRefreshable || (!pinned && !offline)
        val dynamicIslandOffsetY = remember { ChoiceLabelLambda(3) }
        // The fourth argument is always false. Reading isGridScrolling.value and
        // showHeaderRefreshTip.value here subscribes this composition to both derived states.
        DimensionUtils.renderTopBar(
            computeShowNewBanner,
            isCompact,
            showTopTip,
            false,
            listState,
            overflowMenuContent,
            onOpenSearch,
            onHeaderClick,
            tabCount,
            onFooterClick,
            pinnedTabs,
            tabIds,
            pageCount,
            onTabSelected,
            onRetry,
            barHazeState,
            onGridScrollTop,
            showBadgeNow,
            pagerState,
            navigationState,
            feedState,
            showDynamicIsland,
            shouldShowNewVideoBannerState,
            dynamicIslandOffsetY,
            featureFlags.spacing,
            isGridScrolling.value,
            showHeaderRefreshTip.value,
            headerVisualState,
            bottomBarState)
        // Any non-null message shows the toast, including an empty string.
        val showToast = toastMessage.value != null
        // Enter fades over 180 ms while sliding over 220 ms. Exit uses 220 ms for both. Each slide
        // offset comes from its own remembered lambda.
        val enter = fadeIn(tween(180)) + slideInVertically(tween(220), remember { ChoiceLabelLambda(1) })
        val exit = fadeOut(tween(220)) + slideOutVertically(tween(220), remember { ChoiceLabelLambda(2) })
        // Example: topInset 24f gives a 32.dp top offset, placing the toast just under the top
        // inset.
        val topOffset = topInset.dp + 8.dp
        // zIndex 90 sits below the recommend tip at 95 and the shortcut overlay at 100, among
        // siblings in the same parent.
        val topToastModifier = Modifier.fillMaxWidth().padding(top = topOffset).zIndex(90.0f)
        AnimatedVisibility(showToast, topToastModifier, enter, exit) { ItemLambdaTwo(18, refreshTipAppearance, tipChromeColors, toastMessage).invoke() }
        // False when the screen is not active, when the current tab is null, or when it is any tab
        // other than RECOMMEND.
        val enabled = isActive.value && currentTab.value == FeedCategory.RECOMMEND
        val overlayTipModifier = Modifier.fillMaxSize().zIndex(95.0f)
        // Box aligned to the bottom end that hosts the recommend-tab tip
        Box(overlayTipModifier, contentAlignment = Alignment.BottomEnd) {
            // Fade and slide run together over 200 ms and 250 ms. The enter and exit offsets come
            // from separately remembered SlideOffsetFactory(24) instances.
            val tipEnter = fadeIn(tween(200)) + slideInVertically(tween(250), remember { SlideOffsetFactory(24) })
            val tipExit = fadeOut(tween(200)) + slideOutVertically(tween(250), remember { SlideOffsetFactory(24) })
            // Example: bottomInset 48f gives 56.dp of bottom padding, with 16.dp from the end
            // edge.
            AnimatedVisibility(enabled, Modifier.padding(end = 16.dp, bottom = bottomInset.dp + 8.dp), tipEnter, tipExit) { HomeScreenRootContent(pillColors, viewModel, 26).invoke() }
        }
        // The overlay shows whenever overlayState holds a non-null value, whatever its type.
        val showOverlay = overlayState.value != null
        // Enter fades in while scaling up from 0.9 to full size. The exit on the next line
        // reverses this, and both use 200 ms with FastOutSlowInEasing.
        val scaleTransform = fadeIn(tween(200)) + scaleIn(tween(200, easing = FastOutSlowInEasing), 0.9f)
        val backdrop = fadeOut(tween(200)) + scaleOut(tween(200, easing = FastOutSlowInEasing), 0.9f)
        val shortcutOverlayModifier = Modifier.fillMaxSize().zIndex(100.0f)
        // Drawn at zIndex 100, the overlay is above every other layer emitted here. It receives
        // overlayState and searchQuery directly, so it can read or change them.
        AnimatedVisibility(showOverlay, shortcutOverlayModifier, scaleTransform, backdrop) { ShortcutLambda(overlayState, viewModel, context, scope, onTabChange, currentTab, hazeState, searchQuery).invoke() }
    }
}
