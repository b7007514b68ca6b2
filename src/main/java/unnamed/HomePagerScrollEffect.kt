package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the pager's page and hands every change to the page collector.
 */
class HomePagerScrollEffect(
    val pagerState: PagerState,
    val categories: List<FeedCategory>,
    val categoryStates: Map<FeedCategory, CategoryFeedState>,
    val isLandscape: Boolean,
    val offsetThreshold: Float,
    val pullOffset: MutableFloatState,
    val coroutineScope: CoroutineScope,
    val refreshingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the page flow is collected; cancelling the calling coroutine ends the
     * collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current page, then again only when currentPage changes; each
        // value passes through distinctUntilChanged before reaching PagerPageCollector.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
            .collect(
                PagerPageCollector(
                    categories,
                    categoryStates,
                    isLandscape,
                    offsetThreshold,
                    pullOffset,
                    coroutineScope,
                    refreshingState
                )
            )
    }
}
