/*
 * Continuation that resumes SplashPreloader.fetchSplashData. It stores the resumed result, sets
 * the sign bit of label and re-enters the method with itself. A suspension marker is returned as
 * is; any other result is wrapped by ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingAccessContinuation extends ContinuationImpl {

    public final SplashPreloader delegate;
    public Object result;
    public int label;

    public SuspendingAccessContinuation(SplashPreloader splashPreloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = splashPreloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchSplashData = this.delegate.fetchSplashData(this);
        return objFetchSplashData == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSplashData : ResultBox.of(objFetchSplashData);
    }
}
