/*
 * Pairs a TaskHandle with an owner thread recorded through AbstractOwnableSynchronizer. run does
 * nothing, and toString shows the handle.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final TaskHandle task;

    public ThreadOwnedTask(TaskHandle task) {
        this.task = task;
    }

    public final void setOwnerThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override
    public final String toString() {
        // A null task makes toString throw NullPointerException.
        return this.task.toString();
    }
}
