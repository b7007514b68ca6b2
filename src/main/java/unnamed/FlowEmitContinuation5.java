/*
 * Resumes SettingsFlowMapper.emit after it suspends: invokeSuspend records the delivered result,
 * marks label as resumed with its sign bit, and calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final SettingsFlowMapper flow;

    public FlowEmitContinuation5(SettingsFlowMapper flow, Continuation $completion) {
        super($completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
