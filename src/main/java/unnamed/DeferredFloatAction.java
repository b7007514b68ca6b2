/*
 * Defers a float action until invoked, picked by kind: a DrawerKt.e call, a float state write, or
 * reading a float and snapping it to a step.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class DeferredFloatAction implements Function0 {
    public final float value;
    public final Object target;
    public final int kind;

    public DeferredFloatAction(float value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        float value = this.value;
        switch (kind) {
            case 0:
                return DrawerKt.e((DrawerState) target, value);
            case 1:
                ((MutableFloatState) target).setFloatValue(value);
                return kotlin.Unit.INSTANCE;
            default: {
                float coerced = ((Number) ((Function0) ((State) target).getValue()).invoke()).floatValue();
                // A step of zero or less returns the float unrounded; with step 2, 7.4 gives
                // rint(3.7)=4, so 8, and 5.0 gives rint(2.5)=2, so 4, as rint rounds ties to even.
                if (value <= 0.0f) return coerced;

                // Snaps to the nearest multiple of the step
                return (float) Math.rint(coerced / value) * value;
            }
        }
    }
}
