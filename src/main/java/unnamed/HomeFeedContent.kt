/*
 * Shows one home feed page inside a box whose opacity comes from layerAlpha(layerMode). It reads
 * feedState to pick one of three views: a pulsing skeleton grid, a centered error with retry, or
 * the real feed grid. The class takes every dependency at construction, and a caller renders it by
 * calling it from a BoxScope. In the content path, user actions become small lambdas that call
 * HomeViewModel or write primarySelection and secondarySelection, and all of them reach
 * HomeFeedGrid through one feedContent lambda. The POPULAR category uses a separate state and grid
 * state for each sub-category, while other categories use feedState and gridState directly.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.purebilibili.feature.home.HomeViewModel

    /**
     * Every input is a constructor property, so invoke needs only the scope. The twelve numbered
     * display states are passed unchanged to HomeFeedGrid, and cardDisplayState goes to both the
     * skeleton items and HomeFeedGrid.
     */
    class HomeFeedContent(
        private val layerMode: LayerMode,
        private val layerAlpha: (LayerMode) -> Float,
        private val categoryType: FeedCategory,
        private val gridColumns: Int,
        private val feedConfig: FeedConfig,
        private val contentPaddingTop: Dp,
        private val contentPaddingBottom: Dp,
        private val cardStyle: FeedCardStyle,
        private val cardDisplayState: State<*>,
        private val useCompactCards: Boolean,
        private val viewModel: HomeViewModel,
        private val contentRenderer: (Any?, Any?, Any?) -> Unit,
        private val onNavigate: (Any?) -> Unit,
        private val gridStates: Map<PopularSubCategory, LazyGridState>,
        private val gridState: LazyGridState,
        private val feedState: State<FeedState>,
        private val primarySelection: MutableState<Any?>,
        private val secondarySelection: MutableState<Any?>,
        private val onItemClick: (Any?) -> Unit,
        private val pageIndex: Int,
        private val firstOption: Boolean,
        private val layoutOptions: FeedLayoutOptions,
        private val secondOption: Boolean,
        private val thirdOption: Boolean,
        private val fourthOption: Boolean,
        private val onItemAction: (Any?) -> Unit,
        private val contentOptions: FeedContentOptions,
        private val firstDisplayState: State<*>,
        private val secondDisplayState: State<*>,
        private val thirdDisplayState: State<*>,
        private val fourthDisplayState: State<*>,
        private val fifthDisplayState: State<*>,
        private val sixthDisplayState: State<*>,
        private val seventhDisplayState: State<*>,
        private val eighthDisplayState: State<*>,
        private val ninthDisplayState: State<*>,
        private val tenthDisplayState: State<*>,
        private val eleventhDisplayState: State<*>,
        private val twelfthDisplayState: State<*>,
        private val selectedPopularSubCategory: State<PopularSubCategory>
    ) {

        // Because invoke is an operator, an instance is called like a composable function, for
        // example content(this) inside a Box.
        @Composable
        operator fun invoke(scope: BoxScope) {
            // zIndex(0f) keeps this layer below siblings of the parent Box that use a higher
            // zIndex. The lambda form of graphicsLayer works out alpha when the layer updates, so
            // the skeleton, error and grid all fade together.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(0f)
                    .graphicsLayer { alpha = layerAlpha(layerMode) },
                contentAlignment = Alignment.TopStart
            ) {
                // 只有当前 Tab 真的加载中且没有数据时，才显示骨架屏
                if (categoryType != FeedCategory.POPULAR && (feedState.value.isLoading && feedState.value.items.isEmpty() && feedState.value.extraItems.isEmpty())) {
                    // 骨架屏透明度动画循环
                    val infiniteTransition = rememberInfiniteTransition(label = "homeFeedSkeletonPulse")
                    // Alpha goes from 0 to 1 over 2000 ms with FastOutSlowInEasing, then back
                    // again because of RepeatMode.Reverse, so one full pulse takes 4000 ms.
                    // Reading .value here recomposes this branch on every animation frame.
                    val pulseAlpha = infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(2000, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "homeFeedSkeletonPulseAlpha"
                    ).value

                    // 使用网格骨架屏适配不同列数
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(gridColumns),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = feedConfig.gridContentHorizontal.dp,
                            top = contentPaddingTop,
                            end = feedConfig.gridContentHorizontal.dp,
                            bottom = contentPaddingBottom
                        ),
                        verticalArrangement = Arrangement.spacedBy(feedConfig.gridSpacingVertical.dp),
                        horizontalArrangement = Arrangement.spacedBy(feedConfig.gridSpacingHorizontal.dp)
                    ) {
                        // The skeleton uses the same gridColumns and feedConfig padding and
                        // spacing as the content grid above. The current pulse alpha and the card
                        // style settings go to the item builder.
                        homeFeedSkeletonItems(gridColumns, pulseAlpha, cardStyle, useCompactCards, feedConfig, cardDisplayState)
                    }
                } else {
                    // This branch runs when the category is POPULAR or the feed is not in its
                    // first empty load. For POPULAR, the error check still reads feedState, not
                    // the sub-category state.
                    val errorMessage = feedState.value.errorMessage
                    // Only items is checked here. An error with only extraItems present still
                    // shows the error screen, while an error with items present falls through to
                    // the grid.
                    if (errorMessage != null && feedState.value.items.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Retry calls viewModel.retry(), not refresh().
                            ErrorIndicator(message = errorMessage, onRetry = { viewModel.retry() })
                        }
                    } else {
                        // These lambdas fit ViewModel calls and state writes to the callback
                        // shapes HomeFeedGrid expects. The two selection callbacks only write
                        // their MutableState and call nothing else.
                        val onRefresh: () -> Unit = { viewModel.refresh() }
                        val onPrimarySelect: (Any?) -> Unit = { primarySelection.value = it }
                        val onDislike: (Any?, Any?) -> Unit = { item, reason -> viewModel.dislike(item, reason) }
                        val onHide: (Any?) -> Unit = { viewModel.hideItem(it) }
                        val onSecondarySelect: (Any?) -> Unit = { secondarySelection.value = it }
                        val onReport: (Any?) -> Unit = { viewModel.reportItem(it) }
                        val onBlock: (Any?) -> Unit = { viewModel.blockItem(it) }
                        val onLoadMore: () -> Unit = { viewModel.loadMore() }
                        // onOpen and onOpenSecondary both pass the item unchanged to onNavigate.
                        val onOpen: (Any?) -> Unit = { onNavigate(it) }
                        val onOpenSecondary: (Any?) -> Unit = { onNavigate(it) }
                        val onWatchLater: (Any?) -> Unit = { viewModel.addToWatchLater(it) }

                        // 渲染内容
                        val feedContent: @Composable (FeedState, LazyGridState, PopularSubCategory, () -> Unit) -> Unit =
                            { tabFeedState, tabGridState, popularCategory, onTabRefresh ->
                                HomeFeedGrid(
                                    tabFeedState, tabGridState, popularCategory, onTabRefresh,
                                    viewModel, categoryType, feedConfig, contentPaddingTop, contentPaddingBottom,
                                    cardStyle, gridColumns, onItemClick, onOpenSecondary, contentRenderer,
                                    onPrimarySelect, onDislike, onHide, onSecondarySelect, pageIndex, firstOption,
                                    layoutOptions, secondOption, thirdOption, fourthOption, useCompactCards,
                                    onReport, onBlock, onLoadMore, onOpen, onWatchLater, onItemAction,
                                    contentOptions, cardDisplayState, firstDisplayState, secondDisplayState,
                                    thirdDisplayState, fourthDisplayState, fifthDisplayState, sixthDisplayState,
                                    seventhDisplayState, eighthDisplayState, ninthDisplayState, tenthDisplayState,
                                    eleventhDisplayState, twelfthDisplayState
                                )
                            }

                        // Each POPULAR sub-category has its own state from the ViewModel. remember
                        // is keyed on viewModel and the active category, so switching sub-category
                        // fetches a new source. collectAsStateWithLifecycle stops collecting while
                        // the lifecycle is below STARTED.
                        if (categoryType == FeedCategory.POPULAR) {
                            val activeCategory = selectedPopularSubCategory.value
                            val popularFeedState = remember(viewModel, activeCategory) {
                                viewModel.getPopularCategoryState(selectedPopularSubCategory.value)
                            }.collectAsStateWithLifecycle()
                            // The grid state stored for the selected sub-category lets each one
                            // keep its own scroll position. If the map has no entry, a freshly
                            // remembered state is used instead.
                            val popularListState = gridStates[selectedPopularSubCategory.value]
                                ?: rememberLazyGridState()

                            // The shared onRefresh goes with the sub-category state, so pull to
                            // refresh on a popular sub-category calls viewModel.refresh().
                            feedContent(popularFeedState.value, popularListState, selectedPopularSubCategory.value, onRefresh)
                        } else {
                            // Other categories use the shared feedState and gridState. The
                            // selected popular sub-category is still passed because the
                            // feedContent lambda always takes one.
                            feedContent(feedState.value, gridState, selectedPopularSubCategory.value, onRefresh)
                        }
                    }
                }
            }
        }
}
