/*
 * Resume state for a suspend call to ApiClient.execute. On resume it records the result, sets the
 * sign bit of label and runs execute again, wrapping any result that is not the suspended marker
 * with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient delegate;

    public SuspendResultContinuation4(ApiClient clientDelegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = clientDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objL;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objL = this.delegate.execute(this);
        return objL == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objL : ResultBox.of(objL);
    }
}
