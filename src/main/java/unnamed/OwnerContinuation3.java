/*
 * Resumption state for AiSummaryRepo.fetchSummary. invokeSuspend stores the incoming result, sets
 * the sign bit of label, and re-enters fetchSummary with this continuation. A suspension marker is
 * returned as is; any other outcome is wrapped with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiSummaryRepo this$0;

    public OwnerContinuation3(AiSummaryRepo aiSummaryRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aiSummaryRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchSummary(null, null, 0L, 0L, null, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.of(outcome);
    }
}
