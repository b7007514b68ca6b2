/*
 * Zero-argument callback that, on each call, reads the current function from a Compose State and
 * invokes it with the stored int, so the latest function is used.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {

    public final int value;
    public final State stateRef;

    public StateValueCallback(int value, State stateRef) {
        this.value = value;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke() {
        ((Function1) stateRef.getValue()).invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
