/*
 * Reads a Compose PagerState and returns a page position clamped to a page list. mode picks the
 * reading: 0 gives a fractional position, 1 the current page, and any other value the target page
 * while scrolling, otherwise the current page.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PagerPageSupplier implements Function0 {
    public final int mode;
    public final PagerState pagerState;
    public final List pages;

    public PagerPageSupplier(PagerState pagerState, List pages, int mode) {
        this.mode = mode;
        this.pagerState = pagerState;
        this.pages = pages;
    }

    @Override
    public final Object invoke() {
        float clamped;
        int currentPage;
        int i = 0;
        PagerState pagerState = this.pagerState;
        List list = this.pages;
        switch (this.mode) {
            case 0:
                currentPage = pagerState.getCurrentPage();
                float currentPageOffsetFraction = pagerState.getCurrentPageOffsetFraction();
                int size = list.size();
                if (size <= 0) {
                    clamped = 0.0f;
                } else {
                    // The current page plus the offset fraction is capped at the last page. For
                    // example, page 2 with fraction 0.4 gives 2.4 over five pages but 1.0 over
                    // two, and an empty list gives 0.
                    clamped = RangesKt.coerceIn(currentPage + currentPageOffsetFraction, 0.0f, size - 1);
                }
                return clamped;
            case 1:
                currentPage = pagerState.getCurrentPage();
                // i stays 0 when the list is empty, so the range is 0 to 0 and the result is 0.
                int size2 = list.size() - 1;
                if (size2 >= 0) {
                    i = size2;
                }
                return RangesKt.coerceIn(currentPage, 0, i);
            default:
                int currentPage2 = pagerState.getCurrentPage();
                boolean scrollInProgress = pagerState.isScrollInProgress();
                int targetPage = pagerState.getTargetPage();
                int size3 = list.size();
                if (size3 <= 0) {
                    return 0;
                }
                Integer pageValue = Integer.valueOf(currentPage2);
                // Keeps currentPage only when it is a valid index, else 0; for example, current
                // page 7 over five pages while not scrolling returns 0.
                Integer num = ((currentPage2 < 0 || currentPage2 >= size3) ? null : 1) != null ? pageValue : null;
                int page = num != null ? num.intValue() : 0;
                // A scroll in progress with an in-range target page reports that target instead.
                return (scrollInProgress && targetPage >= 0 && targetPage < size3) ? Integer.valueOf(targetPage) : Integer.valueOf(page);
        }
    }
}
