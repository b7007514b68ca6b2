package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WrappedResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliApiRepository owner;

    public WrappedResultContinuation(BilibiliApiRepository bilibiliApiRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchFavoriteList with the fixed arguments 0L, 0 and false. The suspend marker
        // is returned unwrapped, and any other result is wrapped in Result.
        Object fetchFavoriteList = this.owner.fetchFavoriteList_BWLJW6A(0L, 0, false, this);
        if (fetchFavoriteList == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchFavoriteList;
        }
        return ResultBox.of(fetchFavoriteList);
    }
}
