/*
 * Continuation state for a suspending ApiRepository.requestWithParams call. On resume it stores
 * the result, sets label's sign bit and re-enters that call with itself, wrapping any finished
 * value in ResultBox.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this entry as a resume, so the callee can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = ApiRepository.requestWithParams(0, 0, 0L, this, null);
        return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultBox.of(obj2);
    }
}
