/*
 * Thread factory that names each thread with a prefix fixed at construction followed by a
 * per-factory counter. The flag picks "WM.task-" when true and "androidx.work-" when false.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean isWorkTask;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(boolean isWorkTask) {
        this.isWorkTask = isWorkTask;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        runnable.getClass();
        String prefix = this.isWorkTask ? "WM.task-" : "androidx.work-";
        // incrementAndGet runs before the name is built, so numbering starts at 1. It stays unique
        // across threads calling this at the same time.
        return new Thread(runnable, UiHelpers.newBuilder(prefix).append(this.threadCounter.incrementAndGet()).toString());
    }
}
