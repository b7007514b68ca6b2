package unnamed;

public final class SuspendContinuation4 extends ft1 {
    public Object result;
    public int label;
    public final ApiRepository repository;

    public SuspendContinuation4(ApiRepository apiRepository, ft1 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        Object outcome;
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        outcome = this.repository.fetchBatch(0L, 0, 0, 0L, this);
        return outcome == su1.COROUTINE_SUSPENDED ? outcome : new oe6(outcome);
    }
}
