package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumption frame for ApiClient.fetch.
 */
public final class FetchContinuation5 extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final ApiClient owner;

    public FetchContinuation5(ApiClient owner, ContinuationImpl continuation) {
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
        // Result.
        if (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return ResultBox.of(res);
    }
}
