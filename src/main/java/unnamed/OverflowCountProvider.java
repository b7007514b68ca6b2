/*
 * Deferred call that boxes an int read from a FlowColumnOverflowScopeImpl, taken through static
 * method b for kind 0 or method a for any other kind, each given the stored scope.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class OverflowCountProvider implements Function0 {
    public final int kind;
    public final FlowColumnOverflowScopeImpl scope;

    public OverflowCountProvider(FlowColumnOverflowScopeImpl scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Integer.valueOf(FlowColumnOverflowScopeImpl.b(scope));
            default:
                return Integer.valueOf(FlowColumnOverflowScopeImpl.a(scope));
        }
    }
}
