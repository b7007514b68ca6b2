/*
 * A zero-argument callback that branches on kind. Kind 0 wraps the target in a new
 * DrawableInvalidationCallback, and any other kind checks a node tree and returns a Boolean.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class DeferredCheck extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredCheck(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        boolean found;
        switch (this.kind) {
            case 0:
                return new DrawableInvalidationCallback((DrawableHost) this.target);
            default:
                // Every non-zero kind lands here, so the target must be a ChildListNode or the
                // cast throws ClassCastException.
                ChildNodeGroup node = (ChildListNode) this.target;
                if (MiscHelper.hasInvalidSequence(node)) {
                    found = true;
                } else {
                    Iterator it = node.children.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = false;
                            break;
                        }
                        // Only direct children whose type equals listItemType are tested. The scan
                        // stops at the first hit, and a node with no children gives false unless
                        // the node itself matched.
                        TreeNode next = (TreeNode) it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(next.type, FlowConvertKt.listItemType) && MiscHelper.hasInvalidSequence(next)) {
                            found = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
        }
    }
}
