/*
 * Runs a scheduler's queued tasks on a dedicated thread that holds one permit of the scheduler's
 * semaphore while it works. The thread takes tasks until the queue stays empty through a wait of
 * up to 30 seconds. It then gives back its permit and its slot in the scheduler through terminate.
 * The scheduler's threadLock guards that finish, and each thread's own lock is what it waits on
 * between tasks.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public final SessionStore scheduler;
    /**
     * Set once terminate has run, so the permit is released and the slot cleared only once, even
     * though run can call terminate twice.
     */
    public boolean finished;
    public final Object lock;
    public final BlockingQueue queue;

    public SchedulerWorkerThread(SessionStore sessionStore, String name, BlockingQueue blockingQueue) {
        this.finished = false;
        this.scheduler = sessionStore;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(name);
    }

    public final void terminate() {
        SessionStore sessionStore = this.scheduler;
        // Everything here happens under threadLock, so releasing the permit, waking waiters and
        // clearing the slot look like one step to other holders of that lock.
        synchronized (sessionStore.threadLock) {
            if (!this.finished) {
                sessionStore.threadSemaphore.release();
                sessionStore.threadLock.notifyAll();
                SchedulerWorkerThread workerThread = sessionStore.workerThread;
                if (this == workerThread) {
                    sessionStore.workerThread = null;
                } else {
                    SchedulerWorkerThread networkThread = sessionStore.networkThread;
                    if (this == networkThread) {
                        sessionStore.networkThread = null;
                    } else {
                        // A thread found in neither slot only logs an error, and it is still
                        // marked finished below.
                        ResourceProvider resourceProvider = ((AppMeasurementHost) sessionStore.host).logger;
                        AppMeasurementHost.checkInitialized(resourceProvider);
                        resourceProvider.errorLog.log("Current scheduler thread is neither worker nor network");
                    }
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // The permit must be held before any task runs. An interrupt is logged and the acquire is
        // retried rather than abandoned.
        while (!acquired) {
            try {
                this.scheduler.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                ResourceProvider resourceProvider = ((AppMeasurementHost) this.scheduler.host).logger;
                AppMeasurementHost.checkInitialized(resourceProvider);
                resourceProvider.warningLog.logWithArgument(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // The starting priority is saved so that tasks flagged background can run at it.
            final int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PrioritizedTask prioritizedTask = (PrioritizedTask) this.queue.poll();
                // A task whose background flag is false runs at priority 10, and one whose flag is
                // true runs at the saved starting priority. The priority is set again before every
                // task.
                if (prioritizedTask != null) {
                    // 10 is the background thread priority
                    Process.setThreadPriority(true != prioritizedTask.background ? 10 : threadPriority);
                    prioritizedTask.run();
                } else {
                    Object lock = this.lock;
                    synchronized (lock) {
                        // The queue is checked again under lock, so the thread does not wait if a
                        // task arrived after poll. The wait ends after 30000 ms or when the lock
                        // is notified.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                ResourceProvider resourceProvider = ((AppMeasurementHost) this.scheduler.host).logger;
                                AppMeasurementHost.checkInitialized(resourceProvider);
                                resourceProvider.warningLog.logWithArgument(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    SessionStore sessionStore = this.scheduler;
                    synchronized (sessionStore.threadLock) {
                        // Stop while still holding the scheduler lock so no task slips in unnoticed
                        if (this.queue.peek() == null) {
                            terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs on every exit, including a task throwing, so the permit is returned. After the
            // normal return path it finds finished already set and does nothing.
            terminate();
        }
    }
}
