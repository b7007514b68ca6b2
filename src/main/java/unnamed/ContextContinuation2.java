/*
 * Holds the suspended state of SuspendHandler.handle, with public context and request fields
 * beside the result. On resume it stores the result, sets the sign bit of resumeFlags and calls
 * handle(null, null, this), so the call continues from this state.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation2 extends ContinuationImpl {
    public Context context;
    public Object result;
    public int resumeFlags;
    public OnboardingGuidePreset request;

    public ContextContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return SuspendHandler.handle(null, null, this);
    }
}
