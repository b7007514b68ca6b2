/*
 * Resumes ApiClient.request with argument 0 and this continuation. It passes a suspension marker
 * through unchanged and wraps any immediate value with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResultContinuation6(ApiClient $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object it = this.this$0.request(0L, this);
        if (it == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return it;
        }
        return ResultBox.of(it);
    }
}
