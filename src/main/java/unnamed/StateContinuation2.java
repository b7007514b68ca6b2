/*
 * Resumption state for a suspended HistoryApiHolder.load call. Each resume records the result,
 * sets the top bit of label, and calls load again with itself, a null and false.
 */
package unnamed;

public final class StateContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryApiHolder flow;

    public StateContinuation2(HistoryApiHolder flow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.flow.load(this, null, false);
        // The suspension marker is returned unwrapped so the caller keeps waiting; any other
        // outcome is boxed by ResultBox.of.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.of(outcome);
    }
}
