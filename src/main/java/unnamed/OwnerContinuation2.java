/*
 * Holds the resume state for a suspending DelayHelper.execute call, re-entering execute with
 * itself each time the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DelayHelper this$0;

    public OwnerContinuation2(DelayHelper delayHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = delayHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resumption, so execute continues with this frame
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        Object objX = this.this$0.execute(this);
        // The suspension marker is passed through unchanged; any other result is wrapped with
        // ResultBox.of.
        return objX == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objX : ResultBox.of(objX);
    }
}
