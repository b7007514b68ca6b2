/*
 * Renders one page of the home pager by resolving the page index to the partition tab, a feed
 * category, or nothing. For a category page it picks that category's StateFlow from the view model
 * and turns the pull-to-refresh drag into an animated content offset. It then hands that offset,
 * the grid state and the display states to HomePullToRefreshBox as an indicator object and a
 * content object. Most constructor values pass straight through to CategoryFeedContent; only the
 * theme style, the refresh flags and the selected popular subcategory steer decisions made here.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.feature.home.HomeViewModel

/**
 * Pager 页面内容组件
 * 负责渲染每个 Tab 页面的具体内容（PullToRefreshBox + 视频列表）
 */
@Suppress("LongParameterList")
class HomeTabPagerContent(
    val categories: List<FeedCategory>,
    val viewModel: HomeViewModel,
    val feedConfig: DesignStyle4,
    val themeStyle: ThemeStyle,
    val popularGridStates: Map<PopularSubCategory, LazyGridState>,
    val categoryGridStates: Map<FeedCategory, LazyGridState>,
    val topPadding: Dp,
    val pullThreshold: Float,
    val onPageChange: (Int) -> Unit,
    val onRefresh: (FeedCategory) -> Unit,
    val selectedCategoryState: State<PopularSubCategory>,
    val refreshingState: State<Boolean>,
    val pagerCategoryState: State<FeedCategory?>,
    val displayModeIndex: Int,
    val feedSpacing: FeedSpacing,
    val feedConfigValue: FeedConfig,
    val gridSpacingState: State<*>,
    val isTablet: Boolean,
    val pageContent: Function3<*, *, *, *>,
    val onItemClick: Function1<*, *>,
    val topBarVisible: MutableState<Boolean>,
    val scrollOffsetState: MutableState<Float>,
    val onBangumiClick: Function1<*, *>,
    val columnCount: Int,
    val isLandscape: Boolean,
    val displayOptions: FeedDisplayOptions,
    val isCompact: Boolean,
    val showFab: Boolean,
    val enableAnimations: Boolean,
    val onLiveClick: Function1<*, *>,
    val scrollController: HomeScrollController,
    val layoutModeState: State<*>,
    val cardAnimationState: State<*>,
    val cardTransitionState: State<*>,
    val blurEnabledState: State<*>,
    val bottomBarVisibleState: State<*>,
    val headerVisibleState: State<*>,
    val scrollToTopState: State<*>,
    val refreshTriggerState: State<*>,
    val densityState: State<*>,
    val cornerRadiusState: State<*>,
    val showStatsState: State<*>,
    val previewPlaybackState: State<*>
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // resolveHomePage decides the page kind from the index and the category list; the null
        // branch below renders nothing for an index it does not map.
        when (val homePage = resolveHomePage(page, categories)) {
            PartitionPage -> {
                // The partition tab gets the string "partition" through LocalString and uses none
                // of the pull-bounce logic below.
                CompositionLocalProvider(LocalString provides "partition") {
                    TabTitleContent(topPadding, pullThreshold, onPageChange, onRefresh)
                }
            }
            is CategoryPage -> {
                val category = homePage.category
                // Cache the category StateFlow so it is not fetched again on every recomposition
                val cachedCategoryStateFlow = remember(viewModel, category, selectedCategoryState.value) {
                    if (category == FeedCategory.POPULAR) {
                        viewModel.getPopularCategoryState(selectedCategoryState.value)
                    } else {
                        viewModel.getCategoryState(category)
                    }
                }
                // Collection runs only while the lifecycle is at least started, so a backgrounded
                // screen stops observing the feed.
                val categoryState = cachedCategoryStateFlow.collectAsStateWithLifecycle()

                val pullToRefreshState = rememberPullToRefreshState()
                val distanceFraction = pullToRefreshState.distanceFraction
                // The shared refreshing flag counts for this page only when the pager's category
                // matches; with refreshing true but another category active, this page shows no
                // indicator and no content offset.
                val isRefreshingThisPage = refreshingState.value && pagerCategoryState.value == category
                val lastPullOffset = remember { mutableFloatStateOf(0f) }
                val isAnimating = pullToRefreshState.isAnimating
                // Read so the last applied offset is observed by this composition
                lastPullOffset.floatValue

                // Rubber-band offset of the content while it is pulled down
                val targetOffset = when {
                    isRefreshingThisPage -> 0f
                    // No drag and no settle animation means no offset; other themes halve the
                    // clamped fraction, so 0.5 gives 0.25 and any fraction of 2 or more gives 1.0.
                    !isAnimating && distanceFraction <= 0f -> 0f
                    themeStyle == ThemeStyle.MD3_SCREENSHOT_HANDLE -> {
                        // Damped curve for this theme: a fraction of 0.5 gives 0.5 / 1.175 ≈ 0.43,
                        // and anything from 1.12 up caps at 1.12 / 1.392 ≈ 0.80.
                        val clamped = distanceFraction.coerceIn(0f, 1.12f)
                        clamped / (0.35f * clamped + 1f)
                    }
                    else -> distanceFraction.coerceIn(0f, 2f) * 0.5f
                }
                // SideEffect stores the offset only after the composition commits, so a discarded
                // composition never writes it.
                SideEffect { lastPullOffset.floatValue = targetOffset }

                // Spring back while refreshing or releasing, follow the finger directly while pulling
                val useSpring = isRefreshingThisPage ||
                    if (themeStyle == ThemeStyle.MD3_SCREENSHOT_HANDLE) {
                        // In this theme the spring is used only once the drag fraction drops to
                        // zero or below; while pulled, the offset snaps even if the pull state is
                        // animating.
                        !(distanceFraction > 0f)
                    } else {
                        // Other themes also spring whenever the pull state itself is animating.
                        pullToRefreshState.isAnimating || !(distanceFraction > 0f)
                    }
                val pullBounceAnimation = animateFloatAsState(
                    targetValue = targetOffset,
                    animationSpec = if (useSpring) {
                        spring<Float>(dampingRatio = 0.96f, stiffness = 520f)
                    } else {
                        // snap jumps straight to the new target, so the content tracks the drag
                        // frame by frame.
                        snap<Float>()
                    },
                    label = "pull_bounce"
                )
                // Keyed on the animated value, so a new PullBounceTransform is built on every
                // frame the offset moves, and again when the theme changes.
                val pullBounceTransform = remember(pullBounceAnimation.value, themeStyle) {
                    PullBounceTransform(themeStyle, pullBounceAnimation, 8)
                }

                val cachedGridState = if (category == FeedCategory.POPULAR) {
                    // The map holds one grid state per popular subcategory, or per category below,
                    // keeping each list's scroll position; with no entry, a grid state remembered
                    // in this page is used instead.
                    popularGridStates[selectedCategoryState.value] ?: rememberLazyGridState()
                } else {
                    categoryGridStates[category] ?: rememberLazyGridState()
                }

                // Only MIUIX_NATIVE pads the refresh box by topPadding; other themes pass zero
                // padding and leave topPadding to the indicator and content objects.
                val contentPadding = if (themeStyle == ThemeStyle.MIUIX_NATIVE) {
                    PaddingValues(top = topPadding)
                } else {
                    PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                }

                // A pull refresh calls refreshCategoryByCategory on the view model, not onRefresh;
                // the indicator and the content receive the same pullBounceTransform.
                HomePullToRefreshBox(
                    isRefreshingThisPage,
                    { viewModel.refreshCategoryByCategory(category) },
                    Modifier.fillMaxSize(),
                    contentPadding,
                    pullToRefreshState,
                    indicator = PullRefreshIndicatorContent(
                        themeStyle,
                        topPadding,
                        pullToRefreshState,
                        isRefreshingThisPage,
                        distanceFraction,
                        pullBounceTransform
                    ),
                    content = CategoryFeedContent(
                        themeStyle,
                        pullBounceTransform,
                        category,
                        displayModeIndex,
                        feedSpacing,
                        topPadding,
                        pullThreshold,
                        feedConfigValue,
                        gridSpacingState,
                        isTablet,
                        viewModel,
                        pageContent,
                        onItemClick,
                        popularGridStates,
                        cachedGridState,
                        categoryState,
                        topBarVisible,
                        scrollOffsetState,
                        onBangumiClick,
                        columnCount,
                        isLandscape,
                        displayOptions,
                        isCompact,
                        showFab,
                        enableAnimations,
                        onLiveClick,
                        scrollController,
                        layoutModeState,
                        cardAnimationState,
                        cardTransitionState,
                        blurEnabledState,
                        bottomBarVisibleState,
                        headerVisibleState,
                        scrollToTopState,
                        refreshTriggerState,
                        densityState,
                        cornerRadiusState,
                        showStatsState,
                        previewPlaybackState,
                        selectedCategoryState
                    )
                )
            }
            null -> Unit
        }
    }
}
