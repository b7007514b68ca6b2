/*
 * Builds a LazyColumn's rows from a ListState's options, registering one row per option with a key
 * adapter, a content-type function and a composable row body. The selection, style, enabled and
 * expanded values, the callback and the two MutableStates are captured at construction and passed
 * unchanged to every row through ItemContent.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListContent4 implements Function1 {
    public final ListState asState;
    public final int $selectedIndex;
    public final ListStyle $listStyle;
    public final boolean $enabled;
    public final boolean $expanded;
    public final MutableState $selectedState;
    public final Function1 $onSelect;
    public final MutableState $expandedState;

    public LazyListContent4(ListState listState, int selectedIndex, ListStyle listStyle, boolean enabled, boolean expanded, MutableState selectedState, Function1 onSelect, MutableState expandedState) {
        this.asState = listState;
        this.$selectedIndex = selectedIndex;
        this.$listStyle = listStyle;
        this.$enabled = enabled;
        this.$expanded = expanded;
        this.$selectedState = selectedState;
        this.$onSelect = onSelect;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope $this$LazyColumn = (LazyListScope) obj;
        // getClass() on the receiver fails fast with a NullPointerException when the scope is
        // null.
        $this$LazyColumn.getClass();
        ListState listState = this.asState;
        List options = listState.options;
        GridKeyFactory keyFactory = new GridKeyFactory(0);
        // The row count is options.size(), so an empty option list adds no rows; the same options
        // list feeds the key, type and content lambdas, which keeps each row index matched to its
        // option.
        $this$LazyColumn.items(options.size(), new ItemKeyAdapter(keyFactory, options, 29), new GridContentTypeLambda(options, 15),
                ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                new ItemContent(options, this.$selectedIndex, this.$listStyle, listState, this.$enabled, this.$expanded, this.$selectedState, this.$onSelect, this.$expandedState, 1)));
        return kotlin.Unit.INSTANCE;
    }
}
