/*
 * Node that groups an ordered list of children under a script type.
 */
package unnamed;

import java.util.List;

public final class ChildListNode extends ChildNodeGroup {
    public ChildListNode(ScriptType type, List children) {
        super(type, children);
    }
}
