/*
 * Keeps entries as a doubly linked chain of TreeNode2 nodes between head and tail, found by a
 * linear equals scan. Every iterator handed out is registered in a WeakHashMap, so remove can
 * notify live iterators before unlinking a node, while iterators nobody holds can still be
 * collected. Equality, hashing and text all walk the chain through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IteratorTrackingLinkedMap implements Iterable {

    /**
     * Only the keys matter here; each value is Boolean.FALSE.
     */
    public final WeakHashMap activeIterators;
    public TreeNode2 head;
    public TreeNode2 tail;
    public int size;

    public IteratorTrackingLinkedMap() {
        this.activeIterators = new WeakHashMap();
        this.size = 0;
    }

    /**
     * Returns the first node whose key equals the argument, or null; stored keys must be non-null,
     * and a null argument matches nothing since equals(null) is false.
     */
    public TreeNode2 find(Object key) {
        TreeNode2 node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null when the key is absent, which cannot be told apart from a
     * stored null value.
     */
    public Object remove(Object key) {
        TreeNode2 node = this.find(key);
        if (node == null) {
            return null;
        }

        --this.size;
        WeakHashMap iterators = this.activeIterators;
        // Iterators are told before the links are cleared, so they still see the node's previous
        // and next.
        if (!iterators.isEmpty()) {
            Iterator iterator = iterators.keySet().iterator();

            while (iterator.hasNext()) {
                BaseIterator it = (BaseIterator) iterator.next();
                it.onNodeRemoved(node);
            }
        }

        TreeNode2 previous = node.previous;
        TreeNode2 next = node.next;
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }

        // node.next still holds the old successor here, so this points it back at previous or, at
        // the end of the chain, moves tail.
        if (node.next != null) {
            node.next.previous = previous;
        } else {
            this.tail = previous;
        }

        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IteratorTrackingLinkedMap)) {
            return false;
        }
        IteratorTrackingLinkedMap map = (IteratorTrackingLinkedMap) object;
        if (this.size != map.size) {
            return false;
        }
        // Sizes already match, so entries are compared pairwise in chain order; the same entries
        // in another order make the maps unequal.
        Iterator iterator = this.iterator();
        Iterator otherIterator = map.iterator();
        NodeIterator myIt = (NodeIterator) iterator;
        while (myIt.hasNext()) {
            if (!((NodeIterator) otherIterator).hasNext()) return false;
            Map.Entry myNext = (Map.Entry) myIt.next();
            Object otherNext = otherIterator.next();
            if (myNext == null && otherNext != null || myNext != null && !myNext.equals(otherNext))
                return false;
        }

        if (!myIt.hasNext() && !((NodeIterator) otherIterator).hasNext()) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes gives 0 for an empty map and does not depend on order.
        int hash = 0;
        Iterator it = this.iterator();
        while (((NodeIterator) it).hasNext()) {
            hash += ((Map.Entry) it.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        NodeIterator iter = new NodeIterator(this.head, this.tail, 0);
        // Registering here means iterators made by equals, hashCode and toString are tracked too.
        this.activeIterators.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = this.iterator();
        while (((NodeIterator) it).hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
