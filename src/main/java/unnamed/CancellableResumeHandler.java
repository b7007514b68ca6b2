/*
 * Handler that keeps a JobCore owner together with the continuation state, starting child node and
 * value it needs. When j runs, it tries owner.Z up to twice and falls back to owner.n with the
 * result of owner.C when neither attempt is accepted.
 */
package unnamed;

public final class CancellableResumeHandler extends ErrorReporter2 {

    public final JobCore owner;
    public final CompletingState continuation;
    public final ChildNode stateRef;
    public final Object value;

    public CancellableResumeHandler(JobCore owner, CompletingState continuation, ChildNode stateRef, Object value) {
        this.owner = owner;
        this.continuation = continuation;
        this.stateRef = stateRef;
        this.value = value;
    }

    @Override
    public final boolean i() {
        return false;
    }

    // Waits for the next child; after closing the child list it retries once before finishing.
    @Override
    public final void j(Throwable cause) {
        ChildNode stateRef = this.stateRef;
        ChildNode state = JobCore.Q(stateRef);

        // A null node from JobCore.Q and a false from owner.Z both count as a failed attempt and
        // lead to the same path.
        if (state == null || !owner.Z(continuation, state, value)) {
            continuation.l.c(new ClosedListMarker(2), 2);

            state = JobCore.Q(stateRef);

            if (state == null || !owner.Z(continuation, state, value)) {
                owner.n(owner.C(continuation, value));
            }
        }
    }
}
