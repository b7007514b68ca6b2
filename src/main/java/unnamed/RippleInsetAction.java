/*
 * No-argument action that evaluates one of four RippleNode static helpers for a fixed focus inset
 * ring and ripple node, returning the helper's result unchanged.
 */
package unnamed;

import androidx.compose.material3.internal.ripple.RippleNode;
import androidx.compose.material3.internal.ripple.RippleNodeConfig;

import kotlin.jvm.functions.Function0;

public final class RippleInsetAction implements Function0 {
    public final int kind;
    public final RippleNodeConfig.Focus.InsetRing ring;
    public final RippleNode node;

    /**
     * kind is the last constructor argument.
     */
    public RippleInsetAction(RippleNodeConfig.Focus.InsetRing insetRing, RippleNode rippleNode, int i) {
        this.kind = i;
        this.ring = insetRing;
        this.node = rippleNode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        RippleNode rippleNode = this.node;
        RippleNodeConfig.Focus.InsetRing insetRing = this.ring;
        // Kinds 0, 1 and 2 call b, c and d; every other value calls a, always with the ring before
        // the node.
        switch (i) {
            case 0:
                return RippleNode.b(insetRing, rippleNode);
            case 1:
                return RippleNode.c(insetRing, rippleNode);
            case 2:
                return RippleNode.d(insetRing, rippleNode);
            default:
                return RippleNode.a(insetRing, rippleNode);
        }
    }
}
