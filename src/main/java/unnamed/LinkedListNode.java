/*
 * Node of a concurrent doubly linked list whose links are read and changed only through atomic
 * field updaters. next may hold the CLOSED sentinel, which getNext reports as null, marking the
 * end of the list. Subclasses say when a node counts as removed. helpRemove then unlinks removed
 * nodes by joining their live neighbours.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");

    /**
     * Starts with prev pointing at the given segment and next unset.
     */
    public LinkedListNode(ListSegment listSegment) {
        this._prev$volatile = listSegment;
    }

    public final void clearPrev() {
        // Once prev is null, helpRemove leaves it null on this node instead of relinking it.
        prevUpdater.set(this, null);
    }

    public final LinkedListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == ListSentinels.CLOSED) {
            return null;
        }
        return (LinkedListNode) obj;
    }

    public abstract boolean isRemoved();

    // Links the nearest live previous node to the nearest live next node, retrying while neighbours get removed.
    public final void helpRemove() {
        // Returns without unlinking anything when this node is the closed end of the list.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = prevUpdater;
            LinkedListNode linkedListNode2 = (LinkedListNode) atomicReferenceFieldUpdater.get(this);
            // Walks back past removed nodes to the nearest live predecessor, or to null.
            while (linkedListNode2 != null && linkedListNode2.isRemoved()) {
                linkedListNode2 = (LinkedListNode) atomicReferenceFieldUpdater.get(linkedListNode2);
            }
            LinkedListNode linkedListNode = getNext();
            LinkedListNode linkedListNode3;
            // Walks forward past removed nodes, but stops at a node with no next, so the last node
            // is never skipped.
            while (linkedListNode.isRemoved() && (linkedListNode3 = linkedListNode.getNext()) != null) {
                linkedListNode = linkedListNode3;
            }
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(linkedListNode);
                // Keeps a null prev as null, so a node whose prev was cleared stays unlinked from
                // the back.
                LinkedListNode newPrev = obj == null ? null : linkedListNode2;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(linkedListNode, obj, newPrev)) {
                        if (linkedListNode2 != null) {
                            nextUpdater.set(linkedListNode2, linkedListNode);
                        }
                        // If either chosen neighbour was removed while the links were being set,
                        // the outer loop starts over with fresh neighbours.
                        if ((linkedListNode.isRemoved() && linkedListNode.getNext() != null) || (linkedListNode2 != null && linkedListNode2.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(linkedListNode) == obj);
            }
        }
    }
}
