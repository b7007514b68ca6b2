/*
 * Zero-argument callback that returns one of three values read from a MagnifierNode. Selector 0
 * uses MagnifierNode.a, 1 uses MagnifierNode.b, and any other value uses MagnifierNode.c, each
 * applied to the stored node.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

/**
 * Lambda reading values from a MagnifierNode.
 */
public final class MagnifierNodeGetter implements Function0 {
    public final int selector;
    public final MagnifierNode node;

    public MagnifierNodeGetter(MagnifierNode node, int selector) {
        this.selector = selector;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MagnifierNode.a(this.node);
            case 1:
                return MagnifierNode.b(this.node);
            default:
                return MagnifierNode.c(this.node);
        }
    }
}
