/*
 * Resumption frame for DelayHelper.awaitDelay, keeping the call's result and label between
 * suspensions.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DelayHelper helper;

    public SuspendResumeContinuation2(DelayHelper delayHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.helper = delayHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells awaitDelay that it is being resumed with result
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        DelayHelper delayHelper = this.helper;
        return delayHelper.awaitDelay(this);
    }
}
