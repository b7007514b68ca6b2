/*
 * Holds the arguments of a ListContent call so that Compose can invoke it again later as a
 * two-argument function. It receives the Composer and reruns ListContent with the same items,
 * title, padding, list state, spacing, loading flags and callbacks. Each field is set once in the
 * constructor and read unchanged on every invocation.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final int kind;
    public final List items;
    public final String title;
    public final PaddingValues paddingValues;
    public final LazyListState listState;
    public final float itemSpacing;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean hasMore;
    public final Function0 onLoadMore;
    public final Function1 onItemClick;
    /**
     * Changed flags captured from the original call; invoke sets their lowest bit before passing
     * them through updateChangedFlags.
     */
    public final int changedFlags;

    public LazyListLambda(List list, String str, PaddingValues paddingValues, LazyListState lazyListState, float f, boolean isLoading, boolean isRefreshing, boolean hasMore, Function0 function0, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.items = list;
        this.title = str;
        this.paddingValues = paddingValues;
        this.listState = lazyListState;
        this.itemSpacing = f;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasMore = hasMore;
        this.onLoadMore = function0;
        this.onItemClick = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both kind values lead to the same ListContent call, so kind does not change the output.
        switch (this.kind) {
            case 0: {
                // The second argument is ignored; only the Composer in the first argument is used.
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ListComposables.ListContent(this.items, this.title, this.paddingValues, this.listState, this.itemSpacing, this.isLoading, this.isRefreshing, this.hasMore, this.onLoadMore, this.onItemClick, composer, updateChangedFlags);
                // Returns Unit because the composable call produces no value.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ListComposables.ListContent(this.items, this.title, this.paddingValues, this.listState, this.itemSpacing, this.isLoading, this.isRefreshing, this.hasMore, this.onLoadMore, this.onItemClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
