/*
 * Continuation that holds the locals of a suspended collect on flow in its public fields between
 * resumptions, and re-enters that collect when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public CollectableState source;
    public FlowValueCollector collector;
    public CollectorSlot holder;
    public CollectorJob job;
    public Object value;
    public Object input;
    public int labelBits;
    public final CollectableState flow;

    public CollectingContinuation(CollectableState flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The top bit of labelBits is set before re-entering collect, which gets this same object
        // back as its continuation.
        this.labelBits |= 0x80000000;
        // This reports whatever collect returns, suspension or a completed result.
        return this.flow.collect(null, this);
    }
}
