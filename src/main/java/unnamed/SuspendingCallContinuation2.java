package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumption frame for ErrorMessage.awaitValue.
 */
public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final ErrorMessage source;

    public SuspendingCallContinuation2(ErrorMessage source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this frame as resumed before re-entering the suspend function.
        this.labelState |= 0x80000000;
        Object res = this.source.awaitValue(0L, this);
        // The suspension marker is returned as is. Any other value is wrapped in a new Result.
        if (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return ResultBox.of(res);
    }
}
