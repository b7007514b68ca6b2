/*
 * Resumes a suspended ApiClient.execute call: it stores the value it was resumed with, then calls
 * execute(0L, this) again, passing itself so execute can read result and label back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient client;

    public DelayContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this continuation as being resumed.
        this.label |= 0x80000000;
        Object execute = this.client.execute(0L, this);
        if (execute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        // Only a finished value reaches this line; the suspension marker is returned unwrapped
        // above, so ResultBox.of never sees it.
        return ResultBox.of(execute);
    }
}
