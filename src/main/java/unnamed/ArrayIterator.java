/*
 * Walks a CompactArrayMap by slot index and yields keys, map entries or values depending on kind.
 * It can also remove the last returned key through the map. Before every step it compares the
 * map's modCount with the count it recorded, and it calls
 * ErrorReporter.throwConcurrentModification on a mismatch, so changes made while iterating must go
 * through this iterator's remove.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    public final int kind;
    public final CompactArrayMap source;
    public final CompactArrayMap snapshot;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public ArrayIterator(CompactArrayMap source, int kind) {
        this.kind = kind;
        this.source = source;
        snapshot = source;
        expectedModCount = source.modCount;
        // Index -1 marks exhaustion, so an empty map gives hasNext false at once.
        index = source.isEmpty() ? -1 : 0;
        lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return index >= 0;
    }

    @Override
    public final Object next() {
        CompactArrayMap projection = snapshot;
        if (projection.modCount != expectedModCount) {
            ErrorReporter.throwConcurrentModification();
            return null;
        }
        if (!hasNext()) {
            IterationErrors.throwNoSuchElement();
            return null;
        } else {
            int snapshotIndex = index;
            lastIndex = snapshotIndex;
            Object element;
            // kind selects keys, entries or values
            switch (this.kind) {
                case 0:
                    element = source.keyArray()[snapshotIndex];
                    break;
                case 1:
                    element = new CompactMapEntry(source, snapshotIndex);
                    break;
                default:
                    element = source.valueArray()[snapshotIndex];
                    break;
            }
            int snapshotIndex2 = index + 1;
            // Past the last slot the index becomes -1: with size 3, returning slot 2 sets it to
            // -1.
            index = snapshotIndex2 >= projection.size ? -1 : snapshotIndex2;
            return element;
        }
    }

    @Override
    public final void remove() {
        CompactArrayMap projection = snapshot;
        if (projection.modCount != expectedModCount) {
            ErrorReporter.throwConcurrentModification();
            return;
        }
        Notifier.checkState(lastIndex >= 0, "no calls to next() since the last call to remove()");
        // The expected count is raised by 32 before the map's remove, so the next check passes
        // only if that remove raises modCount by the same step.
        expectedModCount += 32;
        int snapshotIndex = lastIndex;
        projection.remove(projection.keyArray()[snapshotIndex]);
        // After next, index is lastIndex + 1, so this makes the next read use slot lastIndex
        // again; if index was -1 it becomes -2 and hasNext stays false.
        index--;
        lastIndex = -1;
    }
}
