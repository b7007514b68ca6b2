/*
 * Builds a full-size layered Box: an empty background layer, the content for the current display
 * mode, and a floating button pinned to the bottom-end corner. Every state holder and callback is
 * captured at construction. invoke is a composable that only reads them and takes the content
 * padding from its caller. A change of displayModeState cross-fades to new content built by
 * DynamicContentDispatch, while fabVisibleState alone controls the button.
 */
package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.SessionItem
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/**
 * Most values pass unchanged to DynamicContentDispatch. Only insetDp, displayModeState,
 * fabVisibleState, staggeredState, scope, viewModel and tabIndex are also used directly in invoke.
 */
class DynamicScreenContent2(
    private val insetDp: Dp,
    private val displayModeState: State<DisplayMode2>,
    private val listState: LazyListState,
    private val onAction: (Any) -> Unit,
    private val viewModel: DynamicViewModel,
    private val scrollOffset: Float,
    private val onRefresh: () -> Unit,
    private val isRefreshingState: State<Boolean>,
    private val canLoadMoreState: State<Boolean>,
    private val showFabState: State<Boolean>,
    private val showTopBarState: State<Boolean>,
    private val selectedTabState: State<Int>,
    private val pagerState: PagerState,
    private val dynamicItems: List<DynamicItem>,
    private val title: String,
    private val pinnedItems: List<DynamicItem>,
    private val onRetry: () -> Unit,
    private val isEmpty: Boolean,
    private val tabIndex: Int,
    private val cachedHeights: Map<String, List<Int>>,
    private val pullToRefreshState: PullToRefreshState,
    private val headerAlphaState: State<Float>,
    private val headerOffsetState: State<Dp>,
    private val onTabSelected: (Int) -> Unit,
    private val onLongPress: (String, String) -> Unit,
    private val onOpenTopic: (String) -> Unit,
    private val onOpenUser: (Long) -> Unit,
    private val itemContent: (DynamicItem, Int, String) -> Unit,
    private val imageLoader: ImageLoader,
    private val appContext: Context,
    private val hazeState: HazeState,
    private val menuVisibleState: State<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val progressState: State<Float>,
    private val columnCount: Int,
    private val sessionList: List<SessionItem>,
    private val scope: CoroutineScope,
    private val onRefreshAction: () -> Unit,
    private val isCompact: Boolean,
    private val scrollState: State<Int>,
    private val listStateAlt: LazyListState,
    private val fabVisibleState: State<Boolean>,
    private val staggeredState: LazyStaggeredGridState,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Box children draw in declaration order, so the background sits underneath, the content
        // above it and the button on top.
        Box(modifier = Modifier.fillMaxSize()) {
            // Background layer drawn behind the content
            Box(modifier = Modifier.fillMaxSize().screenBackground()) {}

            // Reading displayModeState.value here recomposes on each mode change. During the fade
            // both the outgoing and incoming content are composed, each with its own targetMode,
            // not the live state value, so the old layout stays intact while it fades out.
            AnimatedContent(
                targetState = displayModeState.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "displayModeTransition"
            ) { targetMode -> DynamicContentDispatch(targetMode, contentPadding, listState, onAction, viewModel, scrollOffset, onRefresh, isRefreshingState, canLoadMoreState, showFabState, showTopBarState, selectedTabState, pagerState, dynamicItems, title, pinnedItems, onRetry, isEmpty, tabIndex, cachedHeights, pullToRefreshState, headerAlphaState, headerOffsetState, insetDp, onTabSelected, onLongPress, onOpenTopic, onOpenUser, itemContent, imageLoader, appContext, hazeState, menuVisibleState, loadingState, progressState, columnCount, sessionList, scope, onRefreshAction, displayModeState, isCompact, scrollState, listStateAlt) }

            // The bottom padding adds insetDp to a 12dp margin, so an inset of 48dp puts the
            // button 60dp above the bottom edge. It fades in over 180 ms while scaling up from
            // 92%, and fades out faster, over 140 ms, shrinking back to 92%.
            AnimatedVisibility(
                visible = fabVisibleState.value,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = 20.dp,
                            bottom = 12.dp + insetDp,
                        ),
                enter = fadeIn(animationSpec = tween(180)) + scaleIn(initialScale = 0.92f),
                exit = fadeOut(animationSpec = tween(140)) + scaleOut(targetScale = 0.92f),
            ) { DynamicFabContent(scope, staggeredState, viewModel, tabIndex) }
        }
    }
}
