/*
 * A cancellation callback whose stored kind decides how the target reacts. Kind 0 disposes a job,
 * kind 1 hands the cause to a function, and any other kind resumes a pending await with the job's
 * state. That state is sent as a failure when it is a FailedResult and unboxed otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResumeOnCancelHandler extends ErrorReporter2 {
    public final int kind;
    public final Object target;

    @Override
    public final boolean isInvokeOnCancel() {
        return false;
    }

    public ResumeOnCancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CoroutineJob) target).dispose();
                break;
            case 1:
                ((Function1) target).invoke(cause);
                break;
            default:
                // The state is read from the job this handler belongs to, via getJob, at the
                // moment onCancelled runs.
                Object state = JobCore.STATE.get(getJob());
                if (state instanceof FailedResult) {
                    ((PendingAwait) target).resumeWith(ResultFactory.failure(((FailedResult) state).cause));
                    break;
                } else {
                    ((PendingAwait) target).resumeWith(ResultStatus.unbox(state));
                    break;
                }
        }
    }
}
