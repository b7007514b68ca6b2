/*
 * A placement block that passes stored RectRulers, a width, a height and a Measurable, together
 * with the PlacementScope it runs in, to one of two RulerAlignmentKt functions chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerPlacement implements Function1 {
    public final int kind;
    public final RectRulers rulers;
    public final int width;
    public final int height;
    public final Measurable measurable;

    /**
     * Constructor order is rulers, width, height, measurable, kind, so kind comes last although it
     * is stored first.
     */
    public RulerPlacement(RectRulers rectRulers, int i, int i2, Measurable measurable, int i3) {
        this.kind = i3;
        this.rulers = rectRulers;
        this.width = i;
        this.height = i2;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls RulerAlignmentKt.c, and every other kind calls RulerAlignmentKt.b; both
        // return the callee's result directly.
        switch (this.kind) {
            case 0:
                return RulerAlignmentKt.c(this.rulers, this.width, this.height, this.measurable, (Placeable.PlacementScope) obj);
            default:
                return RulerAlignmentKt.b(this.rulers, this.width, this.height, this.measurable, (Placeable.PlacementScope) obj);
        }
    }
}
