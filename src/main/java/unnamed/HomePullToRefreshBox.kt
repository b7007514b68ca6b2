/*
 * Wraps Material 3's pull to refresh for a home page: the box is padded by contentPadding, and its
 * indicator and content slots are handed to callable objects that draw inside the box's scope.
 * PullRefreshIndicatorContent places the standard indicator at the top centre, pushed down past
 * the top chrome, while PullBounceTransform turns an animated pull fraction into a dp offset.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A home page's pull to refresh: [content] under [indicator], inside [contentPadding]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomePullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    state: PullToRefreshState,
    indicator: PullRefreshIndicatorContent,
    content: CategoryFeedContent
) {
    // The padding goes on the box itself, so the indicator and the content both sit inside
    // contentPadding.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.padding(contentPadding),
        state = state,
        indicator = { indicator(this) },
        content = { content(this) }
    )
}

/** How far a page's content follows the pull: [offset] is the animated pull fraction times [maxOffsetDp]. */
class PullBounceTransform(val themeStyle: ThemeStyle, val animation: State<Float>, val maxOffsetDp: Int) {
    /**
     * No clamp is applied: a fraction of 0.5 with maxOffsetDp 80 gives 40 dp, and 1.2 would give
     * 96 dp.
     */
    val offset: Dp get() = (animation.value * maxOffsetDp).dp
}

/** The pull indicator of a home page, below the top chrome ([topPadding]). */
@OptIn(ExperimentalMaterial3Api::class)
class PullRefreshIndicatorContent(
    val themeStyle: ThemeStyle,
    val topPadding: Dp,
    val state: PullToRefreshState,
    val isRefreshing: Boolean,
    val distanceFraction: Float,
    val transform: PullBounceTransform
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // align is only reachable inside a BoxScope, so the scope the box passes in is entered
        // here.
        with(scope) {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = topPadding)
            )
        }
    }
}
