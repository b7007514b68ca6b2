/*
 * Fills a lazy grid with one cell per element of a list. invoke receives the LazyGridScope and
 * registers the list's size along with key, span and content-type lambdas built over that same
 * list. It also registers a composable item lambda that receives the list and the stored callbacks
 * and settings. The builder holds nothing beyond its constructor arguments, so each call registers
 * whatever the list contains at that moment.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LazyGridContentBuilder implements Function1 {
    public final List items;
    public final Function1 onClick;
    public final boolean showHeader;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    public final kotlin.jvm.functions.Function4 colors;
    public final CardStyle shape;
    public final FeedSpacing textStyle;
    public final Function1 onSelectionChange;
    public final boolean showDivider;
    public final DensityLevel padding;
    public final boolean showBadge;
    public final Function1 onItemBind;
    public final Function1 itemKeyFactory;
    public final int columnCount;
    public final Function1 spanProvider;
    public final Function1 contentTypeProvider;
    public final Function1 placeholderProvider;
    public final FilterState arrangement;
    public final boolean enabled;
    public final Set selectedKeys;

    /**
     * Parameters do not follow field order. The Function4 goes to colors, the CardStyle to shape,
     * the FeedSpacing to textStyle and the DensityLevel to padding. Everything is stored as given,
     * with no null checks.
     */
    public LazyGridContentBuilder(List list, Function1 function1, int i, Function1 function12, Function1 function13, Function1 function14, FilterState filterState, boolean z, Set set, Function1 function15, boolean z2, Function1 function16, Function1 function17, kotlin.jvm.functions.Function4 itemContentFunction, CardStyle cardStyle, FeedSpacing feedSpacing, Function1 function18, boolean z3, DensityLevel densityLevel, boolean z4, Function1 function19) {
        this.items = list;
        this.itemKeyFactory = function1;
        this.columnCount = i;
        this.spanProvider = function12;
        this.contentTypeProvider = function13;
        this.placeholderProvider = function14;
        this.arrangement = filterState;
        this.enabled = z;
        this.selectedKeys = set;
        this.onClick = function15;
        this.showHeader = z2;
        this.onLongClick = function16;
        this.onDismiss = function17;
        this.colors = itemContentFunction;
        this.shape = cardStyle;
        this.textStyle = feedSpacing;
        this.onSelectionChange = function18;
        this.showDivider = z3;
        this.padding = densityLevel;
        this.showBadge = z4;
        this.onItemBind = function19;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        // A null scope throws NullPointerException before anything is registered.
        lazyGridScope.getClass();
        CacheOptions cacheOptions = new CacheOptions(this.itemKeyFactory, 1);
        ComposeSlotLambda32 composeSlotLambda32 = new ComposeSlotLambda32(this.columnCount, 0);
        // Read once per call. The grid then passes indices 0 to size-1 to the providers, and each
        // provider indexes the same list.
        int size = this.items.size();
        // In the argument order of LazyGridScope.items, these three objects fill the key, span and
        // content-type slots. The span lambda wraps columnCount.
        ItemKeyProvider itemKeyProvider = new ItemKeyProvider(cacheOptions, this.items, 27);
        ItemContentTypeProvider itemContentTypeProvider = new ItemContentTypeProvider(composeSlotLambda32, this.items, 0);
        ItemTypeProvider itemTypeProvider = new ItemTypeProvider(this.items, 29);
        // The item lambda is created with a fixed group key and tracking enabled. It receives the
        // list and every stored setting except columnCount, which only the span lambda uses.
        lazyGridScope.items(size, itemKeyProvider, itemContentTypeProvider, itemTypeProvider, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new GridItemContent(this.items, this.itemKeyFactory, this.spanProvider, this.contentTypeProvider, this.placeholderProvider, this.arrangement, this.enabled, this.selectedKeys, this.onClick, this.showHeader, this.onLongClick, this.onDismiss, this.colors, this.shape, this.textStyle, this.onSelectionChange, this.showDivider, this.padding, this.showBadge, this.onItemBind)));
        return kotlin.Unit.INSTANCE;
    }
}
