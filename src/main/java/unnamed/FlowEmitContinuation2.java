/*
 * Resume frame for SettingsFlowMapper.emit. On resumption it keeps the result, flags label with
 * the sign bit and calls emit again with a null value and this frame, so execution continues
 * inside emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final SettingsFlowMapper flow;
    public Object result;
    public int label;

    public FlowEmitContinuation2(SettingsFlowMapper settingsFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
