/*
 * Resumption state for AudioLoader.load: invokeSuspend stores the result, sets label's sign bit
 * and re-enters load with this object, returning the suspended marker unchanged and wrapping any
 * other outcome in BoxedResult.
 */
package unnamed;

public final class DelayedResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AudioLoader this$0;

    public DelayedResultContinuation2(AudioLoader audioLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.load(0L, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new BoxedResult(outcome);
    }
}
