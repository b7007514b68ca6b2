package unnamed;

public final class DispatchContinuation extends ft1 {
    public Object result;
    public int resultState;
    public final ApiRepository this$0;

    public DispatchContinuation(ApiRepository repository, ft1 continuation) {
        this.this$0 = repository;
        super(continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        Object outcome = this.this$0.fetchById(0, 0L, this);
        return outcome == su1.COROUTINE_SUSPENDED ? outcome : new oe6(outcome);
    }
}
