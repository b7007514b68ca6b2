/*
 * Continuation frame for ApiClient.fetch. On resume it records the result, marks itself as resumed
 * through the sign bit of label, and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRepositoryCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient source;

    public SuspendRepositoryCall(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.fetch(0L, false, this);
        // The suspension marker is passed straight up, and any other value is wrapped with
        // ResultBox.of.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.of(value);
    }
}
