/*
 * Turns one stored list into either a selection callback or the contents of a lazy list or grid,
 * depending on the kind fixed at construction. Kinds 0 and 2 take an Int index and, when
 * selectable is true, pass either that index or the matching option's value to onSelect. Kind 1
 * fills a LazyListScope and any other kind fills a LazyGridScope with one entry per element of
 * items. The argument is cast to the type each kind expects, so a caller passing the wrong type
 * gets a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function1

class OptionListBuilder private constructor(
    val kind: Int,
    val items: List<*>,
    val selectable: Boolean,
    val onSelect: Function1<Any?, Any?>,
) : Function1<Any?, Unit> {

    constructor(items: List<*>, selectable: Boolean, onSelect: Function1<Any?, Any?>, kind: Int) : this(
        kind = kind,
        items = items,
        selectable = selectable,
        onSelect = onSelect,
    )

    /**
     * Only the parameter order separates this overload from the one above, and both forward all
     * four values unchanged.
     */
    constructor(selectable: Boolean, items: List<*>, onSelect: Function1<Any?, Any?>, kind: Int) : this(
        kind = kind,
        items = items,
        selectable = selectable,
        onSelect = onSelect,
    )

    override fun invoke(p1: Any?) : Unit {
        when (this.kind) {
            0 -> {
                // Forward the index only when it points into the list
                val p1 = p1 as Int
                if (selectable) {
                    val i = p1
                    // For a three-item list, index 2 is forwarded while 3 and -1 are dropped, and
                    // nothing is forwarded at all when selectable is false.
                    if (i >= 0 && i < items.size) {
                        onSelect.invoke(p1)
                    }
                }
                return Unit
            }

            1 -> {
                val p1 = p1 as LazyListScope
                val keyFactory = IntLambda(12)
                // Since count is items.size, the item content is asked for indices 0 until size,
                // and the key and content type helpers are built over the same list.
                p1.items(
                    count = items.size,
                    key = ItemKeyProvider(keyFactory, items, 29),
                    contentType = IndexedRoomLambda(1, items, false),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        FavFolderItemContent(items, selectable, onSelect),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }

            2 -> {
                // Forward the value of the option at the index, if any
                val p1 = p1 as Int
                if (selectable) {
                    // The range check is left to ListLookup.getOrNullAt. Only a non-null result
                    // reaches onSelect, and a non-null element that is not an OptionItem fails
                    // this cast.
                    val option = ListLookup.getOrNullAt(p1, items) as OptionItem?
                    if (option != null) {
                        onSelect.invoke(option.value)
                    }
                }
                return Unit
            }

            else -> {
                val p1 = p1 as LazyGridScope
                val keyFactory = ComposeLambdaSet(1)
                p1.items(
                    count = items.size,
                    key = IndexedInvoker(keyFactory, items, 1),
                    span = null,
                    contentType = ItemContentTypeLambda(items, 18),
                    itemContent = composableLambdaInstance(
                        -1942245546,
                        true,
                        LazyListItemContent(18, items, onSelect),
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                // When selectable is true, one extra grid item goes after the list entries, so
                // four items give five cells.
                if (selectable) {
                    p1.item(
                        span = SlideOffsetFactory(22),
                        content = EmptyContent3.itemContent,
                    )
                }
                return Unit
            }
        }
    }
}
