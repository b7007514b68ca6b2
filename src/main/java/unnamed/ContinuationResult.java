/*
 * Carries the resume state of AiSummaryRepo.fetchSummary. invokeSuspend records the delivered
 * result, marks label, and re-enters fetchSummary with itself as the continuation. It passes the
 * suspend marker straight up, or wraps a finished value with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationResult extends ContinuationImpl {

    public final AiSummaryRepo owner;
    public Object result;
    public int label;

    public ContinuationResult(AiSummaryRepo repo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // the sign bit marks this call as a resumption
        this.label = i | 0x80000000;
        Object result2 = this.owner.fetchSummary(0, this, null);
        if (result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return ResultBox.of(result2);
    }
}
