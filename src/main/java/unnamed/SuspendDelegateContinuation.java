/*
 * Continuation object for AiSummaryRepo.fetchSummary. On resume it stores the incoming result,
 * sets the top bit of label, and calls fetchSummary(0, this) again with itself, so fetchSummary
 * receives this object's stored result and flagged label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendDelegateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final AiSummaryRepo this$0;

    public SuspendDelegateContinuation(AiSummaryRepo aiSummaryRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aiSummaryRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.fetchSummary(0, this);
        // A suspension marker passes through unchanged. Any other result is wrapped in Result.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        } else {
            return ResultBox.of(object);
        }
    }
}
