/*
 * Adapts three SliderKt functions to a single Function1, each given the captured SliderState.
 * Variants 0 and 1 cast the argument to Float, and any other variant casts it to IntSize. If the
 * argument type does not match the variant, the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SliderCallback implements Function1 {
    public final int variant;
    public final SliderState sliderState;

    public SliderCallback(SliderState sliderState, int variant) {
        this.variant = variant;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SliderKt.H(this.sliderState, (Float) obj);
            case 1:
                return SliderKt.K(this.sliderState, (Float) obj);
            default:
                return SliderKt.Q(this.sliderState, (IntSize) obj);
        }
    }
}
