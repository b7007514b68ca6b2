/*
 * Process-wide lifecycle source, held in the single INSTANCE. Activity resume counts drive events
 * on its LifecycleStateRegistry, and getLifecycle exposes that registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleProvider {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public Handler handler;
    public int resumedCount;
    public int startedCount;
    /**
     * True at start, so the first resume dispatches ON_RESUME directly instead of cancelling a
     * pending pause.
     */
    public boolean pendingResume = true;
    public boolean pendingStop = true;
    public final LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this, true);
    public final TaskRunnable delayedPauseRunnable = new TaskRunnable(this, 3);
    public final TypedHolder initializationRunnable = new TypedHolder(this, 27);

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Only the step from zero to one resumed activity acts; later resumes just raise the
        // count.
        if (i == 1) {
            if (this.pendingResume) {
                this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
                return;
            }
            // Once resume has been dispatched, a new first resume only cancels a queued delayed
            // pause. handler must already be set, or getClass() throws.
            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
