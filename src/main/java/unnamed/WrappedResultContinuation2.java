package unnamed;

public final class WrappedResultContinuation2 extends ft1 {
    public Object result;
    public int label;
    public final UriBatchResolver owner;

    public WrappedResultContinuation2(UriBatchResolver uriBatchResolver, ft1 continuation) {
        super(continuation);
        this.owner = uriBatchResolver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object resolved = this.owner.resolveAll(null, null, this);
        if (resolved == su1.COROUTINE_SUSPENDED) {
            return resolved;
        }
        return new oe6(resolved);
    }
}
