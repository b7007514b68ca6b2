package unnamed;

/**
 * Continuation for ultimateFallback. Setting the sign bit of label marks a resume, so the call
 * continues from its saved state.
 */
public final class ResultContinuation3 extends ft1 {
    public Object result;
    public int label;
    public final SearchRepository repository;

    public ResultContinuation3(SearchRepository repository, ft1 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fallback = this.repository.ultimateFallback(null, null, null, 0, 0, this);
        // The suspension marker is returned as is. Any other result is wrapped in oe6.
        return fallback == su1.COROUTINE_SUSPENDED ? fallback : new oe6(fallback);
    }
}
