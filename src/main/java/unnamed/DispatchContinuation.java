/*
 * Continuation that lets ApiRepository.fetchById resume after a suspension. invokeSuspend stores
 * the delivered result, sets the top bit of resultState and re-enters fetchById with this same
 * object. A suspension marker is passed up unchanged; any other outcome is wrapped by
 * ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    /**
     * Repository that invokeSuspend calls back into.
     */
    public final ApiRepository this$0;

    public DispatchContinuation(ApiRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        Object outcome = this.this$0.fetchById(0, 0L, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
