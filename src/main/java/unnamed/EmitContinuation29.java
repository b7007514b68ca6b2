/*
 * Resumption frame for FlowStateCollector.emit: it stores the resumed result and sets the sign bit
 * of label, so emit knows to continue from this frame rather than start anew.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation29 extends CoroutineFrame {
    public Object result;
    public int label;
    public final FlowStateCollector flow;

    public EmitContinuation29(FlowStateCollector flowStateCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowStateCollector;
    }

    @Override // unnamed.CoroutineFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
