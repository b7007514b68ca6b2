/*
 * Continuation for SinkCollector.emit: once resumed it saves the result and calls emit again with
 * a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public final SinkCollector collector;
    public int label;

    public FlowEmitContinuation8(SinkCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Nothing is boxed here: emit's return, including the suspension marker, goes back
        // unchanged.
        return this.collector.emit(null, this);
    }
}
