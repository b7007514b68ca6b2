/*
 * Holds the suspended state of a SettingsFlow.emit call, and invokeSuspend stores the resumed
 * result and passes this object back into emit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation21 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsFlow flow;

    public EmitContinuation21(SettingsFlow collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label and keeps its lower bits before emit runs again.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
