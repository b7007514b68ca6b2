/*
 * Queued ad task that forwards one Activity lifecycle event to the AdReporter held by the owner's
 * service. The constructor stores the owner, activity and event code, and execute later switches
 * on that code to call the matching reporter method, wrapping the activity with ScreenInfo.of and
 * passing the inherited state.
 */
package unnamed;

import android.app.Activity;

public final class ScionActivityLifecycleForwarder extends AdTask {

    public final int event;
    public final Activity activity;
    public final ScionServiceOwner owner;

    /**
     * Every branch stores the same owner and activity, so the event code affects only which
     * reporter call execute makes; owner.service must be an AdContext or the cast in the super
     * call throws ClassCastException.
     */
    public ScionActivityLifecycleForwarder(ScionServiceOwner scionServiceOwner, Activity activity, int i) {
        super((AdContext) scionServiceOwner.service, true);
        this.event = i;
        switch (i) {
            case 1:
                this.owner = scionServiceOwner;
                this.activity = activity;
                break;
            case 2:
                this.owner = scionServiceOwner;
                this.activity = activity;
                break;
            case 3:
                this.owner = scionServiceOwner;
                this.activity = activity;
                break;
            case 4:
                this.owner = scionServiceOwner;
                this.activity = activity;
                break;
            default:
                this.owner = scionServiceOwner;
                this.activity = activity;
                break;
        }
    }

    @Override
    public final void execute() {
        // Codes map 0 to started, 1 to resumed, 2 to paused, 3 to stopped, and any other value,
        // negative included, to destroyed.
        switch (this.event) {
            case 0:
                AdReporter reporter = ((AdContext) this.owner.service).reporter;
                // The reporter is read from the service at execute time rather than at
                // construction, and a null one makes checkNotNull throw NullPointerException
                // before any reporter call.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(reporter);
                reporter.onActivityStartedByScionActivityInfo(ScreenInfo.of(this.activity), this.state);
                break;
            case 1:
                AdReporter reporter2 = ((AdContext) this.owner.service).reporter;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(reporter2);
                reporter2.onActivityResumedByScionActivityInfo(ScreenInfo.of(this.activity), this.state);
                break;
            case 2:
                AdReporter reporter3 = ((AdContext) this.owner.service).reporter;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(reporter3);
                reporter3.onActivityPausedByScionActivityInfo(ScreenInfo.of(this.activity), this.state);
                break;
            case 3:
                AdReporter reporter4 = ((AdContext) this.owner.service).reporter;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(reporter4);
                reporter4.onActivityStoppedByScionActivityInfo(ScreenInfo.of(this.activity), this.state);
                break;
            default:
                AdReporter reporter5 = ((AdContext) this.owner.service).reporter;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(reporter5);
                reporter5.onActivityDestroyedByScionActivityInfo(ScreenInfo.of(this.activity), this.state);
                break;
        }
    }
}
