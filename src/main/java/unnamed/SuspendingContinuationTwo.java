/*
 * Resumes a suspended fetchPage call on its SearchStore, storing the resumed value and calling
 * fetchPage again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchStore this$0;

    public SuspendingContinuationTwo(SearchStore searchStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = searchStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchPage = this.this$0.fetchPage(null, null, null, null, this);
        // Only a non-suspension result is wrapped by ResultBox.of; the suspension marker is
        // returned unwrapped.
        return objFetchPage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPage : ResultBox.of(objFetchPage);
    }
}
