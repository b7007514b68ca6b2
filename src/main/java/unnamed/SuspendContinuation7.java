/*
 * Continuation object that re-enters ArticleRepository.fetchArticle_gIAlu_s when a suspended fetch
 * resumes, passing itself so the fetch can continue from where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleRepository owner;

    public SuspendContinuation7(ArticleRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, which marks this continuation as being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        Object fetchResult = this.owner.fetchArticle_gIAlu_s(0L, this);

        // A call that is still suspended returns the marker unchanged; only a finished value is
        // wrapped with ResultBox.of.
        if (fetchResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchResult;
        }

        return ResultBox.of(fetchResult);
    }
}
