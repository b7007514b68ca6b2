/*
 * Continuation frame for ApiClient.fetchPage. On resume it records the result, marks itself as
 * resumed through the sign bit of label, and calls fetchPage again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSourceCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient source;

    public SuspendSourceCall(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.fetchPage(0L, 0, false, this);
        // The suspension marker is passed straight up, and any other value is wrapped with
        // ResultBox.of.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.of(value);
    }
}
