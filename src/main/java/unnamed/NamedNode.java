/*
 * Tree node that carries a depth and a map of named child nodes, created lazily.
 */
package unnamed;

import java.util.HashMap;

public final class NamedNode extends TreeNode {
    public final int depth;
    public HashMap children = null;

    public NamedNode(String key, int level) {
        super(key);
        this.depth = level;
    }

    /**
     * Creates the map on first use; a repeated key replaces the earlier child.
     */
    public final void putChild(String key, NamedNode node) {
        if (children == null) {
            children = new HashMap<>();
        }
        children.put(key, node);
    }
}
