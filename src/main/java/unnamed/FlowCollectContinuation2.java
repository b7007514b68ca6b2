/*
 * Resumption state for SettingsFlowMapper.emit: on resume it records the result, sets label's sign
 * bit and calls emit again with a null value and this continuation, returning whatever emit
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowMapper this$0;

    public FlowCollectContinuation2(SettingsFlowMapper settingsFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
