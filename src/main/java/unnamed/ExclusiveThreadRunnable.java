/*
 * Wraps a task so it can be passed around as a Runnable while recording an owning thread through
 * AbstractOwnableSynchronizer. Its text form is the delegate's.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveThreadRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final OwnedTask delegate;

    public ExclusiveThreadRunnable(OwnedTask delegate) {
        this.delegate = delegate;
    }

    public static void setOwnerThread(ExclusiveThreadRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
