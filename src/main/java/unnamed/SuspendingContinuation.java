/*
 * Resumption frame for the suspending fetchRankList of the owning repository. When the awaited
 * step finishes, invokeSuspend stores the result, marks the label as resumed and calls
 * fetchRankList again with 0 and this frame, so it continues where it stopped.
 */
package unnamed;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliApiRepository owner;

    public SuspendingContinuation(BilibiliApiRepository bilibiliApiRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object fetchRankList = this.owner.fetchRankList(0, this);
        return fetchRankList == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchRankList : new ResultHolder(fetchRankList);
    }
}
