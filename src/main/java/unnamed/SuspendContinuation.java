/*
 * Kotlin continuation that holds a suspended call's saved locals in its fields. On resumption it
 * stores the result, sets the sign bit of stateFlags, and re-enters owner.continueWith with
 * itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object key;
    public Map pendingMap;
    public Iterator iterator;
    public CoroutineLock collector;
    public final StateMachine owner;
    public int stateFlags;
    public StateFlowSource flow;
    public Object result;
    public Map mapState;

    public SuspendContinuation(StateMachine owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this instance as resuming. For example, stateFlags 1 becomes
        // -2147483647.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
