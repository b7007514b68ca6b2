/*
 * Continuation object for a suspending call to the owner's sendMessage: each resumption stores the
 * result and calls sendMessage again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper2 extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final BilibiliHolder owner;

    public SuspendResultWrapper2(BilibiliHolder bilibiliHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bilibiliHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state as resumed, which the re-entered call can test; the
        // lower bits are kept.
        this.continuationState |= Integer.MIN_VALUE;
        Object sendMessage = this.owner.sendMessage(null, this);
        if (sendMessage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendMessage;
        }
        return ResultBox.of(sendMessage);
    }
}
