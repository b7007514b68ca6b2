/*
 * Continuation for a suspending call on ApiHolder; its fields hold the call's locals across
 * suspension, and resuming re-enters owner.resume with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public final ApiHolder owner;
    public int index;
    public long valueA;
    public long valueB;
    public long valueC;
    public int stateFlags;

    public SuspendContinuation9(ApiHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of stateFlags marks the call as a resume, following the Kotlin
        // coroutine convention for the label field.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, 0L, this);
    }
}
