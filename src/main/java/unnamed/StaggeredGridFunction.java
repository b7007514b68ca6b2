/*
 * A Function0 with two modes chosen by the order of constructor arguments. (grid, state) gives
 * mode 0, which reports whether a flag is on and the grid has scrolled away from the very top.
 * (state, grid) gives mode 1, which forwards both to LazyStaggeredGridItemProviderKt.a.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StaggeredGridFunction implements Function0 {
    public final int mode;
    public final LazyStaggeredGridState gridState;
    public final State flagState;

    public StaggeredGridFunction(LazyStaggeredGridState gridState, State flagState) {
        mode = 0;
        this.gridState = gridState;
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        State flagState = this.flagState;
        LazyStaggeredGridState gridState = this.gridState;
        switch (mode) {
            case 0:
                // A null grid gives FALSE without reading the flag. With the flag true, index 0
                // with offset 8 gives FALSE, while offset 9 or index 1 gives TRUE.
                if (gridState != null) {
                    boolean booleanValue = ((Boolean) flagState.getValue()).booleanValue();
                    int firstVisibleItemIndex = gridState.getFirstVisibleItemIndex();
                    int firstVisibleItemScrollOffset = gridState.getFirstVisibleItemScrollOffset();
                    // True once the grid is scrolled past the first item or more than 8 px into it
                    if (booleanValue && (firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 8)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                return LazyStaggeredGridItemProviderKt.a(gridState, flagState);
        }
    }

    public StaggeredGridFunction(State state, LazyStaggeredGridState gridState) {
        mode = 1;
        this.flagState = state;
        this.gridState = gridState;
    }
}
