/*
 * Resumes a suspended fetchPage call on the captured CodecUtil: once resumed it stores the result
 * and calls fetchPage again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public final CodecUtil flow;
    public int label;

    public FlowCollectContinuation3(CodecUtil flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        Object fetchPage = this.flow.fetchPage(0, 0L, this);
        // Only a finished value is wrapped in ResultBox, so the caller can tell suspension apart
        // from a real result.
        return fetchPage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPage : ResultBox.of(fetchPage);
    }
}
