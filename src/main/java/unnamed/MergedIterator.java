/*
 * Walks two iterators back to back, wrapping each element in a StringHolder. Integers from the
 * first are turned into their decimal string, and Strings from the second are wrapped as they are.
 * The IndexedCollection passed to the constructor is not kept.
 */
package unnamed;

import java.util.Iterator;

public final class MergedIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public MergedIterator(IndexedCollection indexedCollection, Iterator first, Iterator second) {
        this.firstIterator = first;
        this.secondIterator = second;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.firstIterator.hasNext() || this.secondIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Iterator it = this.firstIterator;
        if (it.hasNext()) {
            // The first iterator is fully drained before the second is read, so all its elements
            // come first.
            return new StringHolder(((Integer) it.next()).toString());
        }
        Iterator it2 = this.secondIterator;
        if (it2.hasNext()) {
            return new StringHolder((String) it2.next());
        }
        // When both iterators are exhausted this throws, and the return below is reached only if
        // that call returns.
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
