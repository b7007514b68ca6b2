/*
 * Continuation for BilibiliApiRepository.fetchFavoriteCount. When resumed, it stores the result
 * and calls fetchFavoriteCount again with itself, so that method can continue from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation3 extends ContinuationImpl {

    public final BilibiliApiRepository repository;

    public Object result;

    public int label;

    public SuspendResultContinuation3(BilibiliApiRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object objFetchFavoriteCount = this.repository.fetchFavoriteCount(0L, this);
        // A suspended result is passed through; any other value is wrapped with ResultBox.of.
        return objFetchFavoriteCount == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchFavoriteCount : ResultBox.of(objFetchFavoriteCount);
    }
}
