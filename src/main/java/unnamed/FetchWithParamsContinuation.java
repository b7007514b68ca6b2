package unnamed;

public final class FetchWithParamsContinuation extends ft1 {
    public Object result;
    public int label;
    public final AppRuntimeHelper helper;

    public FetchWithParamsContinuation(AppRuntimeHelper appRuntimeHelper, ft1 continuation) {
        super(continuation);
        this.helper = appRuntimeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        obj = this.helper.fetchWithParams(null, 0L, 0L, 0, 0, this);
        return obj == su1.COROUTINE_SUSPENDED ? obj : new oe6(obj);
    }
}
