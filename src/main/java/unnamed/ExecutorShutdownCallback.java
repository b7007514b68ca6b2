/*
 * Wraps another zh1 so that a single call to either overridden method also ends the owned
 * ThreadPoolExecutor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the wrapped callback and shuts the executor down afterwards
public final class ExecutorShutdownCallback extends zh1 {
    public final zh1 delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(zh1 delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void G(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // The finally block shuts the executor down even if the delegate throws; shutdown lets
        // queued tasks finish but takes no new ones.
        try {
            this.delegate.G(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void H(ja5 repo) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.H(repo);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
