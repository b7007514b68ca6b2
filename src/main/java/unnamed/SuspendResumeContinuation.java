/*
 * Continuation for a suspending resolver call: on resumption it stores the incoming result and
 * calls resolveOne again with itself, so the resolver continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UriBatchResolver resolver;

    public SuspendResumeContinuation(UriBatchResolver resolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumption so the suspend function re-enters its state machine
        this.label |= Integer.MIN_VALUE;
        Object resolved = this.resolver.resolveOne(null, this);
        // A repeat suspension passes the marker up unchanged; any other value is wrapped by
        // ResultBox.of.
        return resolved == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resolved : ResultBox.of(resolved);
    }
}
