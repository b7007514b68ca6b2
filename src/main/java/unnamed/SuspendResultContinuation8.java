package unnamed;

public final class SuspendResultContinuation8 extends ft1 {
    public final SearchRepository owner;
    public int label;
    public Object result;

    public SuspendResultContinuation8(SearchRepository owner, ft1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so searchArticles continues from the
        // saved label.
        label |= Integer.MIN_VALUE;
        Object articles = owner.searchArticles(0, this, null);
        // The suspension marker is returned as is. Any other result is wrapped.
        return articles == su1.COROUTINE_SUSPENDED ? articles : new oe6(articles);
    }
}
