/*
 * Continuation that resumes PurebiliUtils.execute. invokeSuspend records the delivered result,
 * marks resultState with its top bit and calls execute again, passing this object as the
 * continuation. A suspension marker is returned as is; anything else is wrapped with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FetchContinuation2 extends ContinuationImpl {
    /**
     * Integer, long and reference slots that execute can write into this continuation; none of
     * them is read in this class.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public Function2 L$5;
    public Function1 L$4;
    public CallState L$0;
    public Object result;
    public int resultState;

    public FetchContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        Object outcome = PurebiliUtils.execute(0, 0L, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
