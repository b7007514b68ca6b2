/*
 * Animates a PagerState toward a target page, choosing the animation by an integer variant. run
 * suspends until the scroll finishes, so it must be called from a coroutine.
 */
package unnamed

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal class PageScrollCoroutine(
    private val variant: Int,
    private val pagerState: PagerState,
    private val targetPage: Int,
) {
    suspend fun run() {
        when (variant) {
            // Variants 2 and 3 use a 240 ms tween that starts fast and eases out. All other
            // variants use the pager's default animation.
            2, 3 -> pagerState.animateScrollToPage(
                page = targetPage,
                animationSpec = tween(
                    durationMillis = 240,
                    easing = LinearOutSlowInEasing,
                ),
            )

            // Advance by one page, never past the target page.
            8 -> {
                // With currentPage 4 and targetPage 4, the candidate 5 is clamped to 4. With
                // currentPage 6 and targetPage 2, the result is also 2.
                val middlePage = (pagerState.currentPage + 1).let { candidate ->
                    if (candidate > targetPage) targetPage else candidate
                }
                pagerState.animateScrollToPage(middlePage)
            }

            else -> pagerState.animateScrollToPage(targetPage)
        }
    }
}
