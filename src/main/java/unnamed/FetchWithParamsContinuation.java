/*
 * Stores the suspended state of AppRuntimeHelper.fetchWithParams across a suspension, keeping the
 * value it is resumed with and its progress label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchWithParamsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRuntimeHelper helper;

    public FetchWithParamsContinuation(AppRuntimeHelper appRuntimeHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = appRuntimeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        obj = this.helper.fetchWithParams(null, 0L, 0L, 0, 0, this);
        // A suspension marker is passed up unchanged; any finished value is wrapped by
        // ResultBox.of before being returned.
        return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.of(obj);
    }
}
