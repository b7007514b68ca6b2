/*
 * One Function1 class covers four sheet callbacks, each bound to a SheetState; kind picks which
 * library function receives the state together with the call's argument.
 */
package unnamed;

import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetStateLambda implements Function1 {
    /**
     * Kinds 0 and 1 expect a Float argument; kind 2 and any other value expect a
     * GraphicsLayerScope, and values outside 0 to 2 all take the last branch.
     */
    public final int kind; // Marker to differentiate between different lambdas
    public final SheetState state;

    public SheetStateLambda(SheetState sheetState, int kind) {
        this.kind = kind;
        this.state = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException at the
        // cast.
        switch (kind) {
            case 0:
                // BottomSheetKt.o(SheetState, Float)
                return BottomSheetKt.o(this.state, (Float) obj);
            case 1:
                // BottomSheetScaffoldKt.n(SheetState, Float)
                return BottomSheetScaffoldKt.n(this.state, (Float) obj);
            case 2:
                // SheetDefaultsKt.c(SheetState, GraphicsLayerScope)
                return SheetDefaultsKt.c(this.state, (GraphicsLayerScope) obj);
            default:
                // SheetDefaultsKt.g(SheetState, GraphicsLayerScope)
                return SheetDefaultsKt.g(this.state, (GraphicsLayerScope) obj);
        }
    }
}
