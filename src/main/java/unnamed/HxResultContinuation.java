/*
 * Resumes ApiRepository.fetchRange after a suspension: it records the result and sets label's sign
 * bit, then calls fetchRange again with this continuation.
 */
package unnamed;

public final class HxResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final ApiRepository owner;

    public HxResultContinuation(ApiRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        Object res = owner.fetchRange(0, 0L, 0L, this);

        // The suspension marker is passed up untouched, and any finished value is first wrapped by
        // ResultBox.of.
        return res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? res : ResultBox.of(res);
    }
}
