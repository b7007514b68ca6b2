/*
 * Runnable that either stores a new session timeout or resets stored analytics state, depending on
 * kind. Kind 0 writes the long value into the timeout preference and logs it. Any other kind
 * cancels timers, clears stored data, counters and pending requests, records the current enabled
 * state, and posts a fresh request. Both paths reach the host and its components through the
 * owner, checking prefs, logger and tracker through the host before using them.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {
    public final int kind;
    public final long duration;
    public final SessionOwner owner;

    /**
     * Only kinds other than 1 reject a null owner here; kind 1 stores whatever it is given.
     */
    public SessionResetTask(SessionOwner owner, long duration, int i) {
        kind = i;
        switch (i) {
            case 1:
                this.duration = duration;
                this.owner = owner;
                return;
            default:
                {
                    this.duration = duration;
                    Objects.requireNonNull(owner);
                    this.owner = owner;
                    return;
                }
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long duration = this.duration;
        SessionOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AnalyticsHost host = (AnalyticsHost) owner.host;
                    AnalyticsPrefs prefs = host.prefs;
                    AnalyticsHost.checkPrefs(prefs);
                    // The value is stored as given, with no range check.
                    prefs.sessionTimeout.set(duration);
                    AnalyticsLogger logger = host.logger;
                    AnalyticsHost.checkLogger(logger);
                    logger.info.logValue(duration, "Session timeout duration set");
                    return;
                }
            default:
                {
                    // Thread and initialisation checks on the owner run before any state is
                    // touched.
                    owner.checkThread();
                    owner.checkInitialized();
                    AnalyticsHost host = (AnalyticsHost) owner.host;
                    AnalyticsLogger logger = host.logger;
                    AnalyticsHost.checkLogger(logger);
                    logger.info.log("Resetting analytics data (FE)");
                    SessionTracker tracker = host.sessionTracker;
                    AnalyticsHost.checkComponent(tracker);
                    tracker.checkThread();
                    SessionTimer timer = tracker.timer;
                    // The pending delayed task is cancelled first, then both timer marks are set
                    // to the same elapsedRealtime reading, so they start out equal.
                    timer.delayedTask.cancel();
                    ((AnalyticsHost) timer.tracker.host).clock.getClass();
                    timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
                    host.dataStore().reset();
                    // Enabled state is read once, before the preferences are rewritten, and the
                    // same value later feeds both setDisabled and owner.disabled.
                    boolean disabled = !host.isEnabled();
                    AnalyticsPrefs prefs = host.prefs;
                    AnalyticsHost.checkPrefs(prefs);
                    prefs.resetTime.set(duration);
                    AnalyticsHost prefsHost = (AnalyticsHost) prefs.host;
                    AnalyticsPrefs hostPrefs = prefsHost.prefs;
                    AnalyticsHost.checkPrefs(hostPrefs);
                    // The primary value is cleared only when the host's copy is non-empty, while
                    // the counters below are zeroed unconditionally.
                    if (!TextUtils.isEmpty(hostPrefs.primaryValue.get())) {
                        prefs.primaryValue.set(null);
                    }
                    prefs.primaryCounter.set(0L);
                    prefs.secondaryCounter.set(0L);
                    // The disabled preference keeps its old value when the config flag is set.
                    if (!prefsHost.config.isFlagSet()) {
                        prefs.setDisabled(disabled);
                    }
                    prefs.secondaryValue.set(null);
                    prefs.tertiaryCounter.set(0L);
                    prefs.storedBundle.set(null);
                    ServiceClient client = host.serviceClient();
                    client.checkThread();
                    client.checkInitialized();
                    // The request is built before pending work and the local store are cleared,
                    // and is then posted wrapped in a ServiceTask.
                    ServiceRequest request = client.createRequest(false);
                    client.clearPending();
                    ((AnalyticsHost) client.host).localStore().clear();
                    client.post(new ServiceTask(client, request, 0));
                    AnalyticsHost.checkComponent(tracker);
                    tracker.timeoutTask.cancel();
                    owner.disabled = disabled;
                    host.serviceClient().requestInto(new AtomicReference<>());
                    return;
                }
        }
    }
}
