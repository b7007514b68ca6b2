/*
 * Fail-fast iterator over a LinkedSetBuilder that keeps a snapshot of the map's modification
 * count. If the count differs on next, it calls ErrorReporter.throwConcurrentModification. remove
 * deletes the last returned element and is allowed only once per next; otherwise it calls
 * ThrowHelper.
 */
package unnamed;

public final class MapKeyIterator extends MapIteratorBase {
    public Object lastReturned = null;
    public boolean canRemove = false;
    public final LinkedSetBuilder source;
    public int expectedModCount;

    public MapKeyIterator(LinkedSetBuilder linkedSetBuilder) {
        super(linkedSetBuilder.head, linkedSetBuilder.map, 1);
        this.source = linkedSetBuilder;
        this.expectedModCount = linkedSetBuilder.map.modCount;
    }

    @Override
    public final Object next() {
        LinkedSetBuilder linkedSetBuilder = this.source;
        if (linkedSetBuilder.map.modCount != this.expectedModCount) {
            ErrorReporter.throwConcurrentModification();
            return null;
        }
        Object obj = super.next();
        this.lastReturned = obj;
        this.canRemove = true;
        return obj;
    }

    @Override
    public final void remove() {
        LinkedSetBuilder linkedSetBuilder = this.source;
        if (!this.canRemove) {
            ThrowHelper.throwIllegalStateNoMessage();
            return;
        }
        // Removal goes through the source collection. Afterwards the snapshot is refreshed so this
        // iterator's own change does not trip the check in next, and index steps back one to
        // account for the removed element.
        Object obj = this.lastReturned;
        CollectionCasts.asMutableCollection(linkedSetBuilder).remove(obj);
        this.lastReturned = null;
        this.canRemove = false;
        this.expectedModCount = linkedSetBuilder.map.modCount;
        this.index--;
    }
}
