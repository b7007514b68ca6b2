/*
 * Abstract holder of a non-null list, whose subclasses build transformed copies through copyWith.
 */
package unnamed;

import java.util.List;

public abstract class ListWrapper2 {
    public final List values;

    public abstract ListWrapper2 copyWith(ListTransform transform);

    public ListWrapper2(List list) {
        // getClass() makes a null list throw NullPointerException at construction.
        list.getClass();
        this.values = list;
    }
}
