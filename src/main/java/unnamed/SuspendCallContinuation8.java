/*
 * Continuation that resumes AiSummaryRepo.requestSummary: it stores the result, sets the sign bit
 * of label and calls requestSummary again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiSummaryRepo owner;

    public SuspendCallContinuation8(final AiSummaryRepo aiSummaryRepo, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiSummaryRepo;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.requestSummary(null, 0L, 0L, null, null, this);
        // A suspension marker is passed back as is; any other outcome is wrapped by ResultBox.of.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.of(outcome);
    }
}
