/*
 * Single lambda class over a captured list of timeline days whose kind picks the job: kind 0
 * returns the date of the day at an index, kind 1 hands the list and a continuation to the home
 * view model's timeline handler, kind 2 adds one lazy-list item per day, and other kinds set
 * collection semantics.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.purebilibili.data.model.response.TimelineDay;
import com.android.purebilibili.feature.home.HomeViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TimelineLazyListLambda implements Function1 {
    public final int kind;
    public final ArrayList days;

    public TimelineLazyListLambda(ArrayList arrayList, int i) {
        this.kind = i;
        this.days = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ArrayList arrayList = this.days;
        switch (this.kind) {
            case 0:
                // Per-index lookup; an index outside the list throws from ArrayList.get.
                return ((TimelineDay) arrayList.get(((Integer) obj).intValue())).getDate();
            case 1:
                return HomeViewModel.handleTimelineDays(arrayList, (ContinuationRef) obj);
            case 2:
                LazyListScope lazyListScope = (LazyListScope) obj;
                GridItemKeyFunction gridItemKeyFunction = new GridItemKeyFunction(17);
                // Count, key function, content-type function and row renderer all read the same
                // captured list, so each index maps to the same day across them.
                lazyListScope.items(arrayList.size(), new IndexedInvoker(gridItemKeyFunction, arrayList, 9), new ListActionFunction(arrayList, 3), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemRenderer(arrayList, 0)));
                return unitValue;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // CollectionInfo takes rows then columns, so this declares one row with a column
                // per day; seven days give 1 by 7, which accessibility services read as the list's
                // shape.
                SemanticsPropertiesKt.setCollectionInfo(semanticsPropertyReceiver, new CollectionInfo(1, arrayList.size()));
                return unitValue;
        }
    }
}
