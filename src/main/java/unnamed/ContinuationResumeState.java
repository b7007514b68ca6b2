/*
 * Continuation frame for a suspended call to ApiHolder.fetch. On resume it stores the incoming
 * result, sets the label's sign bit, and calls fetch again with placeholder arguments and itself,
 * so the call can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiHolder loader;

    public ContinuationResumeState(ApiHolder loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed rather than fresh, keeping the label's low bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        Object res = this.loader.fetch(0L, 0, null, 0L, 0L, null, false, this);
        // The suspended marker is returned as is; any other result is wrapped in Result.
        if (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return res;
        return ResultBox.of(res);
    }
}
