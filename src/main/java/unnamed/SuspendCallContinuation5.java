/*
 * Continuation that calls SearchRepository.load again after a suspension and wraps each result
 * that did not suspend in a CallResult.
 */
package unnamed;

public final class SuspendCallContinuation5 extends CoroutineContinuation {
    public Object result;
    public int label;
    public final SearchRepository repository;

    public SuspendCallContinuation5(SearchRepository searchRepository, CoroutineContinuation continuation) {
        super(continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.load(null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other value,
        // null included, is wrapped in a new CallResult.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new CallResult(value);
    }
}
