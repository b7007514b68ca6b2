/*
 * Keeps the target collector's emit call resumable, carrying a collector, a value, a result and
 * step state across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public FlowStateCollector upstream;
    public Object value;
    public Object result;
    public int state;
    public final FlowStateCollector target;

    public FlowEmitContinuation3(FlowStateCollector flowStateCollector, Continuation continuation) {
        super(continuation);
        this.target = flowStateCollector;
    }

    /**
     * Stores the resumed result and sets state's sign bit as a resumption marker before calling
     * emit again with a null value and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
