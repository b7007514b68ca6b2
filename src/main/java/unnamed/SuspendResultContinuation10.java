/*
 * Holds the resumption state for ApiRepository.fetchFlagged, which is called again with 0L and
 * false on each resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResultContinuation10 extends ContinuationImpl {
    public final ApiRepository repository;
    public int label;
    public Object result;

    public SuspendResultContinuation10(ApiRepository apiRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetchFlagged(0L, false, this);
        // A suspension marker is returned unchanged so the caller stays suspended; any finished
        // value is wrapped by ResultBox.of before it is returned.
        return fetched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : ResultBox.of(fetched);
    }
}
