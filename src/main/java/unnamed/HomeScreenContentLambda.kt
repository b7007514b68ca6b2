package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.android.purebilibili.feature.home.HomeGlassVisualPolicyKt
import com.android.purebilibili.feature.home.HomeViewModel
import dev.chrisbanes.haze.HazeState

@Suppress("UNCHECKED_CAST")
class HomeScreenContentLambda(
    val nestedScrollConnection: HomeNestedScrollConnection,
    val gridState: LazyGridState,
    val headerExpanded: MutableState<Boolean>,
    val pagerState: PagerState,
    val glassEnabled: Boolean,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val showTopTip: Boolean,
    val isCompact: Boolean,
    val scrollTarget: State<LazyListState2?>,
    val isBackEnabled: Boolean,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onTertiaryAction: () -> Unit,
    val onOpenSearch: () -> Unit,
    val onHeaderClick: () -> Unit,
    val onFooterClick: () -> Unit,
    val pinnedTabs: ArrayList<*>,
    val tabs: List<*>,
    val viewModel: HomeViewModel,
    val scope: HomeCoroutineScope,
    val onRetry: () -> Unit,
    val blurMode: BlurMode,
    val hazeState: HazeState?,
    val headerOffset: MutableFloatState,
    val navigationState: HomeNavigationState,
    val feedState: HomeFeedState,
    val isRefreshable: Boolean,
    val featureFlags: HomeFeatureFlags,
    val bottomBarState: HomeBottomBarState,
    val analytics: HomeAnalytics,
    val topInset: Float,
    val overlayState: MutableState<*>,
    val homeTitle: String,
    val bottomSheetState: HomeBottomSheetState,
    val isCompactLayout: Boolean,
    val isFullscreen: Boolean,
    val cardStyle: HomeCardStyle,
    val listStyle: HomeListStyle,
    val pendingUpdates: Map<String, Long>,
    val seenIds: MutableMap<String, Int>,
    val bottomInset: Float,
    val onItemClick: Function1<*, *>,
    val onItemLongPress: Function1<*, *>,
    val liveStatus: State<Map<Long, kotlin.Pair<String, Int>>>,
    val showNewBadge: State<Boolean>,
    val currentTab: State<FeedCategory?>,
    val tabIndex: Int,
    val contentFilter: HomeContentFilter,
    val refreshIndicator: State<Alignment?>,
    val onItemRender: Function3<*, *, *, *>,
    val onSwipe: (String) -> Unit,
    val searchQuery: MutableState<String?>,
    val onTabChange: (Int) -> Unit,
    val columnCount: Int,
    val isDarkTheme: Boolean,
    val spacing: HomeSpacing,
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
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // When the low two bits of changed equal 2 (inputs reported unchanged) and execution is
        // not forced, the body is skipped and the previous output stays in place.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(-1423691839, changed, -1, "com.android.purebilibili.feature.home.HomeScreen.<anonymous> (HomeScreen.kt:1386)")
        }
        // The nested-scroll connection sits on the full-size scaffold so it can see scroll events
        // from the content inside it.
        val modifier = NestedScrollModifierKt.`nestedScroll$default`(Modifier.Companion.fillMaxSize(), this.nestedScrollConnection, null, 2, null)
        val containerColor = SurfaceColorHelper.getChromeBackgroundColor(composer)
        // Insets are zero here so the scaffold adds no system-bar padding. The top and bottom
        // spacing is applied by hand from topInset and bottomInset below.
        val contentWindowInsets = WindowInsetsKt.`WindowInsets-a9UjIt4$default`(Dp.`constructor-impl`(0.0f), 0.0f, 0.0f, 0.0f, 14, null)
        val homeScreenKt = HomeScreenPagerContent(this.navigationState, this.hazeState, this.homeTitle, this.bottomSheetState, this.isCompactLayout, this.isFullscreen, this.topInset, this.pagerState, this.tabs, this.viewModel, this.cardStyle, this.listStyle, this.pendingUpdates, this.seenIds, this.bottomInset, this.onItemClick, this.onItemLongPress, this.liveStatus, this.showNewBadge, this.currentTab, this.tabIndex, this.contentFilter, this.refreshIndicator, this.onItemRender, this.onSwipe, this.searchQuery, this.overlayState, this.onTabChange, this.columnCount, this.isDarkTheme, this.spacing, this.isTimeline, this.isRefreshable, this.isScrollable, this.onScrollEnd, this.bottomBarState, this.badgeCount, this.unreadCount, this.isFollowing, this.isLoginRequired, this.cardSize, this.scrollThreshold, this.isTopVisible, this.isPlaying, this.progress, this.downloadState, this.errorState, this.loadingState)
        ScreenScaffold.scaffold(
            modifier,
            null,
            HomeScreenSlots.bottomBar,
            null,
            null,
            containerColor,
            contentWindowInsets,
            ComposableLambdaKt.rememberComposableLambda(-1546136770, true, homeScreenKt, composer, 54),
            composer,
            12583296,
            26)
        val gridState = this.gridState
        val gridChanged = composer.changed(gridState)
        // Each rememberedValue/updateRememberedValue pair takes the next remembered slot in this
        // group by position. Adding, removing or reordering any of these blocks shifts every later
        // slot and hands stale objects to the wrong casts below.
        var it = composer.rememberedValue()
        if (gridChanged || it === Composer.Empty) {
            // derivedStateOf makes readers recompose only when the derived result changes, not on
            // every grid scroll offset change. The later casts treat that result as a Boolean.
            it = SnapshotStateKt.derivedStateOf(GridScrollLambda(gridState, 7))
            composer.updateRememberedValue(it)
        }
        val isGridScrolling = it as State<*>
        val headerExpanded = this.headerExpanded
        val sideEffectChanged = composer.changed(headerExpanded) or composer.changed(isGridScrolling)
        var it2 = composer.rememberedValue()
        if (sideEffectChanged || it2 === Composer.Empty) {
            it2 = HeaderSideEffect(headerExpanded, isGridScrolling)
            composer.updateRememberedValue(it2)
        }
        // SideEffect runs after every successful composition of this scope, using the lambda
        // remembered for the current headerExpanded and isGridScrolling.
        EffectsKt.SideEffect(it2 as () -> Unit, composer, 0)
        val headerChanged = composer.changed(headerExpanded)
        var it3 = composer.rememberedValue()
        if (headerChanged || it3 === Composer.Empty) {
            it3 = HeaderDisposeEffect(headerExpanded, 25)
            composer.updateRememberedValue(it3)
        }
        // The key is the constant Unit, so the effect starts once when this content
        // enters composition and is disposed only when it leaves. A new lambda built after
        // headerExpanded changes is stored but does not restart the effect.
        EffectsKt.DisposableEffect(Unit, it3 as (DisposableEffectScope) -> DisposableEffectResult, composer, 6)
        val scrollInProgress = pagerState.isScrollInProgress
        val barVisible = isBarVisible.value
        val gridScrolling = isGridScrolling.value as Boolean
        // Header effects are only rendered at full quality while nothing is scrolling
        val headerVisualState = if (!scrollInProgress && !barVisible && !gridScrolling) HeaderVisualState.FULL else HeaderVisualState.REDUCED
        val refreshState = this.refreshState
        val transitionState = refreshState.value
        val gridScrollingKey = isGridScrolling.value as Boolean
        val pagerChanged = composer.changed(pagerState)
        // The derived state is rebuilt whenever the transition value, the pager or the
        // grid-scrolling flag changes, not only when its own reads change.
        val transitionChanged = composer.changed(transitionState) or pagerChanged or composer.changed(gridScrollingKey)
        var it4 = composer.rememberedValue()
        if (transitionChanged || it4 === Composer.Empty) {
            it4 = SnapshotStateKt.derivedStateOf(HeaderTransition(10, pagerState, isGridScrolling, refreshState))
            composer.updateRememberedValue(it4)
        }
        val showHeaderRefreshTip = it4 as State<*>
        AnnotatedTextUtils.logState("home:header_transition", showHeaderRefreshTip.value as Boolean, null, composer, 6)
        val isRefreshing = this.isRefreshing
        val isLoading = this.isLoading
        // Either refreshing or loading counts as showing the skeleton for the chrome colors.
        val showRefreshSkeleton = isRefreshing || isLoading
        val glassEnabled = this.glassEnabled
        val tipChromeColors = HomeGlassVisualPolicyKt.`rememberHomeGlassChromeColors-FNF3uiM`(glassEnabled, showRefreshSkeleton, 0L, composer, 0, 4)
        val tipChanged = composer.changed(glassEnabled) or composer.changed(isRefreshing) or composer.changed(isLoading)
        var it5 = composer.rememberedValue()
        if (tipChanged || it5 === Composer.Empty) {
            // The appearance is recomputed only when glassEnabled, isRefreshing or isLoading
            // changes, and it treats refreshing and loading alike.
            it5 = HomeGlassVisualPolicyKt.resolveHomeRefreshTipAppearance(glassEnabled, isRefreshing || isLoading)
            composer.updateRememberedValue(it5)
        }
        val refreshTipAppearance = it5 as HomeRefreshTipAppearance
        val pillColors = HomeGlassVisualPolicyKt.`rememberHomeGlassPillColors-Bx497Mc`(glassEnabled, isRefreshing || isLoading, true, SurfaceColorHelper.getPillBaseColor(composer), composer, 384)
        val showTopTip = this.showTopTip
        // showBadge is read only when showTopTip is true. When it is false, badge changes don't
        // recompose this scope through this read.
        val shouldShowNewVideoBannerState = if (showTopTip) showBadge.value else false
        var it6 = composer.rememberedValue()
        // This is remembered with no key, so it keeps the alphaValue instance captured on the
        // first composition.
        if (it6 === Composer.Empty) {
            it6 = FloatStateWrapper(alphaValue, 1)
            composer.updateRememberedValue(it6)
        }
        val computeShowNewBanner = it6 as Function0<*>
        val scrollTarget = this.scrollTarget
        val listState = scrollTarget.value
        // The overflow menu content is rebuilt when the scroll target state, the back flag or any
        // of the three action callbacks changes.
        val overflowChanged = composer.changed(scrollTarget) or composer.changed(isBackEnabled) or composer.changed(onPrimaryAction) or composer.changed(onSecondaryAction) or composer.changed(onTertiaryAction)
        var it7 = composer.rememberedValue()
        if (overflowChanged || it7 === Composer.Empty) {
            it7 = TopBarOverflow(isBackEnabled, onPrimaryAction, onSecondaryAction, onTertiaryAction, scrollTarget)
            composer.updateRememberedValue(it7)
        }
        val overflowMenuContent = it7 as Function0<*>
        val tabCount = itemCount.value
        val tabIds = ArrayList<Any?>(CollectionUtils.sizeOrDefault(tabs, 10))
        val tabIterator = tabs.iterator()
        while (tabIterator.hasNext()) {
            // Every element of tabs must be a TabItem, or this cast throws ClassCastException. An
            // empty list gives an empty id list.
            tabIds.add((tabIterator.next() as TabItem).id)
        }
        val pageCount = this.pageCount.value
        val scope = this.scope
        // changedInstance compares by instance, changed by equality. The tab-select handler is
        // rebuilt when the view model, the tabs list object, the pager or the scope changes.
        val tabSelectChanged = composer.changedInstance(viewModel) or composer.changedInstance(tabs) or composer.changed(pagerState) or composer.changedInstance(scope)
        var it8 = composer.rememberedValue()
        if (tabSelectChanged || it8 === Composer.Empty) {
            it8 = TabSelectLambda(viewModel, tabs, pagerState, scope, expandedState, isBarVisible)
            composer.updateRememberedValue(it8)
        }
        val onTabSelected = it8 as Function1<*, *>
        // The bar gets the haze state only when blurMode is not PLAIN. Passing null leaves the bar
        // without haze even if a state exists.
        val barHazeState = if (blurMode != BlurMode.PLAIN) hazeState else null
        // headerOffset is a key, but refreshState and alphaValue are captured without being keys.
        val scrollTopChanged = composer.changedInstance(scope) or composer.changed(gridState) or composer.changed(headerOffset)
        var it9 = composer.rememberedValue()
        if (scrollTopChanged || it9 === Composer.Empty) {
            it9 = GridScrollTopLambda(scope, gridState, headerOffset, refreshState, alphaValue, 3)
            composer.updateRememberedValue(it9)
        }
        val onGridScrollTop = it9 as Function0<*>
        val showBadgeNow = showNewBadge.value
        val pinned = isPinned.value
        val offline = isOffline.value
        // This is true whenever the content is refreshable, otherwise only when neither pinned nor
        // offline. For example, not refreshable, not pinned and offline gives false.
        val showDynamicIsland = isRefreshable || (!pinned && !offline)
        var it10 = composer.rememberedValue()
        if (it10 === Composer.Empty) {
            it10 = ChoiceLabelLambda(3)
            composer.updateRememberedValue(it10)
        }
        val dynamicIslandOffsetY = it10 as Function1<*, *>
        // isGridScrolling and showHeaderRefreshTip are read in this scope, so changes to either
        // recompose the whole top bar call.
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
            isGridScrolling.value as Boolean,
            showHeaderRefreshTip.value as Boolean,
            headerVisualState,
            bottomBarState,
            composer,
            3078,
            100663296,
            100687872,
            8)
        // The toast stays visible while toastMessage is non-null. It fades in over 180ms while
        // sliding in over 220ms, and fades and slides out over 220ms.
        val showToast = toastMessage.value != null
        val fadeInToast = EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(180, 0, null, 6, null), 0.0f, 2, null)
        val slideInSpec = AnimationSpecKt.`tween$default`(220, 0, null, 6, null)
        var it11 = composer.rememberedValue()
        if (it11 === Composer.Empty) {
            it11 = ChoiceLabelLambda(1)
            composer.updateRememberedValue(it11)
        }
        val enter = fadeInToast.plus(EnterExitTransitionKt.slideInVertically(slideInSpec, it11 as (Int) -> Int))
        val fadeOutToast = EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(220, 0, null, 6, null), 0.0f, 2, null)
        val slideOutSpec = AnimationSpecKt.`tween$default`(220, 0, null, 6, null)
        var it12 = composer.rememberedValue()
        if (it12 === Composer.Empty) {
            it12 = ChoiceLabelLambda(2)
            composer.updateRememberedValue(it12)
        }
        val exit = fadeOutToast.plus(EnterExitTransitionKt.slideOutVertically(slideOutSpec, it12 as (Int) -> Int))
        val topOffset = SpacerHelper.addDp(8.0f, topInset)
        // z-order on this screen: toast 90, recommend tip 95, shortcut overlay 100. The overlay
        // therefore covers both, and the tip covers the toast. The toast sits 8dp below topInset.
        val topToastModifier = ZIndexModifierKt.zIndex(PaddingKt.`padding-qDBjuR0$default`(Modifier.Companion.fillMaxWidth(), 0.0f, topOffset, 0.0f, 0.0f, 13, null), 90.0f)
        AnimatedVisibilityKt.AnimatedVisibility(showToast, topToastModifier, enter, exit, null, ComposableLambdaKt.rememberComposableLambda(651629545, true, ItemLambdaTwo(18, refreshTipAppearance, tipChromeColors, toastMessage), composer, 54), composer, 200064, 16)
        // The tip is shown only while isActive holds and the current tab is RECOMMEND. A null tab
        // hides it.
        val enabled = isActive.value && currentTab.value == FeedCategory.RECOMMEND
        val overlayTipModifier = ZIndexModifierKt.zIndex(Modifier.Companion.fillMaxSize(), 95.0f)
        // Box aligned to the bottom end that hosts the recommend-tab tip
        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.BottomEnd, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(overlayTipModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val nodeConstructor = nodeCompanion.Constructor
        // Node emission needs an applier. Without one this fails before any node is created.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        // A Box layout node is emitted by hand. Everything composed between here and endNode
        // becomes its child, so the tip AnimatedVisibility must stay inside this pair and the pair
        // must stay balanced.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val nodeComposer = Updater.`constructor-impl`(composer)
        LayoutNodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, boxPolicy, nodeComposer, localMap)
        Updater.`set-impl`(nodeComposer, boxModifier, KeyHashUpdater.applyKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer))
        val fadeIn = EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(200, 0, null, 6, null), 0.0f, 2, null)
        val tipSlideInSpec = AnimationSpecKt.`tween$default`(250, 0, null, 6, null)
        var it13 = composer.rememberedValue()
        if (it13 === Composer.Empty) {
            it13 = SlideOffsetFactory(24)
            composer.updateRememberedValue(it13)
        }
        val tipEnter = fadeIn.plus(EnterExitTransitionKt.slideInVertically(tipSlideInSpec, it13 as (Int) -> Int))
        val fadeOut = EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(200, 0, null, 6, null), 0.0f, 2, null)
        val tipSlideOutSpec = AnimationSpecKt.`tween$default`(250, 0, null, 6, null)
        var it14 = composer.rememberedValue()
        if (it14 === Composer.Empty) {
            it14 = SlideOffsetFactory(24)
            composer.updateRememberedValue(it14)
        }
        val tipExit = fadeOut.plus(EnterExitTransitionKt.slideOutVertically(tipSlideOutSpec, it14 as (Int) -> Int))
        // The tip is inset 16dp from the end and 8dp plus bottomInset from the bottom, fading over
        // 200ms and sliding over 250ms.
        AnimatedVisibilityKt.AnimatedVisibility(enabled, PaddingKt.`padding-qDBjuR0$default`(Modifier.Companion, 0.0f, 0.0f, Dp.`constructor-impl`(16.0f), SpacerHelper.addDp(8.0f, bottomInset), 3, null), tipEnter, tipExit, null, ComposableLambdaKt.rememberComposableLambda(-2110206173, true, HomeScreenRootContent(pillColors, viewModel, 26), composer, 54), composer, 200064, 16)
        composer.endNode()
        // The shortcut overlay is shown while overlayState holds any non-null value.
        val showOverlay = overlayState.value != null
        // The overlay enters with a 200ms fade while scaling up from 0.9. It leaves with the
        // mirror of that, back to 0.9, both using fast-out-slow-in easing on the scale.
        val scaleTransform = EnterExitTransitionKt.`fadeIn$default`(AnimationSpecKt.`tween$default`(200, 0, null, 6, null), 0.0f, 2, null).plus(EnterExitTransitionKt.`scaleIn-L8ZKh-E$default`(AnimationSpecKt.`tween$default`(200, 0, EasingKt.getFastOutSlowInEasing(), 2, null), 0.9f, 0L, 4, null))
        val backdrop = EnterExitTransitionKt.`fadeOut$default`(AnimationSpecKt.`tween$default`(200, 0, null, 6, null), 0.0f, 2, null).plus(EnterExitTransitionKt.`scaleOut-L8ZKh-E$default`(AnimationSpecKt.`tween$default`(200, 0, EasingKt.getFastOutSlowInEasing(), 2, null), 0.9f, 0L, 4, null))
        val shortcutOverlayModifier = ZIndexModifierKt.zIndex(Modifier.Companion.fillMaxSize(), 100.0f)
        AnimatedVisibilityKt.AnimatedVisibility(showOverlay, shortcutOverlayModifier, scaleTransform, backdrop, null, ComposableLambdaKt.rememberComposableLambda(826758098, true, ShortcutLambda(overlayState, viewModel, context, scope, onTabChange, currentTab, hazeState, searchQuery), composer, 54), composer, 196656, 16)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
