/*
 * Captures the arguments of a PagesSelectorKt.PagesGrid call and replays them whenever it is
 * invoked with a Composer, turning the stored change-flag words into the flags for that call. The
 * kind field picks a switch branch, but both branches make the same call with the same fields, so
 * every kind value gives the same result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    /**
     * Picks the switch branch in invoke; it is set from the last constructor parameter even though
     * it is assigned first.
     */
    public final int kind;
    public final List items;
    public final List labels;
    public final int firstIndex;
    public final int secondIndex;
    public final Integer selectedIndex;
    public final int count;
    public final int style;
    public final String title;
    public final Function1 onClick;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Packed change bits for PagesGrid's parameters, split over two words; only this first word
     * gets bit 0 set before use.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public ItemListLambda(List items, List labels, int firstIndex, int secondIndex, Integer selectedIndex, int count, int style, String title, Function1 onClick, boolean enabled, Modifier modifier, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.items = items;
        this.labels = labels;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.style = style;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Throws NullPointerException if the second argument is null; it is not used in
                // any other way.
                p2.getClass();
                // OR-ing 1 sets the force bit on the first word only; the Composer goes between
                // modifier and the two flag words, following PagesGrid's parameter order.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                PagesSelectorKt.PagesGrid(this.items, this.labels, this.firstIndex, this.secondIndex, this.selectedIndex, this.count, this.style, this.title, this.onClick, this.enabled, this.modifier, composer, updateChangedFlags, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                p2.getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                PagesSelectorKt.PagesGrid(this.items, this.labels, this.firstIndex, this.secondIndex, this.selectedIndex, this.count, this.style, this.title, this.onClick, this.enabled, this.modifier, composer2, updateChangedFlags3, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
