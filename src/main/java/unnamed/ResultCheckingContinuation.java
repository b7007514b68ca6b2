/*
 * Continuation with an explicit coroutine context. On resume it rethrows the exception of a failed
 * result and otherwise returns the resumed value unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends ContinuationImpl {
    public ResultCheckingContinuation(CoroutineContext context, Continuation continuation) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        kotlin.ResultKt.throwOnFailure(output);
        return output;
    }
}
