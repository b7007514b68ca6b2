/*
 * Resumes the owner's article search after a suspension, re-entering it with this continuation as
 * its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResultContinuation8 extends ContinuationImpl {
    public final SearchRepository owner;
    public int label;
    public Object result;

    public SuspendResultContinuation8(SearchRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object articles = owner.searchArticles_0E7RQCE(0, null, this);
        // The suspension marker passes through untouched; a finished value is wrapped with
        // ResultBox.of before being returned.
        return articles == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? articles : ResultBox.of(articles);
    }
}
