package unnamed;

public final class OwnerResumeContinuation2 extends ft1 {
    public final Repository repository;
    public Object result;
    public int label;

    public OwnerResumeContinuation2(Repository repository, ft1 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so fetch continues from its
        // saved state.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetch(0, 0L, 0L, this, null);
        // The suspension marker passes through unchanged; any other result is wrapped in oe6.
        return fetched == su1.COROUTINE_SUSPENDED ? fetched : new oe6(fetched);
    }
}
