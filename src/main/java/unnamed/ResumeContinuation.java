/*
 * Continuation state object for a suspending run method of RequestRunner. When resumed, it stores
 * the result, marks the label and calls owner.run again with itself, so the method resumes from
 * saved state.
 */
package unnamed;

public final class ResumeContinuation extends SuspendContinuation {
    public final RequestRunner owner;
    public Object result;
    public int label;
    public int stateFlags;

    public ResumeContinuation(final RequestRunner owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells run that this call is a resumption and not a fresh start,
        // while the low bits still hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
