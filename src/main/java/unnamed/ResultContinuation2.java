/*
 * Continuation frame for ApiClient.call: on resume it stores the result and re-enters call with
 * itself, boxing any result that did not suspend in ResultBox.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResultContinuation2(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that call is resuming from this frame.
        this.label |= Integer.MIN_VALUE;
        Object j = this.this$0.call(null, this);
        return j == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? j : ResultBox.of(j);
    }
}
