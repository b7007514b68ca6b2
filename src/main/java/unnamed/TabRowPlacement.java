/*
 * Placement step for a tab row: it holds the values gathered during measuring and, when invoked
 * with a Placeable.PlacementScope, hands them all together with that scope to TabRowKt.p. The
 * lists and the IntRef are kept by reference, so p sees their contents as they are at placement
 * time, not as they were when this object was built.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowPlacement implements Function1 {
    public final ArrayList tabs;
    public final SubcomposeMeasureScope scope;
    public final Function2 content;
    /**
     * A holder for one mutable int; because the holder is passed rather than its value, an update
     * made through any reference is visible to all of them.
     */
    public final kotlin.jvm.internal.Ref.IntRef tabRowState;
    public final Constraints constraints;
    public final int selectedIndex;
    public final Function3 tabContent;
    public final ArrayList measurables;
    public final int tabCount;

    public TabRowPlacement(
            ArrayList tabs,
            SubcomposeMeasureScope scope,
            Function2 content,
            kotlin.jvm.internal.Ref.IntRef tabRowState,
            Constraints constraints,
            int selectedIndex,
            Function3 tabContent,
            ArrayList measurables,
            int tabCount) {
        this.tabs = tabs;
        this.scope = scope;
        this.content = content;
        this.tabRowState = tabRowState;
        this.constraints = constraints;
        this.selectedIndex = selectedIndex;
        this.tabContent = tabContent;
        this.measurables = measurables;
        this.tabCount = tabCount;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        int tabCount = this.tabCount;
        // The argument must be a Placeable.PlacementScope; anything else throws
        // ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeObj;
        return TabRowKt.p(tabs, scope, content, this.tabRowState, constraints, selectedIndex, tabContent,
                measurables, tabCount, placementScope);
    }
}
