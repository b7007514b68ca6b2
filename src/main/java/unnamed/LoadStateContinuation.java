/*
 * Holds the suspended state of ApiClient.load. The fields keep the locals and step counters that
 * the call saves across suspension points, and invokeSuspend re-enters load with null arguments so
 * it resumes from this saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadStateContinuation extends ContinuationImpl {
    public String deviceId;
    public String sessionId;
    public String token;
    public kotlin.jvm.internal.Ref.IntRef request;
    public kotlin.jvm.internal.Ref.ObjectRef pageState;
    public int stepA;
    public int stepB;
    public int stepC;
    public int stepD;
    public Object result;
    public int label;

    public LoadStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that it is resuming this continuation rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        Object value = ApiClient.load(null, null, null, this);
        // The suspension marker passes through untouched; any other result is wrapped in Result.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBox.of(value);
    }
}
