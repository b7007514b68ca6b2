/*
 * Re-runs DynamicPageBody.Content with the fourteen arguments and two flag words captured at
 * construction. When Compose calls it with a Composer and an Integer, it ignores the Integer's
 * value, rebuilds both flag words and passes everything through. The list, selection, loading and
 * paging flags, scroll state, callbacks, padding and modifier are therefore exactly those first
 * given.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionComposable implements Function2 {
    public final List items;
    /**
     * Boxed Long, so it may hold null.
     */
    public final Long selectedId;
    public final boolean isLoading;
    public final LazyListState listState;
    public final Function1 onItemClick;
    public final boolean hasMore;
    public final int itemCount;
    public final Function0 onLoadMore;
    public final Function1 onItemLongClick;
    public final Function1 onItemAction;
    public final Function0 onRefresh;
    public final float topPadding;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;
    /**
     * Content's flags span two ints; changed covers the earlier parameters and changed1 the later
     * ones, which is why both are captured.
     */
    public final int changed1;

    public ListSectionComposable(List items, Long selectedId, boolean isLoading, LazyListState listState, Function1 onItemClick, boolean hasMore, int itemCount, Function0 onLoadMore, Function1 onItemLongClick, Function1 onItemAction, Function0 onRefresh, float topPadding, Function0 onBack, Modifier modifier, int changed, int changed1) {
        this.items = items;
        this.selectedId = selectedId;
        this.isLoading = isLoading;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.hasMore = hasMore;
        this.itemCount = itemCount;
        this.onLoadMore = onLoadMore;
        this.onItemLongClick = onItemLongClick;
        this.onItemAction = onItemAction;
        this.onRefresh = onRefresh;
        this.topPadding = topPadding;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first word gets bit 0 set: with changed 0 and changed1 0, the inputs to
        // updateChangedFlags are 1 and 0.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DynamicPageBody.Content(this.items, this.selectedId, this.isLoading, this.listState, this.onItemClick, this.hasMore, this.itemCount, this.onLoadMore, this.onItemLongClick, this.onItemAction, this.onRefresh, this.topPadding, this.onBack, this.modifier, composer, updatedFlags, updatedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
