/*
 * Continuation for Preconditions.withLock that keeps a LockTarget, a Function1 and two booleans in
 * its L$ and Z$ fields. On resume it stores the result, sets label's sign bit and re-enters
 * withLock with itself, returning that value without wrapping.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    /**
     * These four fields keep the lock target, the function and two flags while the call is
     * suspended.
     */
    public LockTarget L$0;
    public Function1 L$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;

    public SuspendFunctionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Preconditions.withLock(null, false, false, null, this);
    }
}
