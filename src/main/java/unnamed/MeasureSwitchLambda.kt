/*
 * Packs several lazy-list, lazy-grid and layout-placement callbacks into one single-argument
 * function type, chosen by startIndex. Each instance holds three captured objects and two ints;
 * invoke casts them to the types its branch needs and treats p1 as the receiver, which is a
 * LazyListScope, a LazyGridScope or a Placeable.PlacementScope. Branches 0 and 1 add items to the
 * lazy scope and return Unit, while branch 2 and the fallback hand everything to a placement
 * function and return its result.
 */
package unnamed

import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable

class MeasureSwitchLambda : (Any?) -> Any? {
    /** Selects which body [invoke] runs. */
    @JvmField
    val startIndex: Int

    /**
     * First captured object: a MutableState for branch 0, a List for 1, a Placeable array for 2
     * and an ArrayList of placeables otherwise.
     */
    @JvmField
    val half: Any?

    @JvmField
    val second: Any?

    @JvmField
    val firstInt: Int

    /**
     * firstInt and secondInt are passed unchanged to the item content or placement call of each
     * branch.
     */
    @JvmField
    val secondInt: Int

    /**
     * Third captured object: a Function3 for branch 0, a Function1 for 1, an IntArray for 2 and a
     * second placeable list otherwise.
     */
    @JvmField
    val third: Any?

    constructor(half: Any?, second: Any?, firstInt: Int, secondInt: Int, third: Any?, startIndex: Int) {
        this.startIndex = startIndex
        this.half = half
        this.second = second
        this.firstInt = firstInt
        this.secondInt = secondInt
        this.third = third
    }

    /**
     * Stores the same fields as the first constructor with third and secondInt swapped in the
     * argument list, so only the call-site order changes.
     */
    constructor(half: Any?, second: Any?, firstInt: Int, third: Any?, secondInt: Int, startIndex: Int) {
        this.startIndex = startIndex
        this.half = half
        this.second = second
        this.firstInt = firstInt
        this.third = third
        this.secondInt = secondInt
    }

    override fun invoke(p1: Any?): Any? {
        return when (startIndex) {
            0 -> {
                val wrapper = half as MutableState<*>
                val thisData: State<*> = second as MutableState<*>
                val function = third as Function3<*, *, *>
                val l = p1 as LazyListScope
                // Two fixed header items come first, both built from the same wrapper state with
                // different StateComposableLambda variants, so data element 0 appears third in the
                // list.
                l.item(
                    content = composableLambdaInstance(1002985192, true, StateComposableLambda(wrapper, 8)) as @Composable LazyItemScope.() -> Unit
                )
                l.item(
                    content = composableLambdaInstance(770064145, true, StateComposableLambda(wrapper, 9)) as @Composable LazyItemScope.() -> Unit
                )
                // The list is read once here and the same instance goes to the key, content-type
                // and item lambdas, so all of them agree on its size; an empty list leaves just
                // the two headers.
                val data = thisData.value as List<*>
                val keyLambda = ItemKeyLambda(11)
                l.items(
                    data.size,
                    ListKeyLambda(keyLambda, data, 16),
                    ListContentTypeLambda(data, 1),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ListItemContent(data, firstInt, function, secondInt)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            1 -> {
                val list = half as List<*>
                val otherList = second as List<*>
                val function = third as Function1<*, *>
                val scope = p1 as LazyGridScope
                // One grid cell per element of list; keys are computed from both lists, and each
                // cell's content receives both lists, both ints and the function.
                scope.items(
                    count = list.size,
                    key = GridKeyLambda(otherList, list, 1),
                    itemContent = composableLambdaInstance(
                        -1625382256,
                        true,
                        GridItemContent(list, otherList, firstInt, secondInt, function)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                Unit
            }

            2 -> {
                val placeables = half as Array<Placeable>
                val policy = second as RowMeasurePolicy
                val values = third as IntArray
                val scope = p1 as Placeable.PlacementScope
                // Forwards the placeables, the policy, both ints and the IntArray, with the scope,
                // to the row policy's placement function.
                RowMeasurePolicy.b(
                    placeables,
                    policy,
                    firstInt,
                    secondInt,
                    values,
                    scope
                )
            }

            else -> {
                val p = half as ArrayList<Placeable?>
                val segmentedButtonContentMeasurePolicy = second as SegmentedButtonContentMeasurePolicy
                val data = third as ArrayList<Placeable?>
                val placementScope = p1 as Placeable.PlacementScope
                // In this call firstInt comes before the second list and secondInt comes after it,
                // unlike the row branch where the two ints are adjacent.
                SegmentedButtonContentMeasurePolicy.a(
                    p,
                    segmentedButtonContentMeasurePolicy,
                    firstInt,
                    data,
                    secondInt,
                    placementScope
                )
            }
        }
    }
}
