/*
 * Composable content for a dropdown menu's column, invoked with a ColumnScope, the Composer and
 * change flags. Selector values 0 to 4 delegate to five SearchScreenKt menu builders, passing the
 * stored callback and state unchanged. Any other value renders one DropdownMenuItem per
 * VideoSortOrder entry in the body below. Each item is labelled by a MenuItemTextLambda and clicks
 * through a MenuSelectLambda that receives the callback, the order and the state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.purebilibili.data.model.response.VideoSortOrder;
import com.android.purebilibili.feature.search.SearchScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SortMenuLambda implements Function3 {
    // Chooses which menu body this instance renders.
    public final int selector;
    public final Function1 onSelect;
    public final MutableState state;

    /**
     * The selector is the last argument; values outside 0 to 4 pick the sort-order menu.
     */
    public SortMenuLambda(Function1 function1, MutableState mutableState, int i) {
        this.selector = i;
        this.onSelect = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return SearchScreenKt.dropdownMenuItems(this.onSelect, this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SearchScreenKt.filterMenuItems(this.onSelect, this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SearchScreenKt.optionMenuItems(this.onSelect, this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return SearchScreenKt.choiceMenuItems(this.onSelect, this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return SearchScreenKt.selectMenuItems(this.onSelect, this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass() serves as a null check: a null scope throws
                // NullPointerException here.
                columnScope.getClass();
                // The first argument is false only when bit 4 is set and bit 0 clear. For example,
                // 16 or 18 give false, while 0 or 17 give true. Bit 0 is passed separately.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Tracing start and end are paired around the item loop and run only while
                    // tracing is on.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1100929475, intValue, -1, "com.android.purebilibili.feature.space.SpaceContributionVideoToolbarActions.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:2451)");
                    }
                    // One menu item per sort order; the click handler is remembered per order.
                    for (VideoSortOrder videoSortOrder : VideoSortOrder.getEntries()) {
                        ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-2012223943, true, new MenuItemTextLambda(videoSortOrder, 0), composer, 54);
                        // The non-short-circuit | makes both changed() calls run every time,
                        // keeping the composer's slot reads in step; state is not part of this
                        // check.
                        boolean changed = composer.changed(this.onSelect) | composer.changed(videoSortOrder.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new MenuSelectLambda(7, this.onSelect, videoSortOrder, this.state);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(composableLambda, (Function0) rememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, skipToGroupEnd keeps the previously composed items for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
