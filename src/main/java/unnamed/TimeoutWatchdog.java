/*
 * Thread that starts itself in its constructor and waits up to timeoutMillis on a one-count latch.
 * If the wait runs out or is interrupted while the target is still reachable, it calls onTimeout
 * and sets timedOut. The weak reference keeps the watchdog from holding the target in memory.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final WeakReference targetRef;
    public final long timeoutMillis;
    /**
     * doneLatch is public, so counting it down ends the wait early without a timeout.
     */
    public final CountDownLatch doneLatch;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutTarget target, long timeoutMillis) {
        this.targetRef = new WeakReference(target);
        this.timeoutMillis = timeoutMillis;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    public final void run() {
        final WeakReference reference = this.targetRef;
        try {
            boolean success = this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
            // await returns false only when the time runs out before the count reaches zero.
            if (!success) {
                TimeoutTarget target = (TimeoutTarget) reference.get();
                if (target != null) {
                    target.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutTarget target = (TimeoutTarget) reference.get();
            if (target != null) {
                target.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
