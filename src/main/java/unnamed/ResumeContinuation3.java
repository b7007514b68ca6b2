/*
 * Continuation frame for AiSummaryRepo.fetchSummary. On resume it stores the delivered value and
 * re-enters fetchSummary with itself as the continuation. The other arguments are zeros and null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiSummaryRepo owner;

    public ResumeContinuation3(AiSummaryRepo owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object outcome;
        this.result = value;
        // Flag the call as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        outcome = this.owner.fetchSummary(0, 0L, 0L, this, null);
        // The suspension marker is passed up untouched. Any other outcome is wrapped by
        // ResultBox.of.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
