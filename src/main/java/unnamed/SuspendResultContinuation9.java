/*
 * Resumes SearchRepository.searchMovies_0E7RQCE after a suspension by storing the incoming result,
 * flagging the label and calling it again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation9 extends ContinuationImpl
{
    public int label;
    public final SearchRepository owner;
    public Object result;
    
    public SuspendResultContinuation9(SearchRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the state machine as resuming from a suspension.
        this.label |= Integer.MIN_VALUE;

        final Object value = this.owner.searchMovies_0E7RQCE(0, null, this);
        // A suspension marker is returned unchanged so the caller keeps waiting, and any finished
        // value is wrapped by ResultBox.of before it is returned.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.of(value);
    }
}
