/*
 * Resumes the owner's suspending searchWeb. It keeps the resumed result and a state word that
 * searchWeb reads to continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
// Continuation for the suspending searchWeb call.
public final class SearchWebContinuation extends ContinuationImpl {
    public int state;
    public final ComposeOwner owner;
    public Object result;
    public int tag;

    public SearchWebContinuation(ComposeOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state tells searchWeb it is being resumed with this
        // continuation, not called fresh.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.owner.searchWeb(0, 0L, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished value is wrapped by ResultBox.of, while the suspension marker above is
        // returned as is so the caller suspends again.
        return ResultBox.of(outcome);
    }
}
