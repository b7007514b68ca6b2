/*
 * Continuation passed to SuspendRunner.execute; resuming it stores the result and calls execute
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RunContinuation2 extends ContinuationImpl {
    public ListHolder stateA;
    public CoroutineContext stateB;
    public ListHolder stateC;
    public CodecUtil stateD;
    public Object value1;
    public Object value2;
    public boolean flag;
    public Object result;
    public int label;

    public final SuspendRunner owner;

    public RunContinuation2(final SuspendRunner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering execute, leaving the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}
