/*
 * Captures every input of a navigation item's placement step so it can run later as a function of
 * a Placeable.PlacementScope. The constructor stores four placeables, one boolean, five floats and
 * four ints. invoke passes all fourteen in constructor order, with the scope last, to
 * NavigationBarKt.o when kind is 0 and to NavigationRailKt.c otherwise. Nothing is computed here;
 * the result is whatever the chosen method returns.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationLayoutPlacement implements Function1 {
    public final Placeable placeable;
    public final boolean enabled;
    public final float offsetX;
    public final Placeable placeable1;
    public final int index1;
    public final float offset1;
    public final float offset2;
    public final Placeable placeable2;
    public final int index2;
    public final float offset3;
    public final Placeable placeable3;
    public final int index3;
    public final float offset4;
    public final int index4;
    /**
     * 0 selects the NavigationBarKt target; any other value selects the NavigationRailKt target.
     */
    public final int kind;

    public NavigationLayoutPlacement(Placeable placeable, boolean enabled, float offsetX, Placeable placeable1, int index1, float offset1, float offset2, Placeable placeable2, int index2, float offset3, Placeable placeable3, int index3, float offset4, int index4, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.placeable1 = placeable1;
        this.index1 = index1;
        this.offset1 = offset1;
        this.offset2 = offset2;
        this.placeable2 = placeable2;
        this.index2 = index2;
        this.offset3 = offset3;
        this.placeable3 = placeable3;
        this.index3 = index3;
        this.offset4 = offset4;
        this.index4 = index4;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            case 0:
                int barIndex = this.index4;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
                // The scope is cast on each call, so an argument that is not a PlacementScope
                // throws ClassCastException before any placement.
                return NavigationBarKt.o(this.placeable, this.enabled, this.offsetX, this.placeable1, this.index1, this.offset1, this.offset2, this.placeable2, this.index2, this.offset3, this.placeable3, this.index3, this.offset4, barIndex, placementScope);
            default:
                int railIndex = this.index4;
                Placeable.PlacementScope railScope = (Placeable.PlacementScope) scopeArg;
                return NavigationRailKt.c(this.placeable, this.enabled, this.offsetX, this.placeable1, this.index1, this.offset1, this.offset2, this.placeable2, this.index2, this.offset3, this.placeable3, this.index3, this.offset4, railIndex, railScope);
        }
    }
}
