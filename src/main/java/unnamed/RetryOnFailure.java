/*
 * Asynchronous transform for a failed future: the Throwable it receives is ignored. It returns a
 * new future from builder.retry for the stored attempt number.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RetryOnFailure implements AsyncTransform {
    public final LimitedSubscriberBuilder builder;
    public final int attempt;

    public RetryOnFailure(LimitedSubscriberBuilder limitedSubscriberBuilder, int i) {
        this.builder = limitedSubscriberBuilder;
        this.attempt = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return this.builder.retry(this.attempt);
    }
}
