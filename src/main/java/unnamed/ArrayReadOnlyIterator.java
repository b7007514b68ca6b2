/*
 * Base class for iterators over an object array. Subclasses fill in the public array, index and
 * size fields. hasNext is true while index is below size, and remove always throws because the
 * collection is read-only.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayReadOnlyIterator implements Iterator, IteratorMarker {
    public Object[] array;
    public int index;
    public int size;

    public ArrayReadOnlyIterator() {
        Object[] emptyObjectArray = BufferNode.EMPTY.buffer;
        this.array = emptyObjectArray;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
