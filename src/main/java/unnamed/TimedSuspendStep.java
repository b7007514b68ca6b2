package unnamed;

public final class TimedSuspendStep extends ft1 {
    public final AiSummaryRepo owner;
    public Object result;
    public int label;

    public TimedSuspendStep(AiSummaryRepo aiSummaryRepo, ft1 continuationImpl) {
        super(continuationImpl);
        this.owner = aiSummaryRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so loadSummary continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSummary(0L, this, null);
    }
}
