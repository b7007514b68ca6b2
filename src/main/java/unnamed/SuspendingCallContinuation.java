/*
 * Continuation state for a suspending fetchFollowers_gIAlu_s call on the repository. Each
 * resumption stores the result, marks the label and calls the function again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliApiRepository this$0;

    public SuspendingCallContinuation(BilibiliApiRepository bilibiliApiRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the called function that it is being resumed with
        // this continuation, not started fresh.
        this.label |= Integer.MIN_VALUE;
        Object fetchFollowers = this.this$0.fetchFollowers_gIAlu_s(0L, this);
        // The suspension marker is passed back unchanged; any other value is wrapped with
        // ResultBox.of.
        return fetchFollowers == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchFollowers : ResultBox.of(fetchFollowers);
    }
}
