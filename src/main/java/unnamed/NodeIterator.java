/*
 * Iterates TreeNode2 nodes from current to end inclusive, stepping via next when direction is ASC
 * and via previous otherwise. It adjusts its bounds when told a node was removed, so iteration
 * stays within the remaining nodes.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalSupport implements Iterator {

    static final int ASC = 0;

    public final int direction;
    public TreeNode2 current;
    public TreeNode2 end;

    public NodeIterator(TreeNode2 first,
                 TreeNode2 last,
                 int direction) {
        super();
        this.direction = direction;
        this.end = last;
        this.current = first;
    }

  // Keeps the iteration range valid when a node is removed while iterating.
  @Override
  public final void onNodeRemoved(TreeNode2 removed) {
        if (end == removed && removed == current) {
            current = end = null;
        }

        if (end == removed) {
            // Pulls the end bound back one step against the iteration direction, so the range
            // stays inclusive of a live node.
            end = (direction == ASC) ? end.previous : end.next;
        }

        if (current == removed) {
            current = (current == end || end == null) ? null : getNextNode(current);
        }
    }

    public final TreeNode2 getNextNode(TreeNode2 node) {
        return (direction == ASC) ? node.next : node.previous;
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final Object next() {
        TreeNode2 node = current;
        // Stops after returning end, or immediately when end is null.
        current = (current == end || end == null) ? null : getNextNode(current);
        return node;
    }
}
