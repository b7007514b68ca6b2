/*
 * Index-based iterator over the array that a gi1 returns from f(). It walks the slots upward from
 * 0 and stops once the next index reaches owner.p. It records owner.o at construction, and next
 * and remove report a concurrent modification whenever that value has changed; remove deletes
 * through the owner and then adjusts its own indexes.
 */
package unnamed;

import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final gi1 owner;
    public int lastReturned;
    public int nextIndex;
    public int expectedModCount;

    public SetIterator(gi1 owner) {
        this.owner = owner;
        this.expectedModCount = owner.o;
        // On an empty owner, -1 makes hasNext false at once; a lastReturned of -1 means remove is
        // not yet allowed.
        this.nextIndex = owner.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        gi1 owner = this.owner;
        if (owner.o == this.expectedModCount) {
            if (this.hasNext()) {
                this.lastReturned = this.nextIndex;
                Object element = owner.f()[this.lastReturned];
                this.nextIndex = this.nextIndex + 1;
                // Example: with owner.p at 3, returning slot 2 moves the index to 3, which becomes
                // -1 and ends the iteration.
                if (this.nextIndex >= owner.p) {
                    this.nextIndex = -1;
                }
                return element;
            } else {
                ThrowHelper.throwNoSuchElement();
                return null;
            }
        } else {
            ErrorReporter.reportConcurrentModification();
            return null;
        }
    }

    @Override
    public final void remove() {
        gi1 owner = this.owner;
        if (owner.o == this.expectedModCount) {
            w0a.x(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
            // Stay in step with the owner's modification count after our own removal.
            this.expectedModCount = this.expectedModCount + 32;
            owner.remove(owner.f()[this.lastReturned]);
            // Stepping back makes the next call read the removed element's slot again. If the
            // iteration had already ended, -1 becomes -2, which is still negative, so hasNext
            // stays false.
            this.nextIndex = this.nextIndex - 1;
            this.lastReturned = -1;
        } else {
            ErrorReporter.reportConcurrentModification();
        }
    }
}
