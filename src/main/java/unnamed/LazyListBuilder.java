/*
 * Content block for a lazy list: applied to a LazyListScope, it adds one item per entry of keys,
 * supplying a key function, a content-type function and a composable item body built from every
 * captured field. The class itself reads only keys and items; every other field is carried through
 * to the item body unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LazyListBuilder implements Function1 {
    /**
     * Its size sets the item count, and it is handed to the key, content-type and item-body
     * builders.
     */
    public final ArrayList keys;
    /**
     * Reaches the list only through the function wrapped by ItemKeyFn and through the item body,
     * never through the item count.
     */
    public final ArrayList items;
    public final float spacing;
    public final DesignSystem selection;
    public final boolean reverse;
    public final boolean showHeader;
    public final int start;
    public final int count;
    public final PagerDragState colors;
    public final Density density;
    public final boolean enabled;
    public final boolean scrollable;
    public final float offset;
    public final Map lookup;
    public final boolean visible;
    public final boolean selectable;
    public final boolean expanded;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final AnimationSpecHolder provider;
    public final MutableFloatState progress;
    public final MutableState state;

    public LazyListBuilder(ArrayList keys, ArrayList items, float spacing, DesignSystem selection, boolean reverse, boolean showHeader, int start, int count, PagerDragState colors, Density density, boolean enabled, boolean scrollable, float offset, Map lookup, boolean visible, boolean selectable, boolean expanded, Function1 onClick, Function1 onLongClick, AnimationSpecHolder provider, MutableFloatState progress, MutableState state) {
        this.keys = keys;
        this.items = items;
        this.spacing = spacing;
        this.selection = selection;
        this.reverse = reverse;
        this.showHeader = showHeader;
        this.start = start;
        this.count = count;
        this.colors = colors;
        this.density = density;
        this.enabled = enabled;
        this.scrollable = scrollable;
        this.offset = offset;
        this.lookup = lookup;
        this.visible = visible;
        this.selectable = selectable;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.provider = provider;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        LazyListScope scope = (LazyListScope) value;
        // Null check on the scope before any item is added.
        scope.getClass();
        ArrayList items = this.items;
        ComposeLambdaDispatcher11 keyFn = new ComposeLambdaDispatcher11(items, 1);
        ArrayList keys = this.keys;
        int size = keys.size();
        ItemKeyFn itemKeyFn = new ItemKeyFn(keyFn, keys, 8);
        ListActionFunction rowActionFunction = new ListActionFunction(keys, 5);
        // The fixed integer keys this composable lambda for Compose, and true requests a tracked
        // lambda; keys is passed to the item body twice.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2039820996, true, new SegmentTabContent(keys, items, spacing, selection, reverse, showHeader, start, count, colors, density, keys, enabled, scrollable, offset, lookup, visible, selectable, expanded, onClick, onLongClick, provider, progress, state));
        // The four arguments are count, key function, content-type function and item content, in
        // LazyListScope.items order; with an empty keys list no items are added.
        scope.items(size, itemKeyFn, rowActionFunction, composableLambda);
        return kotlin.Unit.INSTANCE;
    }
}
