/*
 * Resumable state for a suspended fetchFirstPage call on its owner, which re-enters that method
 * with this object when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchFirstPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliHolder owner;

    public FetchFirstPageContinuation(BilibiliHolder bilibiliHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bilibiliHolder;
    }

    @Override
    public final Object invokeSuspend(Object saved) {
        this.result = saved;
        // Setting the sign bit of label tells fetchFirstPage that it is resuming this
        // continuation, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        Object objFetchFirstPage = this.owner.fetchFirstPage(0, this);
        // A suspension marker passes through unchanged; any completed result is wrapped in Result
        // before returning.
        return objFetchFirstPage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchFirstPage : ResultBox.of(objFetchFirstPage);
    }
}
