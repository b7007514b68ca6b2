/*
 * Continuation frame for Repository.load. On resume it stores the result, sets the sign bit of
 * label and calls load again with this frame, and the set bit lets load tell a resumption from a
 * first call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Repository owner;

    public SuspendCallContinuation2(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object suspendResult = this.owner.load(0L, 0L, false, this);
        // The suspend marker is passed straight up to the caller, and any other value is wrapped
        // with ResultBox.of.
        if (suspendResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspendResult;
        }
        return ResultBox.of(suspendResult);
    }
}
