/*
 * Continuation frame for ApiRepository.fetchCount. On resumption it stores the incoming result,
 * sets the label's sign bit and calls fetchCount again with itself. A suspension marker is passed
 * straight through, and any other value is wrapped by ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository owner;

    public SuspendAwaitContinuation(ApiRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as being resumed and leaves the lower bits of label
        // untouched.
        label |= 0x80000000;
        Object o = owner.fetchCount(this);
        // Returning the marker unchanged keeps the coroutine suspended until the next resumption.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return ResultBox.of(o);
    }
}
