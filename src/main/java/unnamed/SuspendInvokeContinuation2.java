/*
 * Continuation bound to one BilibiliApiRepository. On resume it stores the value it was resumed
 * with, sets the top bit of label and calls fetch again, passing itself. A COROUTINE_SUSPENDED
 * result is passed straight back unchanged, and any other result is wrapped in a new CallResult.
 */
package unnamed;

public final class SuspendInvokeContinuation2
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BilibiliApiRepository repository;
    public int label;
    public Object result;

    public SuspendInvokeContinuation2(BilibiliApiRepository bilibiliApiRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.repository.fetch(0, 0, 0, 0, null, this);
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new CallResult(object);
    }
}
