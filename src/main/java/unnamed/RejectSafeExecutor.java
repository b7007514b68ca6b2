/*
 * Runs tasks on a delegate executor and turns a rejection into a failed result: a
 * RejectedExecutionException is handed to resultSetter instead of reaching the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectSafeExecutor implements Executor {
    public final Executor delegate;
    public final SettableResult resultSetter;

    public RejectSafeExecutor(Executor executor, SettableResult settableResult) {
        this.delegate = executor;
        this.resultSetter = settableResult;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Only rejection is caught; any other exception from the delegate still propagates.
            this.resultSetter.setException(e);
        }
    }
}
