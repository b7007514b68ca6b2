/*
 * Holds two continuation classes that resume a suspended emit call. Each one keeps the value it
 * resumes with in result, ORs Integer.MIN_VALUE into label to set its sign bit, and calls emit
 * again with a null value and itself as the continuation. It returns whatever that call returns.
 * FlowEmitContinuation serves SettingsFlowMapper, and the variant serves MappedFlowCollector.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowMapper flow;
    public FlowEmitContinuation(SettingsFlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

final class FlowEmitContinuationVariant extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappedFlowCollector collector;

    public FlowEmitContinuationVariant(MappedFlowCollector mappedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
