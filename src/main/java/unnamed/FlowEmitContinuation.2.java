package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappedFlowCollector collector;

    public FlowEmitContinuation(MappedFlowCollector mappedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for emit to read.
        this.result = obj;
        // Setting the sign bit marks this as a resume, so emit continues from its saved label. The
        // null value is unused.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
