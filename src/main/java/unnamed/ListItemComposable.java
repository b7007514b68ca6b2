/*
 * Restart lambda for TabRowComposables.TabRow. It captures the items, column count, click handler,
 * modifier, state, four paddings, corner radius and alignment. It replays the call with them
 * whenever Compose invokes it with a Composer. All fields are final, so every replay uses the
 * values of the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable implements Function2 {
    public final ArrayList items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final TabRowState state;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final float cornerRadius;
    public final Alignment alignment;
    public final int changedFlags;
    public final int defaultFlags;
    public final int columns;

    /**
     * The column count comes second, straight after the list, matching the TabRow argument order
     * used in invoke.
     */
    public ListItemComposable(ArrayList arrayList, int i, Function1 function1, Modifier modifier, TabRowState tabRowState, float f, float f2, float f3, float f4, float f5, Alignment alignment, int i2, int i3) {
        this.items = arrayList;
        this.columns = i;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.state = tabRowState;
        this.paddingStart = f;
        this.paddingTop = f2;
        this.paddingEnd = f3;
        this.paddingBottom = f4;
        this.cornerRadius = f5;
        this.alignment = alignment;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before conversion, so 4 becomes 5. defaultFlags
        // is converted unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        TabRowComposables.TabRow(this.items, this.columns, this.onItemClick, this.modifier, this.state, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.cornerRadius, this.alignment, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
