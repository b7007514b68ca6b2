/*
 * Completes, when run, by following the ListenableFuture held in delegate, and drops that
 * reference once the future is done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableDelegateFuture extends AbstractFutureBase implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final void afterDone() {
        this.delegate = null;
    }

    @Override
    public final String pendingToString() {
        // Describes the pending future as delegate=[...] while a delegate is set, and returns null
        // otherwise.
        if (this.delegate != null) {
            return "delegate=[" + String.valueOf(this.delegate) + "]";
        }
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture listenableFuture = this.delegate;
        // After completion afterDone has cleared delegate, so a later run does nothing.
        if (listenableFuture != null) {
            setFuture(listenableFuture);
        }
    }
}
