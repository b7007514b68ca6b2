/*
 * Continuation for PreferenceFlowMapper.emit: each resume stores the result, ORs Integer.MIN_VALUE
 * into label (label 1 becomes 0x80000001) and calls emit again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceFlowContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper flow;
    public int label;
    public Object result;

    public PreferenceFlowContinuation(PreferenceFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
