/*
 * Continuation for SinkCollector.emit: invokeSuspend records the resumed result, sets the sign bit
 * of label and calls emit again with a null value and itself; L$0 holds a collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation28 extends SuspendContinuation {
    public SinkCollector L$0;
    public int label;
    public Object result;
    public final /* synthetic */ SinkCollector this$0;

    public EmitContinuation28(SinkCollector sinkCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sinkCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
