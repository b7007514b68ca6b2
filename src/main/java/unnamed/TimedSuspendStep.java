/*
 * The resumption object for AiSummaryRepo.loadSummary. On resume it saves the result, sets the
 * sign bit of label, and calls loadSummary(0L, this, null) again, with this object carrying both
 * values.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TimedSuspendStep extends ContinuationImpl {
    public final AiSummaryRepo owner;
    public Object result;
    public int label;

    public TimedSuspendStep(AiSummaryRepo aiSummaryRepo, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = aiSummaryRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSummary(0L, this, null);
    }
}
