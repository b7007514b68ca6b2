/*
 * Blocks a caller until a CompletableTask finishes or a time limit passes, using a latch released
 * by a completion listener that runs on a dedicated single background thread. Because the listener
 * does not need the calling thread, the wait can be done even on the main thread. Afterwards the
 * task's state is turned into a normal return, a cancellation, a timeout or the task's own
 * exception.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskExecutors {
    public static final ExecutorService backgroundExecutor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        NamedThreadFactory3 namedThreadFactory3 = new NamedThreadFactory3(atomicLong);
        // With an unbounded queue, the discard policy only drops tasks submitted after shutdown,
        // and it does so silently.
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One core thread means listener callbacks run one at a time in submission order; the
        // unconfigurable wrapper stops callers from resizing the pool.
        ExecutorService executorServiceUnconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, namedThreadFactory3, discardPolicy));
        backgroundExecutor = executorServiceUnconfigurableExecutorService;
        // When the JVM exits, the hook runs ExecutorShutdownTask on this executor.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executorServiceUnconfigurableExecutorService, 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }

    public static void awaitTask(CompletableTask task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.addOnCompleteListener(backgroundExecutor, new OkHttpEventAdapter(countDownLatch));
        // shorter wait when blocking the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            long j = 3000;
            countDownLatch.await(j, TimeUnit.MILLISECONDS);
        } else {
            long j2 = 4000;
            countDownLatch.await(j2, TimeUnit.MILLISECONDS);
        }
        // The return value of await is ignored, and a timeout is detected below when the task is
        // still not complete. On success the result is fetched but not returned.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        TaskExceptions.rethrow(task.getException());
    }
}
