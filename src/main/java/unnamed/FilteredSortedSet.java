/*
 * Sorted view of a backing set that shows only the elements that pass a filter. Ordering and range
 * views come from the backing set, which must be a SortedSet because these methods cast it, and
 * each range view is wrapped again with the same filter.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSetBase implements SortedSet {
    public FilteredSortedSet(Set set, ElementFilter elementFilter) {
        super(set, elementFilter);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.set).comparator();
    }

    @Override
    public final Object first() {
        Iterator it = this.set.iterator();
        it.getClass();
        this.filter.getClass();
        // Walks in ascending order and returns the first match; if nothing passes, ThrowHelper is
        // called instead.
        while (it.hasNext()) {
            Object next = it.next();
            if (this.filter.apply(next)) {
                return next;
            }
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).headSet(obj), this.filter);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.set;
        // Tests the largest element and, if it is rejected, narrows to the elements below it and
        // repeats; once the view is empty, last() on the backing view throws
        // NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.filter.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.set).subSet(obj, obj2), this.filter);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).tailSet(obj), this.filter);
    }
}
