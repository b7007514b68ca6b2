/*
 * Adapts a callback that takes an index to a delegate that works on list elements. invoke turns
 * its Number argument into an int, fetches that element from items and passes it to the delegate,
 * in some kinds together with the index. The kind fixed at construction decides both the type the
 * delegate must have and whether the index is passed on; an index outside items makes List.get
 * throw, and a delegate whose type doesn't fit the kind throws ClassCastException when invoked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function1 {
    /**
     * Kinds 0 to 28 each have a case; any other value, 29 included, falls to the default, which
     * treats delegate as a GridItemKeyFunction.
     */
    public final int kind;
    /**
     * Stored as kotlin.Function and cast in invoke, so its real type has to match kind.
     */
    public final kotlin.Function delegate;
    /**
     * Read by position on every call; this class never changes it.
     */
    public final List items;

    public IndexedInvoker(kotlin.Function delegate, List items, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            // Kinds 0, 1, 5, 6 and 8 pass both the index and the element, so for index 2 the
            // delegate gets (2, items.get(2)); every other kind passes the element alone.
            case 0:
                // Number.intValue truncates, so a Long or Double index is narrowed before the
                // lookup.
                int idx0 = ((Number)index).intValue();
                return ((IndexedAction)delegate).invoke(idx0, items.get(idx0));
            case 1:
                int idx1 = ((Number)index).intValue();
                return ((ComposeLambdaSet)delegate).invoke(idx1, items.get(idx1));
            // Kinds 2 and 3 both pass only the element to a SwitchMapper1.
            case 2:
                int idx2 = ((Number)index).intValue();
                return ((SwitchMapper1)delegate).invoke(items.get(idx2));
            case 3:
                int idx3 = ((Number)index).intValue();
                return ((SwitchMapper1)delegate).invoke(items.get(idx3));
            case 4:
                int idx4 = ((Number)index).intValue();
                return ((ItemMapper)delegate).invoke(items.get(idx4));
            case 5:
                int idx5 = ((Number)index).intValue();
                return ((ComposeLambdaSet)delegate).invoke(idx5, items.get(idx5));
            case 6:
                int idx6 = ((Number)index).intValue();
                return ((ComposeLambdaSet)delegate).invoke(idx6, items.get(idx6));
            case 7:
                int idx7 = ((Number)index).intValue();
                return ((MultiOpFunction)delegate).invoke(items.get(idx7));
            case 8:
                int idx8 = ((Number)index).intValue();
                return ((SearchItemLambda)delegate).invoke(idx8, items.get(idx8));
            case 9:
                int idx9 = ((Number)index).intValue();
                // Kind 9 casts items to ArrayList, so for this kind the list must be an ArrayList,
                // or invoke throws ClassCastException.
                return ((GridItemKeyFunction)delegate).invoke(((ArrayList)items).get(idx9));
            case 10:
                int idx10 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx10));
            case 11:
                int idx11 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx11));
            case 12:
                int idx12 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx12));
            case 13:
                int idx13 = ((Number)index).intValue();
                // Kinds 13, 14 and 16 take the same MultiFunctionLambda path.
                return ((MultiFunctionLambda)delegate).invoke(items.get(idx13));
            case 14:
                int idx14 = ((Number)index).intValue();
                return ((MultiFunctionLambda)delegate).invoke(items.get(idx14));
            case 15:
                int idx15 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx15));
            case 16:
                int idx16 = ((Number)index).intValue();
                return ((MultiFunctionLambda)delegate).invoke(items.get(idx16));
            case 17:
                int idx17 = ((Number)index).intValue();
                // Kinds 17, 18 and 20 to 23 pass the element to an ItemKeyFactory, while kind 19
                // uses a StateSetterLambda2 instead.
                return ((ItemKeyFactory)delegate).invoke(items.get(idx17));
            case 18:
                int idx18 = ((Number)index).intValue();
                return ((ItemKeyFactory)delegate).invoke(items.get(idx18));
            case 19:
                int idx19 = ((Number)index).intValue();
                return ((StateSetterLambda2)delegate).invoke(items.get(idx19));
            case 20:
                int idx20 = ((Number)index).intValue();
                return ((ItemKeyFactory)delegate).invoke(items.get(idx20));
            case 21:
                int idx21 = ((Number)index).intValue();
                return ((ItemKeyFactory)delegate).invoke(items.get(idx21));
            case 22:
                int idx22 = ((Number)index).intValue();
                return ((ItemKeyFactory)delegate).invoke(items.get(idx22));
            case 23:
                int idx23 = ((Number)index).intValue();
                return ((ItemKeyFactory)delegate).invoke(items.get(idx23));
            case 24:
                int idx24 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx24));
            case 25:
                int idx25 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx25));
            case 26:
                int idx26 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx26));
            case 27:
                int idx27 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx27));
            case 28:
                int idx28 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx28));
            default:
                int idx29 = ((Number)index).intValue();
                return ((GridItemKeyFunction)delegate).invoke(items.get(idx29));
        }
    }
}
