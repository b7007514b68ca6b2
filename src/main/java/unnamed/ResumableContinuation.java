/*
 * Continuation frame for a suspending DelayHelper.await call. On resumption it records the result,
 * sets the sign bit of label and calls await again, passing itself. It returns COROUTINE_SUSPENDED
 * unchanged and wraps any other outcome in a ResultWrapper.
 */
package unnamed;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DelayHelper owner;

    public ResumableContinuation(DelayHelper delayHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = delayHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.await(null, 0L, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
