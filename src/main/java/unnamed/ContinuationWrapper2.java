/*
 * Holds the resumption state for SuspendingHandler.handle: when resumed, it stores the delivered
 * result and calls handle again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper2 extends ContinuationImpl {
    public final SuspendingHandler owner;
    public int label;
    public Object result;

    public ContinuationWrapper2(SuspendingHandler suspendingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
