/*
 * Bundles an AlarmScheduler, a clock holder, a listener and a scheduledRuns HashMap that starts
 * empty; TAG is built once through WorkLogger.createTag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG = WorkLogger.createTag("DelayedWorkTracker");
    public final AlarmScheduler scheduler;
    public final TypedHolder clock;
    public final MiscHelper listener;
    public final HashMap scheduledRuns;

    public DelayedWorkTracker(AlarmScheduler scheduler, TypedHolder clock, MiscHelper listener) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.listener = listener;
        this.scheduledRuns = new HashMap();
    }

}
