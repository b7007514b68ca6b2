/*
 * A suspend-resume continuation that re-enters ApiClientHolder.fetchToggled with the fixed
 * arguments 0 and false, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostCallContinuation extends ContinuationImpl {
    public final ApiClientHolder host;
    public int label;
    public Object result;

    public HostCallContinuation(ApiClientHolder apiClientHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = apiClientHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object onStreamStabilityCheck = this.host.fetchToggled(0L, false, this);
        // If the call suspends again, the marker is returned unchanged; otherwise the value is
        // boxed through ResultBox.of.
        if (onStreamStabilityCheck == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return onStreamStabilityCheck;
        }
        return ResultBox.of(onStreamStabilityCheck);
    }
}
