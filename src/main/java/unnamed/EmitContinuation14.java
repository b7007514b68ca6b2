/*
 * Suspension state for SettingsFlow.emit. On resumption it stores the delivered result, sets the
 * sign bit of label and re-enters emit with itself as the continuation. The sign bit is the usual
 * coroutine signal that the call is a resumption, not a fresh start.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlow flow;

    public EmitContinuation14(SettingsFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.flow.emit(null, this);
    }
}
