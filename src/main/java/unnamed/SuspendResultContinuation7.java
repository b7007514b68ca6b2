/*
 * Resume state for InteractionAnalytics.logLike. On resumption it stores the value, flags label
 * with its sign bit and calls logLike again with itself. The suspension marker is passed back
 * untouched, and any other outcome is wrapped in ResultWrapper before being returned.
 */
package unnamed;

public final class SuspendResultContinuation7 extends SuspendContinuation {
    public String savedText;
    public Object result;
    public int label;
    public final InteractionAnalytics analytics;

    public SuspendResultContinuation7(InteractionAnalytics analytics, SuspendContinuation continuation) {
        super(continuation);
        this.analytics = analytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.analytics.logLike(0L, false, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
