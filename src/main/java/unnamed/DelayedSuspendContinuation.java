/*
 * Coroutine continuation frame that resumes a suspended season-timeline fetch on the repository it
 * holds.
 */
package unnamed;

public final class DelayedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BangumiRepository source;

    public DelayedSuspendContinuation(BangumiRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed, so the fetch re-enters at its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object seasonTimeline = this.source.fetchSeasonTimeline_0E7RQCE(0, 0L, this);
        // A suspension marker is passed straight through; any other value is wrapped by
        // ResultBox.of.
        return seasonTimeline == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? seasonTimeline : ResultBox.of(seasonTimeline);
    }
}
