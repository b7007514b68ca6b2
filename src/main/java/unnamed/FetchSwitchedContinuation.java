/*
 * Resume frame for ApiRepository.fetchSwitched. When resumed, it records the result, sets the sign
 * bit of label and calls fetchSwitched again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSwitchedContinuation extends ContinuationImpl {
    public final ApiRepository owner;
    public Object result;
    public int label;

    public FetchSwitchedContinuation(ApiRepository apiRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetchSwitched(0L, false, this);
        // A suspension marker is passed up unchanged so the caller suspends too. Any other value
        // is wrapped by ResultBox.of before it is returned.
        return fetched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : ResultBox.of(fetched);
    }
}
