/*
 * Continuation frame that, when resumed, stores the result, sets label's sign bit and calls
 * source.p(0, this). A suspension marker from that call is returned as is; any other value is
 * wrapped with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultWrapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final wp8 source;
    public ResultWrapContinuation(wp8 source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object received = this.source.p(0, this);
        return received == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? received : ResultBox.of(received);
    }
}
