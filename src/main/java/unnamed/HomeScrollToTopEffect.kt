/*
 * Handles a scroll-to-top request on the home feed. It picks the grid state for the current
 * category, keyed by feed state when the category is POPULAR. If that grid is scrolled down it
 * animates back to the top; if the grid is at the top or missing, it refreshes the view model
 * instead. Either way it resets the refresh offset and zeroes px.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.android.purebilibili.feature.home.HomeViewModel

internal suspend fun homeScrollToTop(
    res: Map<FeedState, LazyGridState>,
    date2: Map<FeedCategory, LazyGridState>,
    composition: HomeViewModel,
    px: MutableFloatState,
    py: MutableState<Boolean>,
    pz: MutableFloatState,
    int2: State<FeedCategory>,
    float2: State<FeedState>
) {
    updateRefreshOffset(py, pz, 0f)

    val interpolate = if (int2.value == FeedCategory.POPULAR) {
        res[float2.value]
    } else {
        date2[int2.value]
    }

    // A grid at index 0 with an offset of 30 is treated as at the top and triggers a refresh. An
    // offset of 50 or more scrolls instead.
    val cacheLiquidGlass = interpolate != null && (interpolate.firstVisibleItemIndex != 0 || interpolate.firstVisibleItemScrollOffset >= 50)

    if (cacheLiquidGlass) {
        val process = requireNotNull(interpolate)

        // 距离较远时先跳到第 12 项，再平滑滚动
        if (process.firstVisibleItemIndex > 12) {
            process.scrollToItem(12)
        }

        // 滚动到顶部
        process.animateScrollToItem(0)

    } else {
        composition.refresh()
        updateRefreshOffset(py, pz, 0f)
        px.floatValue = 0f
        return
    }

    updateRefreshOffset(py, pz, 0f)
    px.floatValue = 0f
}
