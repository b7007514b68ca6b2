/*
 * Renders one page of a pager of feed tabs as a composable. The page index picks a tab, the tab id
 * picks its staggered-grid scroll state, and the sort state, tab id and user id are turned into a
 * TabFeedState. That feed state yields a cached divider position, and a cached refresh callback is
 * built for the tab. Everything is then handed to DynamicPageGridContent, which becomes the
 * content of a pull-to-refresh box driven by the shared refreshing flag and pull state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import coil.ImageLoader
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import dev.chrisbanes.haze.HazeState

/**
 * 动态分页器的单页内容，负责各页面数据的渲染。
 */
internal class DynamicPagerPageContent(
    private val items: List<QualityOption>,
    private val scrollStates: Map<Int, LazyStaggeredGridState>,
    private val viewModel: DynamicViewModel,
    private val pullRefreshState: PullToRefreshState,
    private val sortState: State<DynamicUiState>,
    private val userIdState: State<Long?>,
    private val isRefreshing: State<Boolean>,
    private val headerHeight: Float,
    private val showHeader: Boolean,
    private val bottomInset: Float,
    private val onItemClick: (QualityOption) -> Unit,
    private val onAction: Function2<*, *, *>,
    private val onLike: (DynamicItem) -> Unit,
    private val onShare: (String) -> Unit,
    private val itemContent: Function3<*, *, *, *>,
    private val onRetry: () -> Unit,
    private val imageLoader: ImageLoader,
    private val context: Context,
    private val hazeState: HazeState,
    private val showFab: State<Boolean>,
    private val pendingCount: State<Boolean>,
    private val lastVisibleKey: MutableState<Long?>,
    private val loadMoreState: State<Boolean>
) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * Three remembered slots are read in a fixed order: feed state, divider index, then refresh
     * callback. The composer matches slots by position, so adding or reordering rememberedValue or
     * changed calls shifts every later slot.
     */
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // -1 means no "earlier dynamics" divider is shown
        var computedIndex = -1
        // Trace events are only recorded while a trace is active, and the matching end call sits
        // at the bottom of this method.
        if (isTraceInProgress()) {
            traceEventStart(
                -1182843403,
                changed,
                -1,
                "com.android.purebilibili.feature.dynamic.DynamicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:703)"
            )
        }
        // page must be a valid index into items, and scrollStates must hold an entry for the tab's
        // id, or the next line throws IllegalStateException.
        val tab = items[page]
        val tabId = tab.id
        val gridState = scrollStates[tabId] ?: error("Required value was null.")
        val currentState = sortState.value
        val uid = userIdState.value
        // The non-short-circuit or makes all three changed calls run every time, which keeps the
        // composer's slots aligned even when the first one already reports a change.
        val stateChanged = composer.changed(currentState) or composer.changed(tabId) or composer.changed(uid)
        var cachedFeed = composer.rememberedValue()
        // The feed is rebuilt on first composition or when sort state, tab id or user id changed;
        // otherwise the remembered feed is reused.
        if (stateChanged || cachedFeed === Composer.Empty) {
            cachedFeed = DynamicUtils.tabFeedState(sortState.value, tabId, userIdState.value)
            composer.updateRememberedValue(cachedFeed)
        }
        val cloudFeedState = cachedFeed as TabFeedState
        val feedChanged = composer.changed(cloudFeedState)
        var cachedIndex = composer.rememberedValue()
        if (feedChanged || cachedIndex === Composer.Empty) {
            // When hideDivider is set, -1 is cached. Otherwise the index comes from the feed's
            // item keys, its anchor and whether newItemCount is above zero; for example, a
            // newItemCount of 0 passes false.
            if (!cloudFeedState.hideDivider) {
                computedIndex = DynamicListUtils.dividerIndexOf(
                    cloudFeedState.items.map { DynamicListUtils.feedKey(it) },
                    cloudFeedState.anchor,
                    cloudFeedState.newItemCount > 0
                )
            }
            cachedIndex = computedIndex
            composer.updateRememberedValue(cachedIndex)
        }
        // The index is stored boxed in the slot, so it is read back through Number.
        val dividerIndex = (cachedIndex as Number).toInt()
        // Tab id 0 gets the fixed text, and every other tab gets the same prefix followed by its
        // title.
        val emptyMsg = if (tabId == 0) {
            "以下是之前的动态"
        } else {
            "以下是之前的" + tab.title
        }
        val refreshing = isRefreshing.value
        val modifier = Modifier.fillMaxSize()
        val viewModel = this.viewModel
        // changedInstance compares the view model by identity, so the refresh callback is rebuilt
        // only when that instance or the tab changes and a pull refreshes the tab now on this
        // page.
        val refreshChanged = composer.changedInstance(viewModel) or composer.changed(tab)
        var cachedRefresh = composer.rememberedValue()
        if (refreshChanged || cachedRefresh === Composer.Empty) {
            cachedRefresh = TabRefreshLambda(viewModel, tab, 0)
            composer.updateRememberedValue(cachedRefresh)
        }
        val onRefresh = cachedRefresh as Function0<*>
        // The grid content is wrapped in a remembered composable lambda that holds every value
        // this page collected, including the divider index and label.
        val content = composableLambda(
            composer,
            -1478400026,
            true,
            DynamicPageGridContent(
                cloudFeedState,
                tab,
                gridState,
                headerHeight,
                showHeader,
                bottomInset,
                dividerIndex,
                emptyMsg,
                onItemClick,
                onAction,
                onLike,
                onShare,
                itemContent,
                onRetry,
                imageLoader,
                viewModel,
                context,
                hazeState,
                sortState,
                showFab,
                pendingCount,
                lastVisibleKey,
                loadMoreState
            )
        )
        // The box shows the current refreshing flag, calls onRefresh on pull, fills the page and
        // uses the shared pullRefreshState.
        AdaptivePullToRefresh.AdaptivePullToRefreshBox(
            refreshing,
            onRefresh,
            modifier,
            null,
            pullRefreshState,
            null,
            null,
            content,
            composer,
            12583296,
            104
        )
        // Closes the trace section opened at the start, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
