/*
 * Bridges an HTTP call into a Kotlin suspend function: the adapter yields a Request, which is
 * enqueued with a callback that resumes a cancellable continuation built around the caller's
 * intercepted continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import okhttp3.Call;

public final class CallAdapterSuspend extends HttpCallMethod {
    public final ServiceCallAdapter requestProvider;

    public CallAdapterSuspend(RequestSpec requestSpec, Call.Factory factory, BodyConverter bodyConverter, ServiceCallAdapter callAdapter) {
        super(requestSpec, factory, bodyConverter);
        this.requestProvider = callAdapter;
    }

    @Override // unnamed.HttpCallMethod
    public final Object adaptCall(ServiceCall call, Object[] args) {
        Request request = (Request) this.requestProvider.adapt(call);
        // A suspend function receives its Continuation as the last argument, so args must be
        // non-empty and end with one.
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            ScreenshotContinuation screenshotContinuation = new ScreenshotContinuation(1, CompatUtils.intercepted(continuation));
            screenshotContinuation.initCancellability();
            // The cancellation handler gets the request before enqueue, so it is in place before
            // any callback can resume the coroutine.
            screenshotContinuation.invokeOnCancellation(new CancelHandler(request, 2));
            request.enqueue(new TypedHolder(screenshotContinuation, 22));
            return screenshotContinuation.getResult();
        } catch (Exception e) {
            // the exception is delivered after suspending, so report suspension here
            MathUtils.deferThrow(e, continuation);
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
