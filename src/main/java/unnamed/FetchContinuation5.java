package unnamed;

/**
 * Resumption frame for ApiClient.fetch.
 */
public final class FetchContinuation5 extends ft1 {
    public Object result;
    public int labelState;
    public final ApiClient owner;

    public FetchContinuation5(ApiClient owner, ft1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this frame as resumed before re-entering the suspend function.
        this.labelState |= 0x80000000;
        Object res = this.owner.fetch(null, null, false, this);
        // The suspension marker passes through unchanged. A completed value is wrapped in a new
        // oe6.
        if (res == su1.COROUTINE_SUSPENDED) {
            return res;
        }
        return new oe6(res);
    }
}
