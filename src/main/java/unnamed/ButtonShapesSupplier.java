/*
 * Supplies one of two shape values from a ButtonShapes object, chosen by a fixed selector: zero
 * picks one accessor and any other value picks the other.
 */
package unnamed;

import androidx.compose.material3.ButtonShapes;

import kotlin.jvm.functions.Function0;

public final class ButtonShapesSupplier implements Function0 {
    public final int which;
    public final ButtonShapes shapes;

    public ButtonShapesSupplier(ButtonShapes buttonShapes, int i) {
        this.which = i;
        this.shapes = buttonShapes;
    }

    @Override
    public final Object invoke() {
        if (this.which != 0) {
            return ButtonShapes.a(this.shapes);
        }
        return ButtonShapes.b(this.shapes);
    }
}
