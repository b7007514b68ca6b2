/*
 * Continuation for FavoriteRepository.fetchRange. On resume it stores the result, sets label's
 * sign bit and calls fetchRange again with zero arguments and itself. The suspension marker is
 * returned as is, and any other value is wrapped with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteRepository this$0;

    public SuspendCallContinuation10(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.fetchRange(0L, 0L, this);
        return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultBox.of(obj2);
    }
}
