/*
 * Holds the suspended state of Flow2.collect between resumptions: L$0 and L$1 keep spilled locals,
 * and label records the resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Flow2 L$0;
    public CollectSession L$1;
    public final Flow2 this$0;
    public int label;

    public FlowCollectContinuation5(Flow2 $receiver, Continuation<? super FlowCollectContinuation5> $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells collect it is being resumed with this object, so it continues
        // from label rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
