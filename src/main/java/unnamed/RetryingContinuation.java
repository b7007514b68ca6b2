/*
 * On resume, stores the incoming value in result and calls AppHelpers.emitSuspending with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryingContinuation extends ContinuationImpl {
    public Object savedInput;
    public Object result;
    public int labelBits;

    public RetryingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        AppHelpers.emitSuspending(null, null, null, this);
        // The return value of that call is dropped, and this method reports suspended every time.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
