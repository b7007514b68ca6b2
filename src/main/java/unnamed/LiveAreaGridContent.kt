/*
 * Packs up to seven captured values into numbered slots and, when invoked, runs one of eight
 * bodies picked by kind. These bodies place a placeable, fill a list with a header, summary and
 * selectable rows, fill grids with live-area tiles or paged items plus a footer, start a load for
 * a picked URI, or hand search results to one of three list builders. The secondary constructors
 * only reorder their arguments into the slots each body reads, so what a slot holds depends on
 * kind. Slots are cast when invoke runs, not when the object is built, so a mismatched slot fails
 * there with ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import com.android.purebilibili.data.model.response.LiveAreaParent
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.feature.search.SearchViewModel
import com.android.purebilibili.feature.search.buildSearchResultList
import com.android.purebilibili.feature.search.buildSearchResultListWithAction
import com.android.purebilibili.feature.search.buildSearchResultListWithSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback for placement, list and grid scopes and picked URIs; [kind] selects the body that runs.
 */
class LiveAreaGridContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val kind: Int
) : (Any?) -> Any {

    /**
     * Slots become first=context, second=loading, third=error, fourth=resultState, fifth=scope,
     * sixth=handler and seventh=messageState, with kind 4, matching the reads in that branch.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        error: MutableState<Any?>,
        context: Context,
        handler: PickedUriHandler,
        resultState: MutableState<Any?>,
        messageState: MutableState<Any?>
    ) : this(context, loading, error, resultState, scope, handler, messageState, 4)

    /**
     * Slots become first=itemContent, second=items, third=isLoadingMore, fourth=hasMore,
     * fifth=scope, sixth=loadError and seventh=page, with kind 3. items is later read as a State,
     * which a MutableState also is.
     */
    constructor(
        items: MutableState<*>,
        itemContent: Function3<*, *, *, *>,
        scope: CoroutineScope,
        isLoadingMore: MutableState<*>,
        hasMore: MutableState<*>,
        loadError: MutableState<*>,
        page: MutableState<*>
    ) : this(itemContent, items, isLoadingMore, hasMore, scope, loadError, page, 3)

    /**
     * Slots become first=placeable, second=alpha, third=scale, fourth=offset, fifth=scope,
     * sixth=enterSpec and seventh=exitSpec, with kind 0. That branch passes them on in this
     * constructor's parameter order.
     */
    constructor(
        placeable: Placeable,
        alphaState: MutableState<Float>,
        scope: CoroutineScope,
        enterSpec: FiniteAnimationSpec<Float>,
        scaleState: MutableState<Float>,
        exitSpec: FiniteAnimationSpec<Float>,
        offsetState: MutableState<Float>
    ) : this(placeable, alphaState, scaleState, offsetState, scope, enterSpec, exitSpec, 0)

    /**
     * Slots become first=items, second=selected, third=parent, fourth=state, fifth=scope,
     * sixth=context and seventh=onClick, with kind 2. Kinds 1, 5, 6 and the fallback have no such
     * constructor and must use the primary one, with the slots filled as their branches read them.
     */
    constructor(
        items: List<Any?>,
        parent: LiveAreaParent,
        scope: CoroutineScope,
        state: State<*>,
        context: Context,
        onClick: Function3<*, *, *, *>,
        selected: MutableState<*>
    ) : this(items, selected, parent, state, scope, context, onClick, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                return androidx.compose.material3.g(
                    first as Placeable,
                    second as MutableState<Float>,
                    fifth as CoroutineScope,
                    sixth as FiniteAnimationSpec<Float>,
                    third as MutableState<Float>,
                    seventh as FiniteAnimationSpec<Float>,
                    fourth as MutableState<Float>,
                    value as Placeable.PlacementScope
                )
            }
            // Kind 1 expects its slots in this order: row list, header text, header action, sub
            // text, sub action, item action and selected key.
            1 -> {
                val list = first as List<Any?>
                val headerText = second as String
                val onHeaderAction = third as Function1<*, *>
                val subText = fourth as String
                val onSubAction = fifth as Function1<*, *>
                val onItemAction = sixth as Function1<*, *>
                val selectedKey = seventh as String
                val scope = value as LazyListScope
                // Items are added in a fixed order: header, summary, one row per list element,
                // then a placeholder only when the list is empty. The placeholder therefore still
                // sits below the header and summary.
                scope.item(
                    content = composableLambdaInstance(
                        888499156, true,
                        HeaderLambdas(headerText, onHeaderAction, subText, onSubAction, 0)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(
                    content = composableLambdaInstance(
                        -1847573891, true,
                        SummaryItemContent(onItemAction, list)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // Row keys and content types are derived per index from the same list the rows
                // render. ListRowLambdas gets that list twice, together with the selected key and
                // the item action.
                val keyLambda = KeySelectorLambdas(18)
                scope.items(
                    list.size,
                    IndexedItemKey(keyLambda, list, 13),
                    IndexedContentType(13, list, false),
                    composableLambdaInstance(
                        2039820996, true,
                        ListRowLambdas(list, selectedKey, list, onItemAction, 4)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                if (list.isEmpty()) {
                    scope.item(content = ListSingletons.emptyItem)
                }
                return Unit
            }
            // Kind 2 lays out one grid tile per live area in the list. Each tile captures the
            // parent area, the coroutine scope, the extra state, the context, the click callback
            // and the selected holder.
            2 -> {
                val list = first as List<Any?>
                val parent = third as LiveAreaParent
                val coroutineScope = fifth as CoroutineScope
                val state = fourth as State<*>
                val context = sixth as Context
                val onClick = seventh as Function3<*, *, *, *>
                val selected = second as MutableState<*>
                val scope = value as LazyGridScope
                val keyLambda = GridKeyLambdas(15)
                // The null span argument leaves each tile at the grid's default span.
                scope.items(
                    list.size,
                    IndexedItemKey(keyLambda, list, 18),
                    null,
                    GridContentTypeLambdas(list, 3),
                    composableLambdaInstance(
                        -1117249557, true,
                        LiveAreaGridItem(list, parent, coroutineScope, state, context, onClick, selected)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            // Kind 3 renders a paged grid: one row per item, then a single footer that receives
            // the paging flags, the error holder, the page holder and the items holder itself.
            3 -> {
                val itemsState = second as State<*>
                val itemContent = first as Function3<*, *, *, *>
                val coroutineScope = fifth as CoroutineScope
                val isLoadingMore = third as MutableState<*>
                val hasMore = fourth as MutableState<*>
                val loadError = sixth as MutableState<*>
                val page = seventh as MutableState<*>
                val scope = value as LazyGridScope
                // The list is read once per invocation, so keys, content types and rows all index
                // the same snapshot. The footer gets the holder instead of this snapshot.
                val items = itemsState.value as List<Any?>
                val keyLambda = GridKeyLambdas(21)
                scope.items(
                    items.size,
                    IndexedItemKey(keyLambda, items, 21),
                    null,
                    GridContentTypeLambdas(items, 7),
                    composableLambdaInstance(
                        -1117249557, true,
                        GridItemLambdas(1, items, itemContent)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                scope.item(
                    content = composableLambdaInstance(
                        1226319654, true,
                        GridFooterLambdas(coroutineScope, isLoadingMore, hasMore, loadError, itemsState, page, 11)
                    ) as @Composable LazyGridItemScope.() -> Unit
                )
                return Unit
            }
            4 -> {
                val coroutineScope = fifth as CoroutineScope
                val loading = second as MutableState<Boolean>
                val error = third as MutableState<Any?>
                val context = first as Context
                val handler = sixth as PickedUriHandler
                val resultState = fourth as MutableState<Any?>
                val messageState = seventh as MutableState<Any?>
                val uri = value as Uri?
                // A null URI means the picker was cancelled
                if (uri != null) {
                    // Both flags are set before the coroutine starts, so loading shows and any old
                    // error is cleared at once. PickedUriLoadTask receives the loading, result,
                    // message and error holders.
                    loading.value = true
                    error.value = null
                    coroutineScope.launch(
                        block = PickedUriLoadTask(context, uri, handler, loading, resultState, messageState, error)
                    )
                }
                return Unit
            }
            // Kind 5 and the fallback pass data, filter callbacks, item callbacks and a three- or
            // two-argument function. Kind 6 passes data, item callbacks, a three-argument function
            // and a one-argument function. All three share the search type, view model and state
            // in slots five to seven and return the builder's result.
            5 -> {
                return buildSearchResultList(
                    first as SearchResultData,
                    second as SearchFilterCallbacks,
                    third as SearchItemCallbacks,
                    fourth as Function3<*, *, *, *>,
                    fifth as SearchType,
                    sixth as SearchViewModel,
                    seventh as State<*>,
                    value as LazyListScope
                )
            }
            6 -> {
                return buildSearchResultListWithSelection(
                    first as SearchResultData,
                    second as SearchItemCallbacks,
                    third as Function3<*, *, *, *>,
                    fourth as Function1<*, *>,
                    fifth as SearchType,
                    sixth as SearchViewModel,
                    seventh as State<*>,
                    value as LazyListScope
                )
            }
            else -> {
                // Every kind outside 0 to 6 lands here, so an unknown kind has its slots cast as
                // search arguments.
                return buildSearchResultListWithAction(
                    first as SearchResultData,
                    second as SearchFilterCallbacks,
                    third as SearchItemCallbacks,
                    fourth as Function2<*, *, *>,
                    fifth as SearchType,
                    sixth as SearchViewModel,
                    seventh as State<*>,
                    value as LazyListScope
                )
            }
        }
    }
}
