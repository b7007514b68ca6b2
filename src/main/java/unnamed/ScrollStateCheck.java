/*
 * Wraps a ScrollState as a no-argument Boolean supplier. kind 0 calls ScrollState.c on it and
 * every other kind calls ScrollState.a, so the choice is fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCheck implements Function0<Boolean> {

    public final int kind;

    public final ScrollState scrollState;

    public ScrollStateCheck(final ScrollState scrollState, int i) {
        this.kind = i;
        this.scrollState = scrollState;
    }

    @Override
    public final Boolean invoke() {
        switch (this.kind) {
            case 0:
                return ScrollState.c(this.scrollState);
            default:
                return ScrollState.a(this.scrollState);
        }
    }
}
