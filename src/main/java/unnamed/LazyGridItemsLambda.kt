/*
 * Fills a lazy grid: when invoked with a LazyGridScope, it registers one item per entry of items.
 * Each cell is keyed by an ItemKeyLambda and drawn by an EmoteGridItem wrapped with
 * composableLambdaInstance. caseIndex chooses both the key variant and which EmoteGridItem
 * constructor is used. The six MutableState holders, onItemClick and itemContent go unchanged into
 * every item body, so all cells share the same state objects.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class LazyGridItemsLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val fourthState: MutableState<*>,
    @JvmField val fifthState: MutableState<*>,
    @JvmField val sixthState: MutableState<*>,
    @JvmField val items: List<*>,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val itemContent: Function3<*, *, *, *>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // Only 0 and 1 have their own branches; any other value uses the else branch.
        when (caseIndex) {
            // One grid item per list entry; the item body is a prebuilt composable lambda.
            0 -> scope.items(
                items.size,
                key = ItemKeyLambda(items, 5),
                itemContent = composableLambdaInstance(
                    68295503, true,
                    EmoteGridItem(2, firstState, secondState, thirdState, fourthState, fifthState, sixthState, items, onItemClick, itemContent)
                ) as (@Composable LazyGridItemScope.(Int) -> Unit)
            )
            // Built like case 0 but with key variant 4 and EmoteGridItem case 1, so only key
            // derivation and cell rendering differ.
            1 -> scope.items(
                items.size,
                key = ItemKeyLambda(items, 4),
                itemContent = composableLambdaInstance(
                    747052870, true,
                    EmoteGridItem(1, firstState, secondState, thirdState, fourthState, fifthState, sixthState, items, onItemClick, itemContent)
                ) as (@Composable LazyGridItemScope.(Int) -> Unit)
            )
            else -> scope.items(
                items.size,
                key = ItemKeyLambda(items, 3),
                itemContent = composableLambdaInstance(
                    -2050841045, true,
                    EmoteGridItem(items, itemContent, onItemClick, firstState, secondState, thirdState, fourthState, fifthState, sixthState)
                ) as (@Composable LazyGridItemScope.(Int) -> Unit)
            )
        }
    }
}
