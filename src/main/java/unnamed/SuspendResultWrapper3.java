/*
 * Continuation used when ErrorMessage.awaitResult suspends. On resumption it stores the value,
 * sets the top bit of label and calls awaitResult again with itself. It returns the suspend marker
 * unchanged and wraps any other outcome through ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper3 extends ContinuationImpl {
    public final ErrorMessage owner;
    public Object result;
    public int label;

    public SuspendResultWrapper3(ErrorMessage errorMessage, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = errorMessage;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.awaitResult(0L, this, null);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.of(outcome);
    }
}
