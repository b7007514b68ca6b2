/*
 * Future that schedules a wrapper around itself and keeps the returned ScheduledFuture; delay
 * queries and ordering go to that future, and once this signal completes the scheduled task is
 * cancelled.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends CompletableSignal implements ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledTaskFuture(TaskScheduler scheduler) {
        this.future = scheduler.schedule(new DelegatingWrapper(this, 15));
    }

    @Override // unnamed.CompletableSignal
    public final void afterDone() {
        ScheduledFuture scheduledFuture = this.future;
        Object obj = this.state;
        // Cancels with interruption only when this signal ended as a cancellation that asked for
        // interrupt; any other outcome cancels without interrupting.
        scheduledFuture.cancel((obj instanceof CancelledState) && ((CancelledState) obj).wasInterrupted);
    }

    @Override // java.util.concurrent.Delayed, java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.future.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
