/*
 * Suspended frame that lets SettingFlowMapper.emit resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingFlowMapper flow;

    public FlowEmitContinuation7(SettingFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.flow = mapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed. emit is then entered again
        // with this frame and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
