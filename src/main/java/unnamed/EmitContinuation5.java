/*
 * Holds the suspended state of PreferenceFlowMapper.emit. When resumed, it stores the incoming
 * result and calls emit again with a null value and itself, so emit continues from the step
 * recorded in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends ContinuationImpl {
    public final PreferenceFlowMapper flow;
    public Object result;
    public int label;

    public EmitContinuation5(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
