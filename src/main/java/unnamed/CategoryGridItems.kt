package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.category.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** How the category grid draws one video: the card its caller gives, with the item's index. */
typealias GridCallbacks = @Composable (VideoItem, Int) -> Unit

/**
 * The category grid's items: one card a video (in display mode 1 a card fills the row), keyed by
 * video, then a loading row across the grid while the next page loads.
 */
@Suppress("UNUSED_PARAMETER")
fun CategoryGridItems(
    items: State<List<Any?>>,
    displayMode: Int,
    gridSpacing: FeedSpacing,
    density: DensityLevel,
    isEnabled: Boolean,
    isExpanded: Boolean,
    callbacks: GridCallbacks,
    primaryState: State<*>,
    secondaryState: State<*>,
    isLoading: State<Boolean>
): LazyGridScope.() -> Unit = {
    val videos = items.value.filterIsInstance<VideoItem>()
    itemsIndexed(videos, key = { _, video -> video.bvid }, span = if (displayMode == 1) ({ _, _ -> GridItemSpan(maxLineSpan) }) else null) { index, video ->
        callbacks(video, index)
    }
    if (isLoading.value) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            LoadingIndicator(modifier = Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}

/** The grid at most [max] tall (it sits in a page that may measure it unbounded). */
fun Modifier.withGridHeight(max: Dp): Modifier = heightIn(max = max)

/** The category page's grid as the scaffold's content slot (padding, composer, changed): [CategoryGridContent2] with what it captured. */
class CategoryGridContent2(
    private val columns: Int,
    private val gridSpacing: FeedSpacing,
    private val gridState: LazyGridState,
    private val items: State<List<Any?>>,
    private val displayMode: Int,
    private val primaryState: State<*>,
    private val secondaryState: State<*>,
    private val density: DensityLevel,
    private val isEnabled: Boolean,
    private val isExpanded: Boolean,
    private val callbacks: GridCallbacks,
    private val isLoading: State<Boolean>,
    private val error: State<String?>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            CategoryGridContent2(
                padding, columns, gridSpacing, gridState, items, displayMode, primaryState, secondaryState, density,
                isEnabled, isExpanded, callbacks, isLoading, error
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Whether the grid is near its end (its last visible item within four of the last video), so the next page loads. */
class LoadMoreTrigger(private val gridState: LazyGridState, private val videos: State<List<Any?>>) : () -> Boolean {
    override fun invoke(): Boolean {
        val total = videos.value.size
        val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
        return total > 0 && lastVisible >= total - 4
    }
}

/** The category page's load: the view model shows category [categoryId] (run again as the id changes). */
class CategoryLoadEffect(
    private val viewModel: CategoryViewModel,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.loadCategory(categoryId)
        return Unit
    }
}

/**
 * Case 2 of the shrinker-merged coroutine hub `ActionCoroutine2` (which stays out): when the grid
 * nears its end ([nearEnd]) and no page loads, the next page is asked for.
 */
class CategoryLoadMore(
    private val nearEnd: State<Boolean>,
    private val viewModel: CategoryViewModel,
    private val isLoading: State<Boolean>
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (nearEnd.value && !isLoading.value) viewModel.loadMore()
        return Unit
    }
}
