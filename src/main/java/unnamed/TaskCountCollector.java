/*
 * Counts success, failure and cancellation callbacks from a fixed number of tasks and acts on
 * completionSource once their sum equals totalCount. A recorded failure outranks a cancellation,
 * and a cancellation outranks success. Every callback updates its counter and checks completion
 * under one lock, so concurrent callbacks are serialized.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskCountCollector implements OnSuccessListener, OnFailureListener, ed5 {
    public final az9 completionSource;
    public Exception exception;
    public int failureCount;
    public boolean hasCancelled;
    public final Object lock = new Object();
    public final int totalCount;
    public int cancelledCount;
    public int successCount;

    public TaskCountCollector(int i, az9 task) {
        this.totalCount = i;
        this.completionSource = task;
    }

    /**
     * Must run with the lock held. It acts only on the callback whose count makes the sum exactly
     * equal totalCount, and with totalCount 0 it never acts.
     */
    public final void checkCompletion() {
        int i = this.successCount + this.failureCount + this.cancelledCount;
        int i2 = this.totalCount;
        if (i == i2) {
            Exception exc = this.exception;
            az9 task = this.completionSource;
            if (exc != null) {
                int i3 = this.failureCount;
                StringBuilder sb = new StringBuilder();
                sb.append(i3);
                sb.append(" out of ");
                sb.append(i2);
                sb.append(" underlying tasks failed");
                // Only the most recent failure's exception is attached. With 2 of 3 tasks failed,
                // the message reads "2 out of 3 underlying tasks failed".
                task.m(new ExecutionException(sb.toString(), this.exception));
                return;
            }
            if (this.hasCancelled) {
                task.n();
                return;
            }
            task.k(null);
        }
    }

    @Override
    public final void c() {
        synchronized (this.lock) {
            this.cancelledCount++;
            this.hasCancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
