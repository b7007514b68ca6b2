package unnamed;

public final class ResultContinuation4 extends ft1 {
    public Object result;
    public int label;
    public final BilibiliApiRepository owner;

    public ResultContinuation4(BilibiliApiRepository repository, ft1 continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label, then re-enters fetchDynamicDetail. A suspension marker
        // passes straight through; any other value is wrapped in oe6.
        label |= 0x80000000;
        Object value = owner.fetchDynamicDetail(0, 0L, this);
        if (value == su1.COROUTINE_SUSPENDED) {
            return value;
        }
        return new oe6(value);
    }
}
