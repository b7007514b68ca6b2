package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingFetch extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiHolder this$0;

    public SuspendingFetch(ApiHolder apiHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this continuation to load. The result is
        // wrapped in Result unless load suspended.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.this$0.load(0L, 0L, this);
        return loaded == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : ResultBox.of(loaded);
    }
}
