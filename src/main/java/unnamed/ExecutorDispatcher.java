/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays. Tasks are handed
 * to the executor, and when it rejects one, the coroutine's context is cancelled with a
 * CancellationException carrying the rejection as its cause, and the work is sent elsewhere.
 * Delays use the executor's scheduler when it is a ScheduledExecutorService and otherwise go to
 * DefaultDelayExecutor. Two dispatchers are equal only when they wrap the same executor instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher
extends ExecutorDispatcherBase
implements DelaySupport {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With this policy a cancelled task is removed from the scheduler's queue right away, so
        // timeouts cancelled early do not sit in the queue until their delay ends.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public CoroutineJob invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (service != null) {
            try {
                future = service.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(rejectedExecutionException);
                // After a rejection, future stays null, so the call also falls through to the
                // default delay executor below.
                ThrowableUtils.cancelContext(context, cancellation);
            }
        }
        if (future != null) {
            return new FutureDisposableHandle(future);
        }
        return DefaultDelayExecutor.INSTANCE.invokeOnTimeout(timeMillis, runnable, context);
    }

    @Override
    public void close() {
        Executor executor = this.executor;
        // Only an ExecutorService can be shut down; a plain Executor is left running.
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
            return;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(rejectedExecutionException);
            ThrowableUtils.cancelContext(coroutineContext, cancellation);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
            // After the context is cancelled, the runnable is still handed to the IO dispatcher
            // rather than being dropped.
            IoDispatcher.INSTANCE.dispatch(coroutineContext, runnable);
            return;
        }
    }

    @Override
    public boolean equals(Object object) {
        boolean isDispatcher = object instanceof ExecutorDispatcher;
        boolean notEqual = false;
        boolean result = notEqual;
        if (isDispatcher) {
            // Identity comparison matches hashCode, which uses identityHashCode of the same
            // executor, so equal dispatchers always hash alike.
            result = ((ExecutorDispatcher)object).executor == this.executor ? true : notEqual;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Continuation2 continuation) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (service != null) {
            // DelayedPost wraps this dispatcher and the continuation, and it is what the scheduler
            // runs when the delay ends.
            DelayedPost delayedPost = new DelayedPost(this, continuation, 13);
            CoroutineContext context = continuation.context;
            try {
                future = service.schedule(delayedPost, timeMillis, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(rejectedExecutionException);
                ThrowableUtils.cancelContext(context, cancellation);
            }
        }
        if (future != null) {
            // On success, the future is wrapped in a cancellation handler on the continuation. On
            // rejection, or with an executor that cannot schedule, the default delay executor
            // takes over.
            continuation.invokeOnCancellation(new FutureCancelHandler(future, 0));
        } else {
            DefaultDelayExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }
}
