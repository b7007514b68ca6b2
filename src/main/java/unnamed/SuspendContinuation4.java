/*
 * Saved state for a suspended ApiRepository.fetchBatch call. On resume it records the result, sets
 * the top bit of label and re-enters fetchBatch with zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository repository;

    public SuspendContinuation4(ApiRepository apiRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        Object outcome;
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        outcome = this.repository.fetchBatch(0L, 0, 0, 0L, this);
        // COROUTINE_SUSPENDED is passed through as is, and any other outcome is wrapped by
        // ResultBox.of.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
