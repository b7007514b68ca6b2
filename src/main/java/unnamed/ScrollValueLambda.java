/*
 * Reads a float from a scroll node each time it is invoked: mode 0 returns ScrollNode.b(node), any
 * other mode returns ScrollNode.d(node), boxed as Float. The value is read at call time, not at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollValueLambda implements Function0 {
    public final int mode;
    public final ScrollNode node;

    public ScrollValueLambda(ScrollNode scrollNode, int mode) {
        this.mode = mode;
        this.node = scrollNode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Float.valueOf(ScrollNode.b(this.node));
            default:
                return Float.valueOf(ScrollNode.d(this.node));
        }
    }
}
