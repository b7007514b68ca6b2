/*
 * Continuation state for a suspending submitReport call on BilibiliApiRepository.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {
    public final BilibiliApiRepository owner;
    public Object result;
    public int label;

    public CoroutineResumeState(BilibiliApiRepository bilibiliApiRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering submitReport with this state as its
        // continuation. A COROUTINE_SUSPENDED return passes through unchanged, and any other value
        // is wrapped with ResultBox.of.
        this.label |= Integer.MIN_VALUE;
        Object reportWatchHistory = this.owner.submitReport(null, this);
        if (reportWatchHistory == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reportWatchHistory;
        }
        return ResultBox.of(reportWatchHistory);
    }
}
