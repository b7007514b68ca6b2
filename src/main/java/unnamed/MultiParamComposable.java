/*
 * Restart lambda for BottomBarLiquidSegmentedControl. It captures every argument of one call along
 * with the changed and default bitmasks. invoke replays that same call with the Composer it
 * receives as its first argument. The second argument is ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiParamComposable implements Function2 {
    /**
     * Forwarded unchanged, like the column count, sizes, colors, flags and callbacks below, in the
     * same order the control takes them.
     */
    public final List $items;
    public final int $columns;
    public final float $itemWidth;
    public final float $itemHeight;
    public final float $spacing;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final boolean $enabled;
    public final long $backgroundColor;
    public final float $elevation;
    public final Function1 $onSelect;
    public final boolean $showBadge;
    public final Function1 $onLongPress;
    public final boolean $visible;
    public final boolean $expanded;
    public final Modifier $modifier;
    /**
     * Bitmasks captured from the original call and handed back to it on replay.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public MultiParamComposable(List list, int i, float f, float f2, float f3, long j, long j2, boolean z, long j3, float f4, Function1 function1, boolean z2, Function1 function12, boolean z3, boolean z4, Modifier modifier, int i2, int i3, int i4) {
        this.$items = list;
        this.$columns = i;
        this.$itemWidth = f;
        this.$itemHeight = f2;
        this.$spacing = f3;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$enabled = z;
        this.$backgroundColor = j3;
        this.$elevation = f4;
        this.$onSelect = function1;
        this.$showBadge = z2;
        this.$onLongPress = function12;
        this.$visible = z3;
        this.$expanded = z4;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets its lowest bit set before updateChangedFlags; the second is
        // normalized as is, and $$default is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int i = this.$$default;
        BottomBarLiquidSegmentedControlKt.BottomBarLiquidSegmentedControl(this.$items, this.$columns, this.$itemWidth, this.$itemHeight, this.$spacing, this.$selectedColor, this.$unselectedColor, this.$enabled, this.$backgroundColor, this.$elevation, this.$onSelect, this.$showBadge, this.$onLongPress, this.$visible, this.$expanded, this.$modifier, composer, updateChangedFlags, updateChangedFlags2, i);
        return kotlin.Unit.INSTANCE;
    }
}
