/*
 * Resumption state for a suspended ApiHolder.fetch call. On resume it stores the incoming result,
 * marks label, and calls fetch again with placeholder arguments and itself, then wraps any outcome
 * that is not the suspension marker in ResultBox.
 */
package unnamed;

public final class DelegatingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiHolder source;

    public DelegatingContinuation2(ApiHolder source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit sets only the top bit and leaves the other label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.source.fetch(0L, 0, 0L, 0L, 0, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
