/*
 * Reversed view over a ListView: position i reads the original's position size-1-i, while size,
 * contains and isPartialView delegate to the original.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedImmutableList
extends ListView {
    public final transient ListView original;

    public ReversedImmutableList(ListView listView) {
        this.original = listView;
    }

    @Override
    public boolean contains(Object object) {
        return this.original.contains((Object)object);
    }

    @Override
    public Object get(int index) {
        // The check must run before the index is mapped: on size 5, index 5 would map to -1.
        Notifier.checkElementIndex(index, this.original.size());
        return this.original.get(this.original.size() - 1 - index);
    }

    @Override
    public int indexOf(Object object) {
        // The last match in the original is the first in the reversed view. For [a, b, a],
        // lastIndexOf a is 2, which becomes 0.
        int index = this.original.lastIndexOf((Object)object);
        if (index >= 0) {
            index = this.original.size() - 1 - index;
        } else {
            index = -1;
        }
        return index;
    }

    @Override
    public Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public boolean isPartialView() {
        return this.original.isPartialView();
    }

    @Override
    public int lastIndexOf(Object object) {
        int index = this.original.indexOf((Object)object);
        if (index >= 0) {
            index = this.original.size() - 1 - index;
        } else {
            index = -1;
        }
        return index;
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public int size() {
        return this.original.size();
    }

    @Override
    public ListView reverse() {
        // Reversing a reversed view returns the original, so reverse views never stack.
        return this.original;
    }

    @Override
    public ListView subList(int fromIndex, int toIndex) {
        Notifier.checkPositionIndexes(fromIndex, toIndex, this.original.size());
        // The reversed range [from, to) covers original [size-to, size-from). For size 5, from 1
        // and to 3, that is original [2, 4), which is then reversed.
        return this.original.subList(this.original.size() - toIndex, this.original.size() - fromIndex).reverse();
    }
}
