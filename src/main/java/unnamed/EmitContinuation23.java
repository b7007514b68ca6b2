/*
 * Holds the suspension state of a FlowEmitCollector's emit call; on resumption it stores the
 * incoming result, sets the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation23 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

        public Object result;
        public int label;
        public final FlowEmitCollector collector;

        public EmitContinuation23(FlowEmitCollector collector, Continuation completion) {
            super(completion);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit is left in label for emit to read together with label's lower bits.
            label |= Integer.MIN_VALUE;
            Object emitResult = collector.emit(null, this);
            return emitResult;
        }
    }
