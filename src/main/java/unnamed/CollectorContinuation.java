package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public final MappingCollector mapper;
    public int label;
    public Object result;

    public CollectorContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.mapper = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption. emit is then re-entered with a null value, and its
        // result, possibly the suspension marker, is returned directly.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
