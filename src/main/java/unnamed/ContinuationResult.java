package unnamed;

public final class ContinuationResult extends ft1 {

    public final AiSummaryRepo owner;
    public Object result;
    public int label;

    public ContinuationResult(AiSummaryRepo repo, ft1 continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // the sign bit marks this call as a resumption
        this.label = i | 0x80000000;
        Object result2 = this.owner.fetchSummary(0, this, null);
        if (result2 == su1.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new oe6(result2);
    }
}
