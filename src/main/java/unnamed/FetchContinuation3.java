/*
 * Continuation for SourceProvider.fetch that records the resumed value, marks its label, and
 * re-enters fetch with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SourceProvider this$0;

    public FetchContinuation3(SourceProvider sourceProvider, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sourceProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following Kotlin's state-machine convention, the sign bit tells fetch that it is being
        // resumed through this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.this$0.fetch(null, this);
        // If fetch suspends again, the marker is passed up unchanged; otherwise the value is
        // wrapped by ResultBox.of.
        if (fetched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        return ResultBox.of(fetched);
    }
}
