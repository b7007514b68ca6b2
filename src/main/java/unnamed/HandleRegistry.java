/*
 * Keeps a HashMap of handles beside the inherited map: find looks only in that HashMap, while
 * remove clears the key from both.
 */
package unnamed;

import java.util.HashMap;

public final class HandleRegistry extends IteratorTrackingLinkedMap {
    public final HashMap handles = new HashMap();

    @Override
    public final TreeNode2 find(Object key) {
        return (TreeNode2) this.handles.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        this.handles.remove(key);
        return removed;
    }
}
