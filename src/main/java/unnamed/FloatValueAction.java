/*
 * Callback that reports the current value of a MutableFloatState to onChange and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatValueAction implements Function0 {
    public final int mode;
    public final Function1 onChange;
    public final MutableFloatState floatState;

    public FloatValueAction(Function1 onChange, MutableFloatState floatState, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke() {
        FloatState state = this.floatState;
        // Every mode, including any value other than 0 and 1, boxes the state's float and passes
        // it to onChange; the value is read at call time, not at construction.
        switch (this.mode) {
            case 0:
                this.onChange.invoke(Float.valueOf(state.getFloatValue()));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onChange.invoke(Float.valueOf(state.getFloatValue()));
                return kotlin.Unit.INSTANCE;
            default:
                this.onChange.invoke(Float.valueOf(state.getFloatValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
