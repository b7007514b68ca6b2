/*
 * Holds an executor together with a lock, a pending-task list and a running flag. A null executor
 * throws NullPointerException at construction through getClass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutorQueue {
    public final Executor executor;
    public final Object lock;
    public final ArrayList pending;
    public boolean running;

    public SerialExecutorQueue(Executor executor, NavActivityInvoker preSubmitHook) {
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.pending = new ArrayList<>();
    }
}
