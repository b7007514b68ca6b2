/*
 * Continuation for suspended resolveAll calls on a UriBatchResolver. On resume it stores the
 * value, sets the sign bit of label, and calls resolveAll again with two nulls and itself. A
 * COROUTINE_SUSPENDED marker is passed straight back; any other result is wrapped by ResultBox.of
 * before it is returned.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WrappedResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UriBatchResolver owner;

    public WrappedResultContinuation2(UriBatchResolver uriBatchResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = uriBatchResolver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object resolved = this.owner.resolveAll(null, null, this);
        if (resolved == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolved;
        }
        return ResultBox.of(resolved);
    }
}
