/*
 * Computes a bottom bar offset on demand, in one of two ways fixed by which constructor built the
 * instance. The density constructor sets selector 0, and invoke passes the density, offset, scale
 * and State to BottomBarKt.calculateOffset. The pager constructor sets selector 1, and invoke
 * takes the pager drag position in scaled units and subtracts the list's current scroll.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;

public final class BottomBarOffsetLambda implements Function0 {
    public final int selector;
    public final float offset;
    public final float scale;
    public final Object first;
    /**
     * Holds either a State (selector 0) or a LazyListState (selector 1), and first holds the
     * matching Density or PagerDragState; invoke casts both by selector.
     */
    public final Object state;

    public BottomBarOffsetLambda(PagerDragState pagerDragState, LazyListState lazyListState, float f, float f2) {
        this.selector = 1;
        this.first = pagerDragState;
        this.state = lazyListState;
        this.offset = f;
        this.scale = f2;
    }

    public BottomBarOffsetLambda(Density density, float f, float f2, State state) {
        this.selector = 0;
        this.first = density;
        this.offset = f;
        this.scale = f2;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BottomBarKt.calculateOffset((Density) this.first, this.offset, this.scale, (State) this.state);
            default:
                PagerDragState pagerDragState = (PagerDragState) this.first;
                LazyListState lazyListState = (LazyListState) this.state;
                // Example: position 2.5, scale 100, offset 10, first visible index 2, item scroll
                // offset 30 gives 250 + 10 - 200 - 30 = 30.
                return (pagerDragState.getPosition() * this.scale) + this.offset - lazyListState.getFirstVisibleItemIndex() * this.scale - lazyListState.getFirstVisibleItemScrollOffset();
        }
    }
}
