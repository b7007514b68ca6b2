/*
 * Holds the suspension state of a FlagSettingsCollector's emit call; on resumption it stores the
 * incoming result, sets the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

        public Object result;

        public int label;
        public final FlagSettingsCollector owner;

        public FlowCollectContinuation4(FlagSettingsCollector owner, Continuation continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit is left in label for emit to read together with label's lower bits.
            label |= Integer.MIN_VALUE;
            Object emit = this.owner.emit(null, this);
            return emit;
        }
    }
