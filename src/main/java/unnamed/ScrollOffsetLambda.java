/*
 * Estimates how far a lazy list has scrolled, in pixels, assuming every item has the same size. It
 * multiplies the first visible index by the item size converted from dp to pixels, then adds the
 * pixel offset into that first item. With itemSize 100dp at density 2, index 3 and offset 50, the
 * result is 3 × 200 + 50 = 650. Both kinds compute the same value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetLambda implements Function0 {
    public final int kind;
    public final Density density;
    public final LazyListState listState;
    /**
     * Given in dp and converted on every call, so a density change is picked up the next time the
     * offset is read.
     */
    public final float itemSize;

    public ScrollOffsetLambda(Density density, LazyListState lazyListState, float itemSize, int kind) {
        this.kind = kind;
        this.density = density;
        this.listState = lazyListState;
        this.itemSize = itemSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float fOffset;
        int firstVisibleItemScrollOffset;
        int i2 = this.kind;
        float f = this.itemSize;
        LazyListState lazyListState = this.listState;
        Density density = this.density;
        switch (i2) {
            case 0: {
                float fIndex = lazyListState.getFirstVisibleItemIndex();
                // toPx uses the current density, so the index term scales with the screen while
                // the scroll offset is already in pixels.
                fOffset = density.toPx_0680j_4(f) * fIndex;
                firstVisibleItemScrollOffset = lazyListState.getFirstVisibleItemScrollOffset();
                break;
            }
            default: {
                float fIndex = lazyListState.getFirstVisibleItemIndex();
                fOffset = density.toPx_0680j_4(f) * fIndex;
                firstVisibleItemScrollOffset = lazyListState.getFirstVisibleItemScrollOffset();
                break;
            }
        }
        // Boxed as a Float because Function0 returns Object.
        return Float.valueOf(fOffset + firstVisibleItemScrollOffset);
    }
}
