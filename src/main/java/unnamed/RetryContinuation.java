/*
 * Holds the coroutine state for AiSummaryRepo.requestWithRetry. J$0, L$0, I$0 and I$1 keep that
 * method's long, exception and two int locals across suspensions. When resumed, it stores the
 * result, sets the sign bit of label and enters the method again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryContinuation extends ContinuationImpl {
    public long J$0;
    public Exception L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AiSummaryRepo this$0;

    public RetryContinuation(AiSummaryRepo aiSummaryRepo, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = aiSummaryRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestWithRetry(this);
    }
}
