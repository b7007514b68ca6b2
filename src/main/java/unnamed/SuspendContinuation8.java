/*
 * Continuation that resumes SuspendHandler.handle after suspension, keeping the delivered value in
 * result.
 */
package unnamed;

public final class SuspendContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler $label;

    public SuspendContinuation8(SuspendHandler suspendHandler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.$label = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this object as an active resumption, so handle continues from label
        // instead of treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.$label.handle(null, this);
    }
}
