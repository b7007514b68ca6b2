/*
 * The resumption object for SuspendRunner.runStep. On resume it stores the result, sets the sign
 * bit of label, and calls runStep(0, this) again, with this object carrying both values.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStep extends ContinuationImpl {
    public final SuspendRunner owner;
    public Object result;
    public int label;

    public SuspendStep(SuspendRunner suspendRunner, Continuation continuation) {
        super(continuation);
        this.owner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(0, this);
    }
}
