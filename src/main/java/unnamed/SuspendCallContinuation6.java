/*
 * Coroutine continuation for FlowConvertKt.firstMatching: it saves the resume value, sets the sign
 * bit of its label and calls that function again with itself; flow, holder and block are not set
 * here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BitmapHolder flow;
    public SinkCollector holder;
    public SuspendBlock block;
    public Object result;
    public int label;

    public SuspendCallContinuation6(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        Object tmp0 = FlowConvertKt.firstMatching(null, null, this);
        return tmp0;
    }
}
