/*
 * Wraps a list and, when invoked with a number, reads the element at that index and discards it,
 * returning null. The lookup takes effect only through what List.get does with the index: an index
 * outside the list makes get throw, so a call either passes silently or throws. Every case of the
 * switch, default included, runs the same lookup, so variant only chooses among identical branches
 * and does not change the result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexAccessFunction implements Function1 {
    /**
     * Any int is accepted; values outside 0 to 26 go to the default branch.
     */
    public final int variant;
    /**
     * Held by reference, so changes made to the list after construction are seen by later calls.
     */
    public final List items;

    public IndexAccessFunction(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int variant = this.variant;
        List items = this.items;
        // With an empty list any index makes get throw, index 0 included.
        switch (variant) {
            case 0:
                {
                    // intValue narrows other numbers: a Double 2.9 reads index 2, and a Long
                    // 4294967297 wraps to index 1.
                    items.get(((Number) index).intValue());
                    // When get succeeds, null is returned whatever the element is, including a
                    // null element.
                    return null;
                }
            case 1:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 2:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 3:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 4:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 5:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 6:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 7:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 8:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 9:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 10:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 11:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 12:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 13:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 14:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 15:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 16:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 17:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 18:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 19:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 20:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 21:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 22:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 23:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 24:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 25:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            case 26:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
            // Reached for variants below 0 or above 26, with the same lookup and null result as
            // the numbered cases.
            default:
                {
                    items.get(((Number) index).intValue());
                    return null;
                }
        }
    }
}
