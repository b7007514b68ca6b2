/*
 * Placement callback that places stored placeables at stored offsets within a PlacementScope,
 * using one of two OverflowMeasurePolicy helpers selected by classId.
 */
package unnamed;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverflowPlacementLambda implements Function1 {
    public final int classId;
    public final ArrayList placeables;
    public final List offsets;

    /**
     * The second list is stored as offsets; both lists are held by reference, not copied.
     */
    public OverflowPlacementLambda(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.classId = i;
        this.placeables = arrayList;
        this.offsets = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 uses helper a, and any other value uses helper b.
        switch (this.classId) {
            case 0:
                return OverflowMeasurePolicy.a(this.placeables, this.offsets, (Placeable.PlacementScope) obj);
            default:
                return OverflowMeasurePolicy.b(this.placeables, this.offsets, (Placeable.PlacementScope) obj);
        }
    }
}
