/*
 * Adapts two RulerAlignmentKt measure functions to the MeasureScope, Measurable, Constraints shape
 * of a layout lambda, using the RectRulers captured at construction. Kind 0 calls e and every
 * other value calls a.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerAlignmentLambda implements Function3 {
    public final int kind;
    public final RectRulers rulers;

    public RulerAlignmentLambda(RectRulers rectRulers, int i) {
        this.kind = i;
        this.rulers = rectRulers;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        RectRulers rectRulers = this.rulers;
        // All three casts happen before the switch, so arguments of the wrong type fail the same
        // way for either kind.
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        switch (i) {
            case 0:
                return RulerAlignmentKt.e(rectRulers, measureScope, measurable, constraints);
            default:
                return RulerAlignmentKt.a(rectRulers, measureScope, measurable, constraints);
        }
    }
}
