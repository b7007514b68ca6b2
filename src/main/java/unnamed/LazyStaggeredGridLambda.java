/*
 * One Function0 with two behaviours, chosen by the constructor used. Mode 0 reports whether a
 * staggered grid has scrolled close to its end. Mode 1 reads a callback out of a State and calls
 * it with the opposite of forward. Fields are fixed at construction: state is a grid state in mode
 * 0 and a State holding a Function1 in mode 1.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyStaggeredGridLambda implements Function0 {
    public final int mode;
    public final Object state;
    public final boolean forward;
    public final boolean enabled;

    public LazyStaggeredGridLambda(LazyStaggeredGridState gridState, boolean forward, boolean enabled) {
        this.mode = 0;
        this.state = gridState;
        this.forward = forward;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) this.state;
                boolean nearEnd = false;
                // A null grid state is reported as not near the end.
                if (lazyStaggeredGridState == null) {
                    return false;
                }
                LazyStaggeredGridLayoutInfo layoutInfo = lazyStaggeredGridState.getLayoutInfo();
                int totalItemsCount = layoutInfo.getTotalItemsCount();
                LazyStaggeredGridItemInfo lastVisibleItem = kotlin.collections.CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // With no visible items the index defaults to 0. That passes the check below only
                // when the grid holds 1 to 3 items.
                int index = lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;
                // true once the last visible item is within the final three items
                if (totalItemsCount > 0 && index >= totalItemsCount - 3 && !this.forward && this.enabled) {
                    // For example, with 50 items and last visible index 47, 47 >= 47 holds, so
                    // nearEnd is true, but only when forward is false and enabled is true.
                    nearEnd = true;
                }
                return nearEnd;
            default:
                Function1 function1 = (Function1) ((State) this.state).getValue();
                // When disabled, the callback is dropped and nothing is called. A null value in
                // the State skips the call as well.
                if (!this.enabled) {
                    function1 = null;
                }
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(!this.forward));
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the mode-0 constructor: forward comes first and the State
     * second.
     */
    public LazyStaggeredGridLambda(boolean forward, State valueState, boolean enabled) {
        this.mode = 1;
        this.forward = forward;
        this.state = valueState;
        this.enabled = enabled;
    }
}
