/*
 * Supplies the asynchronous hooks that FallbackFuture calls. doFallback casts the fallback to an
 * AsyncFallbackFunction, applies it to the failure cause and returns the future it produces.
 * setResult then hands that future to setFuture, so this future takes its outcome from the one the
 * fallback produced.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncFallbackFuture extends FallbackFuture {
    @Override
    public final Object doFallback(Throwable cause, Object fallback) throws IOException, ExecutionException {
        AsyncFallbackFunction asyncFunction = (AsyncFallbackFunction) fallback;
        ListenableFuture output = asyncFunction.apply(cause);
        // The returned future goes through Notifier.checkResult, whose message covers a null
        // return and names the function; immediateFuture(null) is the way to give a null result.
        Notifier.checkResult(output, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return output;
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }

    public AsyncFallbackFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        super(input, exceptionType, fallback);
    }
}
