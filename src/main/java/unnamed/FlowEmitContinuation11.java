/*
 * Continuation that stores the delivered result and re-enters FlowCollector3.emit when the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowCollector3 this$0;
    public int label;

    public FlowEmitContinuation11(FlowCollector3 $receiver, Continuation<? super FlowEmitContinuation11> $completion) {
        super((Continuation<Object>) (Continuation<?>) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The flagged label lets emit recognise a resumption and restore its state from this
        // object instead of from the value argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
