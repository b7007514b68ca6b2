/*
 * Holds every argument of a CardKt2.LiveAreaGrid call. When invoked with a Composer and a boxed
 * Integer, it calls that composable again with the same values and recomputed change flags, then
 * returns Unit. Lists, the view model and callbacks are stored as references, so changes made to
 * those objects elsewhere show in the next invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GridSectionRenderer implements Function2 {
    public final List sections;
    public final List items;
    public final List tags;
    public final int selectedIndex;
    public final List banners;
    public final int columns;
    public final boolean loading;
    public final int page;
    public final float spacing;
    public final LiveAreaViewModel viewModel;
    public final Function3 itemContent;
    public final Function1 onSelect;
    public final Function3 headerContent;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    /**
     * In invoke, changed gets bit 0 set before updateChangedFlags, while changed1 is converted
     * without it.
     */
    public final int changed;
    public final int changed1;

    public GridSectionRenderer(List sections, List items, List tags, int selectedIndex, List banners, int columns, boolean loading, int page, float spacing, LiveAreaViewModel viewModel, Function3 itemContent, Function1 onSelect, Function3 headerContent, Function0 onRefresh, Function0 onLoadMore, int changed, int changed1) {
        this.sections = sections;
        this.items = items;
        this.tags = tags;
        this.selectedIndex = selectedIndex;
        this.banners = banners;
        this.columns = columns;
        this.loading = loading;
        this.page = page;
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.headerContent = headerContent;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The parameter order, ending with the composer and the two flag words, must match
        // LiveAreaGrid. Swapping two same-typed lists or callbacks would compile but pass the
        // wrong data.
        CardKt2.LiveAreaGrid(this.sections, this.items, this.tags, this.selectedIndex, this.banners, this.columns, this.loading, this.page, this.spacing, this.viewModel, this.itemContent, this.onSelect, this.headerContent, this.onRefresh, this.onLoadMore, composer, updateChangedFlags, updateChangedFlags1);
        return unitValue;
    }
}
