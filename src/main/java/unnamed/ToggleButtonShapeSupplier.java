/*
 * A Function0 that fetches one of three values from a ToggleButtonShapes through its static a, b
 * or c accessor: kind 0 calls a, kind 1 calls b and any other kind calls c.
 */
package unnamed;

import androidx.compose.material3.ToggleButtonShapes;

import kotlin.jvm.functions.Function0;

public final class ToggleButtonShapeSupplier implements Function0 {
    public final int kind;
    public final ToggleButtonShapes shapes;

    public ToggleButtonShapeSupplier(ToggleButtonShapes toggleButtonShapes, int i) {
        this.kind = i;
        this.shapes = toggleButtonShapes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ToggleButtonShapes toggleButtonShapes = this.shapes;
        // Nothing is cached, so each invoke calls the accessor again.
        switch (i) {
            case 0:
                return ToggleButtonShapes.a(toggleButtonShapes);
            case 1:
                return ToggleButtonShapes.b(toggleButtonShapes);
            default:
                return ToggleButtonShapes.c(toggleButtonShapes);
        }
    }
}
