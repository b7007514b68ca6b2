/*
 * Lazy view of a backing list. Size, emptiness and range removal go straight to the backing list,
 * and iteration wraps the backing list's iterator in a TransformingListIterator that holds this
 * list and the start index. Elements are not copied, so changes in either list show in both.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final com.google.common.base.Function transform;

    public TransformedList(List list, com.google.common.base.Function transform) {
        // The getClass call throws NullPointerException for a null list at construction rather
        // than on first use; transform is not checked.
        list.getClass();
        this.list = list;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformingListIterator(this, list.listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the backing sublist removes the range from the original list.
        list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return list.size();
    }
}
