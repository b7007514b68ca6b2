package unnamed;

public final class SuspendingFetch extends ft1 {
    public Object result;
    public int label;
    public final ApiHolder this$0;

    public SuspendingFetch(ApiHolder apiHolder, ft1 continuation) {
        super(continuation);
        this.this$0 = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this continuation to load. The result is
        // wrapped in oe6 unless load suspended.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.this$0.load(0L, 0L, this);
        return loaded == su1.COROUTINE_SUSPENDED ? loaded : new oe6(loaded);
    }
}
