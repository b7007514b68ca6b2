/*
 * Holds eight unrelated callback bodies in one Function1 class, with kind choosing which one runs.
 * Each branch casts captured and the argument to the types it expects, so a kind paired with the
 * wrong objects throws ClassCastException. threshold means something different in each branch: a
 * length limit, an item-count factor, a blend mode, an index offset or a truncation length.
 * Branches that only change state return Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue

import com.android.purebilibili.data.model.response.DynamicItem

/** Lambda bodies that capture an int and one object; [kind] selects which one runs. */
class DispatchLambda3(
    val threshold: Int,
    val captured: Any,
    val kind: Int,
) : Function1<Any, Any> {
    /**
     * Same fields as the primary constructor, with the object given before the int.
     */
    constructor(captured: Any, threshold: Int, kind: Int) : this(threshold, captured, kind)

    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            val viewModel = captured as GestureViewModel
            val nextValue = value as TextFieldValue
            // Input longer than threshold is dropped, not cut down; with threshold 20, a
            // 21-character value leaves the view model unchanged.
            if (nextValue.text.length <= threshold) {
                viewModel.onTextChanged(nextValue)
            }
            Unit
        }
        1 -> {
            val spacing = captured as FeedSpacing
            val gridScope = value as LazyGridScope
            // Item count scales with threshold, e.g. threshold 3 gives 12 grid items.
            gridScope.items(
                count = threshold * 4,
                key = IntLambda(13),
                itemContent = ComposeDispatchFunction(spacing, 1),
            )
        }
        2 -> {
            val flyState = captured as LayerState
            val drawScope = value as DrawScope
            // The coordinates state must hold a non-null value by draw time, because the non-null
            // cast throws otherwise; threshold is passed through as the blend mode.
            flyState.layer.drawLayer(
                drawScope = drawScope,
                size = flyState.size,
                layoutCoordinates = flyState.coordinates.value as LayoutCoordinates,
                alpha = flyState.alpha,
                blendMode = threshold,
            )
            Unit
        }
        3 -> {
            val items = captured as List<DynamicItem>
            // The key comes from the item threshold places further on; with threshold 2, index 0
            // reads items[2], so index + threshold must stay inside the list.
            val index = value as Int
            "dynamic_${SetUtils.idOf(items[index + threshold])}"
        }
        4 -> {
            val gridState = captured as LazyGridState
            val prefetchScope = value as NestedPrefetchScope
            LazyGridState.b(gridState, threshold, prefetchScope)
        }
        5 -> {
            val listState = captured as LazyListState
            val prefetchScope = value as NestedPrefetchScope
            LazyListState.d(listState, threshold, prefetchScope)
        }
        6 -> {
            val titleState = captured as MutableState<String>
            val currentTitle = value as String
            // Unlike branch 0, a long title is cut rather than rejected: threshold 5 turns
            // "abcdefg" into "abcde".
            titleState.value = currentTitle.take(threshold)
            Unit
        }
        else -> {
            val items = captured as Collection<Any?>
            val loadedMore = value as List<Any?>
            // Runs for every kind outside 0 to 6.
            SnapshotStateList.b(threshold, items, loadedMore)
        }
    }
}
