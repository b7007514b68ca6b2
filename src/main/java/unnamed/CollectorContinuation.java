/*
 * Defines two continuations for suspending emit calls: one resumes a MappingCollector and the
 * other a SettingsFlow. Each stores the value it is resumed with, sets the top bit of label, and
 * calls emit again with itself, following the usual Kotlin suspend state-machine pattern.
 */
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
        // The sign bit is ORed in so that the lower bits, which record the suspension point,
        // survive while the call is marked as a resume.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value; the value delivered on resume travels in result.
        return this.mapper.emit(null, this);
    }
}

final class CollectorContinuationVariant extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlow this$0;

    public CollectorContinuationVariant(SettingsFlow indexedCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
