/*
 * Continuation object for a suspending call to the owner's resolve: each resumption stores the
 * incoming value and re-enters resolve with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public JsonHolder current;
    public Object resultValue;
    public int labelState;
    public final JsonHolder owner;

    public SuspendStateMachine4(JsonHolder jsonHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = jsonHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object a = this.owner.resolve(null, null, null, this);
        // A suspension marker is passed straight up; any other result is wrapped by ResultBox.of.
        if (a == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return ResultBox.of(a);
    }
}
