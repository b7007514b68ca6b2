/*
 * Holds the resumption state for a suspended fetchUserSpace call. invokeSuspend stores the resumed
 * value, sets the top bit of label, and calls fetchUserSpace again with this continuation. It
 * returns the suspension marker unchanged and wraps any other outcome with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliApiRepository repository;

    public PollingContinuation(BilibiliApiRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchUserSpace(0L, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
