/*
 * Coroutine continuation that re-enters ApiHolder.execute when it is resumed, keeping the resume
 * value in result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public final /* synthetic */ ApiHolder this$0;
    public int label;
    public Object result;

    public ResumeContinuation4(ApiHolder apiHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits as they were before handing this
        // continuation back to execute.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.execute(this);
        // The suspension marker passes through unchanged; any other outcome is wrapped by
        // ResultBox.of.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
