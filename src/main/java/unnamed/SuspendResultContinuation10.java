package unnamed;

public final class SuspendResultContinuation10 extends ft1 {
    public final ApiRepository repository;
    public int label;
    public Object result;

    public SuspendResultContinuation10(ApiRepository apiRepository, ft1 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetchFlagged(0L, false, this);
        return fetched == su1.COROUTINE_SUSPENDED ? fetched : new oe6(fetched);
    }
}
