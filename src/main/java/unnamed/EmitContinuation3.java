/*
 * Resumption state for a suspended SettingsFlow.emit call. invokeSuspend stores the resumed
 * result, sets the top bit of label, then calls emit again with a null value and this
 * continuation, returning emit's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public final SettingsFlow flow;
    public int label;
    public Object result;

    public EmitContinuation3(SettingsFlow settingsFlow, Continuation continuation) {
        super(continuation);
        this.flow = settingsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
