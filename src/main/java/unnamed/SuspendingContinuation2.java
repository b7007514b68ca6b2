/*
 * Resumes a suspended searchVideos_0E7RQCE call on its SearchRepository, storing the resumed
 * result and re-entering with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository this$0;

    public SuspendingContinuation2(SearchRepository searchRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the rest, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objSearchVideos = this.this$0.searchVideos_0E7RQCE(0, null, this);
        // A suspension marker passes through; any other result is wrapped by ResultBox.of.
        return objSearchVideos == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objSearchVideos : ResultBox.of(objSearchVideos);
    }
}
