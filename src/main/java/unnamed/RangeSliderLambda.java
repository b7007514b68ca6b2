/*
 * One Function1 class covering five callbacks over a single RangeSliderState; kind picks the
 * static that receives the state and the argument.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class RangeSliderLambda implements Function1 {
    public final int kind;
    public final RangeSliderState state;

    public RangeSliderLambda(RangeSliderState rangeSliderState, int i) {
        this.kind = i;
        this.state = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Kind 0 expects a Boolean, kinds 1 and 3 an IntSize, and kinds 2 and 4 a SliderRange; an
        // argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return RangeSliderState.a(this.state, (Boolean) p1);
            case 1:
                return SliderKt.c(this.state, (IntSize) p1);
            case 2:
                return SliderKt.t(this.state, (SliderRange) p1);
            case 3:
                return SliderKt.R(this.state, (IntSize) p1);
            // Kind 4 and any value outside 0 to 3.
            default:
                return SliderKt.O(this.state, (SliderRange) p1);
        }
    }
}
