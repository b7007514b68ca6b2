/*
 * Adapts a pager's measurement inputs to a one-argument callback. The constructor captures the
 * measure scope, constraints, item provider, offset, orientation, alignments, reverse flag, page
 * count and state. invoke passes them, plus the integer it receives, to PagerMeasureKt.b when
 * caseIndex is 0 or to PagerMeasureKt.d for any other index. The captured values never change, so
 * repeated calls differ only in that integer.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureInvoker implements Function1 {
    public final /* synthetic */ LazyLayoutMeasureScope measureScope;
    /**
     * Kept as a raw long and forwarded unchanged; this class never unpacks it.
     */
    public final /* synthetic */ long constraints;
    public final /* synthetic */ PagerLazyLayoutItemProvider itemProvider;
    /**
     * Also kept as a raw long and forwarded unchanged, in the fourth position.
     */
    public final /* synthetic */ long packedOffset;
    public final /* synthetic */ Orientation orientation;
    public final /* synthetic */ Alignment.Horizontal horizontalAlignment;
    public final /* synthetic */ Alignment.Vertical verticalAlignment;
    public final /* synthetic */ boolean reverseLayout;
    public final /* synthetic */ int pageCount;
    public final /* synthetic */ PagerMeasureState pagerState;
    /**
     * Only 0 is singled out; every other value, negative ones included, selects the second
     * function.
     */
    public final /* synthetic */ int caseIndex;

    public /* synthetic */ PagerMeasureInvoker(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, PagerMeasureState pagerMeasureState, int i2) {
        this.caseIndex = i2;
        this.measureScope = lazyLayoutMeasureScope;
        this.constraints = j;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.packedOffset = j2;
        this.orientation = orientation;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.reverseLayout = z;
        this.pageCount = i;
        this.pagerState = pagerMeasureState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Unboxed through Number, so any boxed numeric type works and is narrowed to int. A null
        // argument throws NullPointerException and a non-number throws ClassCastException, both
        // before either call.
        int intValue = ((Number) obj).intValue();
        switch (i) {
            case 0:
                // Both targets get identical arguments in identical order; only the function
                // called differs.
                return PagerMeasureKt.b(this.measureScope, this.constraints, this.itemProvider, this.packedOffset, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.pageCount, this.pagerState, intValue);
            default:
                return PagerMeasureKt.d(this.measureScope, this.constraints, this.itemProvider, this.packedOffset, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.pageCount, this.pagerState, intValue);
        }
    }
}
