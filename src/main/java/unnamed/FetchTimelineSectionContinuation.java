/*
 * Coroutine continuation frame for the holder's suspending fetchTimelineSection. On resume it
 * stores the incoming result and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTimelineSectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliHolder this$0;

    public FetchTimelineSectionContinuation(BilibiliHolder bilibiliHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bilibiliHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker that this frame is being
        // resumed rather than newly called.
        this.label |= Integer.MIN_VALUE;
        Object objFetchTimelineSection = this.this$0.fetchTimelineSection(0L, 0L, null, 0, this);
        // The suspension marker is returned as is, and any other value is wrapped by ResultBox.of.
        return objFetchTimelineSection == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchTimelineSection : ResultBox.of(objFetchTimelineSection);
    }
}
