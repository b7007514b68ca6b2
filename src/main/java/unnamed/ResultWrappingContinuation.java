/*
 * Continuation that stores the resume value, sets the top bit of labelBits and runs owner.execute
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public Object result;
    public final DelayHelper owner;
    public int labelBits;

    public ResultWrappingContinuation(DelayHelper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        Object value = this.owner.execute(this);
        // The suspension marker passes through untouched; any finished value is wrapped by
        // ResultBox.of before it is returned.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBox.of(value);
    }
}
