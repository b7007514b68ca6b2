/*
 * Wraps a list so that add, get, set and removeAt pass their index through ListUtils checks before
 * reaching it, with the checked size taken from the wrapped list through getSize.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class IndexCheckedList extends AbstractIndexedList {
    public final List list;

    public IndexCheckedList(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final void add(int i, Object obj) {
        // List.add accepts an index equal to size, which is why this path uses checkPositionIndex
        // while get, set and removeAt use checkElementIndex.
        this.list.add(ListUtils.checkPositionIndex(i, this), obj);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int i) {
        return this.list.get(ListUtils.checkElementIndex(i, this));
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final Iterator iterator() {
        // Iterators wrap this object rather than the inner list, starting at index 0 unless
        // listIterator(int) passes another start.
        return new WrappedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new WrappedListIterator(this, 0);
    }

    @Override
    public final Object removeAt(int i) {
        return this.list.remove(ListUtils.checkElementIndex(i, this));
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.list.set(ListUtils.checkElementIndex(i, this), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new WrappedListIterator(this, i);
    }
}
