/*
 * Runs a zero-argument callback that reads a PagerState, with the reading chosen by kind at
 * construction. Kinds return the settled page, a (page, scrolling) pair, a Triple of scrolling,
 * page and offset, a fractional position, or the result of a Compose pager helper. Several kinds
 * return identical values, so callers can rely on the kind number alone for what comes back.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateAction implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    public PagerStateAction(PagerState pagerState, int i) {
        this.kind = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PagerState pagerState = this.pagerState;
        switch (i) {
            case 0:
                // Kinds 0, 1 and 7 all return the settled page boxed as Integer.
                return Integer.valueOf(pagerState.getSettledPage());
            case 1:
                return Integer.valueOf(pagerState.getSettledPage());
            case 2:
                // Pairs the current page with whether a scroll is running, in that order, for
                // kinds 2 and 3.
                return new ValuePair(Integer.valueOf(pagerState.getCurrentPage()), Boolean.valueOf(pagerState.isScrollInProgress()));
            case 3:
                return new ValuePair(Integer.valueOf(pagerState.getCurrentPage()), Boolean.valueOf(pagerState.isScrollInProgress()));
            case 4:
                return LazyLayoutPagerKt.b(pagerState);
            case 5:
                return LazyLayoutPagerKt.a(pagerState);
            case 6:
                // The fractional position: page 2 with offset 0.25 gives 2.25.
                return Float.valueOf(pagerState.getCurrentPageOffsetFraction() + pagerState.getCurrentPage());
            case 7:
                return Integer.valueOf(pagerState.getSettledPage());
            case 8:
                // The same sum, passed to NumberRanges.clamp with bounds 0 and 1; page 0 with
                // offset 0.4 gives a sum of 0.4, which lies inside those bounds.
                return NumberRanges.clamp(pagerState.getCurrentPage() + pagerState.getCurrentPageOffsetFraction(), 0.0f, 1.0f);
            case 9:
                return PagerState.e(pagerState);
            case 10:
                return PagerState.c(pagerState);
            case 11:
                return PagerState.a(pagerState);
            case 12:
                // Element order is scrolling, current page, offset fraction; the default returns
                // the same Triple for every kind above 11 other than 12.
                return new kotlin.Triple(pagerState.isScrollInProgress(), Integer.valueOf(pagerState.getCurrentPage()), Float.valueOf(pagerState.getCurrentPageOffsetFraction()));
            default:
                return new kotlin.Triple(pagerState.isScrollInProgress(), Integer.valueOf(pagerState.getCurrentPage()), Float.valueOf(pagerState.getCurrentPageOffsetFraction()));
        }
    }
}
