/*
 * Placement step of a tab row layout. It captures what the measure pass produced: the tabs list,
 * the measure scope, the tab content, the selected index, the tab constraints, the tab count, the
 * indicator, the width list and the row height. When the layout places its children, it forwards
 * all of them with the placement scope to one TabRowKt helper.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowPlacementLambda implements Function1 {
    public final ArrayList $tabs;
    public final SubcomposeMeasureScope $this_SubcomposeLayout;
    public final Function2 $tabContent;
    public final int $realSelectedTabIndex;
    public final Constraints $tabConstraints;
    public final int $tabsCount;
    public final Function3 $indicator;
    public final ArrayList $tabRowWidth;
    public final int $tabRowHeight;

    public TabRowPlacementLambda(ArrayList arrayList, SubcomposeMeasureScope subcomposeMeasureScope, Function2 function2, int i, Constraints constraints, int i2, Function3 function3, ArrayList arrayList2, int i3) {
        this.$tabs = arrayList;
        this.$this_SubcomposeLayout = subcomposeMeasureScope;
        this.$tabContent = function2;
        this.$realSelectedTabIndex = i;
        this.$tabConstraints = constraints;
        this.$tabsCount = i2;
        this.$indicator = function3;
        this.$tabRowWidth = arrayList2;
        this.$tabRowHeight = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The captured values are fixed at construction, so placement uses exactly what this
        // measure pass computed; the helper's result is returned unchanged.
        return TabRowKt.f(this.$tabs, this.$this_SubcomposeLayout, this.$tabContent, this.$realSelectedTabIndex, this.$tabConstraints, this.$tabsCount, this.$indicator, this.$tabRowWidth, this.$tabRowHeight, placementScope);
    }
}
