/*
 * Captures every argument of one androidNativeUnderlinedSegmentedControl call, together with its
 * changed and default bitmasks. When Compose re-invokes it with a Composer and an Integer, it
 * replays that call. This is the shape of a recompose-scope restart lambda: the constructor
 * freezes the arguments and invoke repeats the call with refreshed flags, so the control can be
 * redrawn without its parent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWithFlags implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelect;
    public final Modifier modifier;
    public final boolean enabled;
    public final Dp elevation;
    public final float strokeWidth;
    public final long backgroundColorValue;
    public final Color contentColor;
    public final Color borderColor;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    /**
     * changedFlags and changedFlags2 are the two per-parameter change masks of the original call,
     * which needs more than one int for its parameters; defaultFlags marks which parameters took
     * their defaults.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ComposableCallWithFlags(List list, int i, Function1 function1, Modifier modifier, boolean z, Dp dp, float f, long j, Color color, Color color2, Function0 function0, Function1 function12, int i2, int i3, int i4) {
        this.items = list;
        this.selectedIndex = i;
        this.onItemSelect = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.elevation = dp;
        this.strokeWidth = f;
        this.backgroundColorValue = j;
        this.contentColor = color;
        this.borderColor = color2;
        this.onDismiss = function0;
        this.onValueChange = function12;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // Setting bit 0 of the first mask marks the replay as a forced recomposition, so the body
        // runs even when no argument looks changed; both masks then go through updateChangedFlags
        // before reuse.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask gets no forced bit, because the forced marker sits only in the first
        // mask.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        BottomBarLiquidSegmentedControlKt.androidNativeUnderlinedSegmentedControl(this.items, this.selectedIndex, this.onItemSelect, this.modifier, this.enabled, this.elevation, this.strokeWidth, this.backgroundColorValue, this.contentColor, this.borderColor, this.onDismiss, this.onValueChange, (Composer) p1, $changed, $changed1, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
