/*
 * Runnable with two behaviours fixed by the constructor. In mode 0 it calls x on a qo9 with the
 * task, false and the delay, and clears that object's p field. It then calls o, p and C on the
 * object obtained through its l field. In mode 1 it runs a cs9 task and schedules this same
 * runnable again after delay minutes, so each run queues the next.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskRunnable implements Runnable {
    public final int mode;
    public final Object task;
    public final Object target;
    public final long delay;

    public ScheduledTaskRunnable(ot9 owner, cs9 task, i05 scheduler, long delay) {
        this.mode = 1;
        this.task = task;
        this.target = scheduler;
        this.delay = delay;
    }

    public ScheduledTaskRunnable(qo9 target, fo9 task, long delay) {
        this.mode = 0;
        this.task = task;
        this.delay = delay;
        // Only this constructor null-checks its target before storing it.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                qo9 owner = (qo9) this.target;
                fo9 taskValue = (fo9) this.task;
                owner.x(taskValue, false, this.delay);
                owner.p = null;
                fq9 service = ((kk9) owner.l).o();
                service.o();
                service.p();
                service.C(new jf9(service, null));
                break;
            default:
                // Runs the task, then schedules this runnable again after the delay
                ((cs9) this.task).run();
                i05 scheduler = (i05) this.target;
                scheduler.getClass();
                // The same runnable is wrapped as a Callable with a null result, and delay is read
                // in minutes: delay 15 queues the next run 15 minutes out.
                p98 futureTask = new p98(Executors.callable(this, null));
                g05 scheduled = new g05(futureTask, scheduler.m.schedule(futureTask, this.delay, TimeUnit.MINUTES));
                cs9 listener = new cs9(scheduled, 2);
                scheduled.addListener(listener, rc2.INSTANCE);
                break;
        }
    }
}
