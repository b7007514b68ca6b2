/*
 * Continuation for InteractionAnalytics.syncState: once resumed it stores the result and calls
 * syncState again with zero, false, null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFetchContinuation extends ContinuationImpl {
    public Object result;
    public final InteractionAnalytics source;
    public int state;

    public SuspendFetchContinuation(InteractionAnalytics analytics, ContinuationImpl continuation) {
        super(continuation);
        this.source = analytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        obj = this.source.syncState(0L, false, null, this);
        // A finished value is wrapped with ResultBox.of, while the suspension marker is returned
        // as it is.
        return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.of(obj);
    }
}
