/*
 * Coroutine continuation for ProfileLoader.load: on resumption it saves the value, sets the sign
 * bit of its label and calls owner.load with itself; pending is not set in this class.
 */
package unnamed;

public final class SuspendResultWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ProfileLoader owner;
    public ProfileLoader pending;
    public Object result;
    public int label;

    public SuspendResultWrapper(ProfileLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        Object tmp0 = owner.load(this);
        return tmp0;
    }
}
