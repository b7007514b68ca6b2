/*
 * Continuation for ErrorMessage.resolveMessage. On resume it saves the result, flags label with
 * its sign bit and calls resolveMessage again on the owning ErrorMessage, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Owner whose resolveMessage is re-entered each time this continuation resumes.
     */
    public final ErrorMessage this$0;

    public CoroutineResumeContinuation(ErrorMessage errorMessage, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = errorMessage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objResolveMessage = this.this$0.resolveMessage(null, null, this);
        // A COROUTINE_SUSPENDED marker passes through unchanged. Any other value comes back
        // wrapped by ResultBox.of.
        return objResolveMessage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveMessage : ResultBox.of(objResolveMessage);
    }
}
