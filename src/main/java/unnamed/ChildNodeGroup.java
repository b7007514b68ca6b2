/*
 * A tree node that owns an ordered list of children, spans from the first child's start to the
 * last child's end, and becomes parent of each non-null child.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public class ChildNodeGroup extends TreeNode {
    public final List<TreeNode> children;

    public ChildNodeGroup(ScriptType type, List<TreeNode> nodes) {
        // An empty list, or a null first or last entry, gives 0 for that bound.
        super(type, CollectionsKt.firstOrNull(nodes) == null ? 0 : ((TreeNode) CollectionsKt.firstOrNull(nodes)).start, CollectionsKt.lastOrNull(nodes) != null ? ((TreeNode) CollectionsKt.lastOrNull(nodes)).end : 0);
        this.children = nodes;
        for (TreeNode node : nodes) {
            if (node != null) {
                node.parent = this;
            }
        }
    }

    @Override
    public final List<TreeNode> getChildren() {
        return this.children;
    }
}
