/*
 * Adapts two lists to a Kotlin Function1 whose behaviour depends on index. Case 0 forwards both
 * lists and the argument to HomeViewModel.v, and every other index maps a position to a page cid.
 */
package unnamed;

import com.android.purebilibili.data.model.response.Page;
import com.android.purebilibili.feature.home.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PageCidMapper implements Function1 {
    public final int index;
    public final List pages;
    public final List indices;

    public PageCidMapper(List list, List list2, int i) {
        this.index = i;
        this.pages = list;
        this.indices = list2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        List list = this.indices;
        List list2 = this.pages;
        switch (i) {
            case 0:
                return HomeViewModel.v(list2, list, (ContinuationRef) obj);
            default:
                // Does a two-step lookup. For argument 1 with indices [2, 0], it reads indices[1]
                // = 0 and returns the cid of pages[0] as a Long. An out-of-range position throws
                // IndexOutOfBoundsException.
                return Long.valueOf(((Page) list2.get(((Number) list.get((Integer) obj)).intValue())).getCid());
        }
    }
}
