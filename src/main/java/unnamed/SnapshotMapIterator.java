/*
 * Walks a LinkedMapStore entry by entry, starting at a given key and following the next key stored
 * in each entry. It stops when the count of returned entries reaches the map's size. It records
 * the store's modCount at creation and after each of its own removals, so next can detect changes
 * made elsewhere. remove deletes the key last returned by next and is allowed once per next.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over the entries of a linked map store, following each entry's link to the next key.
 */
public final class SnapshotMapIterator implements Iterator<l54>, IteratorMarker {
    public boolean canRemove;
    public int index;
    public Object nextKey;
    public final LinkedMapStore map;
    public Object lastKey;
    public int modCount;

    public SnapshotMapIterator(Object nextKey, LinkedMapStore map) {
        this.nextKey = nextKey;
        this.map = map;
        this.lastKey = AppHelper.EIGHT_SCHEME;
        this.modCount = map.entries.modCount;
    }

    @Override
    public final l54 next() {
        // A mismatch means the store changed outside this iterator; control then goes to c.k() and
        // no entry is returned.
        if (this.map.entries.modCount != this.modCount) {
            c.k();
            return null;
        }

        if (!this.hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }

        // The key is remembered before advancing so remove can delete it later.
        this.lastKey = this.nextKey;
        this.canRemove = true;
        this.index++;

        // A missing key means the chain points at an entry no longer in the store, which is handed
        // to throwConcurrentMapKeyChanged.
        Object value = this.map.entries.get(this.lastKey);
        if (value != null) {
            l54 entry = (l54) value;
            // The entry's c field gives the key to visit on the next call.
            this.nextKey = entry.c;
            return entry;
        } else {
            MediaComponentFactory.throwConcurrentMapKeyChanged(this.nextKey);
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        // The end is decided by count, not by nextKey. For example, in a 3-entry map hasNext turns
        // false after three calls to next.
        return this.index < this.map.size();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            MathUtils.asMutable(this.map).remove(this.lastKey);
            this.lastKey = null;
            this.canRemove = false;
            // The modCount is refreshed after this iterator's own removal so the next call to next
            // does not report it as an outside change.
            this.modCount = this.map.entries.modCount;
            // Lowering index keeps it in step with the smaller size. For example, with size 3 and
            // two entries returned, a remove leaves index 1 against size 2, so one more next is
            // allowed.
            this.index--;
        } else {
            ThrowHelper.throwIllegalStateNoMessage();
        }
    }
}
