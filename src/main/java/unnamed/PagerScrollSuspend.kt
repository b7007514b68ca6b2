/*
 * Two suspend actions animate a PagerState: one finds the target page by item id, the other clamps
 * a raw page number into range.
 */
package unnamed

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class PagerScrollSuspend(
    val items: List<DynamicTypeFilter>,
    val page: Int,
    val suspendPagerState: PagerState,
) {
    suspend operator fun invoke() {
        // page is matched against item ids; an id that is not found gives -1, which fails the
        // indices check, so nothing scrolls.
        val target = items.indexOfFirst { it.id == page }
        if (target in items.indices && target != suspendPagerState.settledPage) {
            suspendPagerState.animateScrollToPage(
                page = target,
                pageOffsetFraction = 0f,
                animationSpec = tween(
                    durationMillis = 240,
                    easing = LinearOutSlowInEasing
                )
            )
        }
    }
}

class PagerClampedScrollSuspend(
    val page: Int,
    val items: List<*>,
    val suspendPagerState: PagerState,
) {
    suspend operator fun invoke() {
        // 将页码限制在列表范围内，再滚动到该页
        val target = page.coerceIn(0, items.lastIndex)
        if (suspendPagerState.currentPage != target) {
            suspendPagerState.animateScrollToPage(target)
        }
    }
}
