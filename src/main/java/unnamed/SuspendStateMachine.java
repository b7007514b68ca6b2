/*
 * Continuation frame for a suspending ApiHolder.load that keeps two pending entries, three time
 * values and the label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public PendingEntry first;
    public PendingEntry second;
    public long timeA;
    public long timeB;
    public long timeC;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so load can pick up its saved state
        // from this frame.
        label |= 0x80000000;
        return ApiHolder.load(0L, 0L, 0L, this);
    }

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }
}
