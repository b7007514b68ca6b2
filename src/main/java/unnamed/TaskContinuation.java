/*
 * Holds the resume state for UpdateChecker's suspending update check, re-entering it each time the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UpdateChecker this$0;

    public TaskContinuation(UpdateChecker updateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption, so the check continues with this frame rather than
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument and this frame as the continuation.
        Object objB = this.this$0.checkForUpdate_gIAlu_s(null, this);
        // The suspension marker is returned unchanged; any other result is wrapped with
        // ResultBox.of.
        return objB == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objB : ResultBox.of(objB);
    }
}
