package unnamed;

public final class ResultWrapContinuation extends ft1 {
    public Object result;
    public int label;
    public final wp8 source;
    public ResultWrapContinuation(wp8 source, ft1 continuation) {
        this.source = source;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object received = this.source.p(0, this);
        return received == su1.COROUTINE_SUSPENDED ? received : new oe6(received);
    }
}
