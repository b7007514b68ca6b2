/*
 * Measures how long a screen stays exposed and reports that span as an engagement event, then
 * restarts the window and reschedules a periodic ticker. Both startTime and lastTime come from
 * SystemClock.elapsedRealtime, so any currentTime passed in must use the same clock base.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTracker {
    public final AppMeasurementOwner owner;
    public long startTime;
    public long lastTime;
    public final EngagementTicker ticker;

    public EngagementTracker(AppMeasurementOwner owner) {
        super();
        this.owner = owner;
        this.ticker = new EngagementTicker(this, (AppMeasurementHost) owner.host, 0);
        ((AppMeasurementHost) owner.host).clock.getClass();
        // Both timestamps begin at the same instant, so the first report measures from
        // construction.
        this.lastTime = startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns false without changing any state when the window is shorter than 1000 ms and
     * resetWindow is false; for example startTime 5000 and currentTime 5600 give 600 ms, so the
     * span is only logged.
     */
    public final boolean sendEngagement(boolean resetWindow, boolean force, long currentTime) {
        AppMeasurementOwner owner = this.owner;
        owner.validateSession();
        owner.validateConfig();
        AppMeasurementHost host = (AppMeasurementHost)owner.host;
        if (host.isMeasurementEnabled()) {
            PrefsHost prefs = host.prefs;
            AppMeasurementHost.requireNonNull(prefs);
            host.clock.getClass();
            prefs.lastSentTime.set(System.currentTimeMillis());
        }
        long elapsed = currentTime - this.startTime;
        if (!resetWindow && elapsed < 1000L) {
            AppMeasurementHost.requireInitialized(host.logger);
            host.logger.infoLogger.logValue(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // Without force, the span reported is measured from the previous report (lastTime) rather
        // than from the window start, and lastTime moves forward to currentTime.
        if (!force) {
            elapsed = currentTime - this.lastTime;
            this.lastTime = currentTime;
        }
        AppMeasurementHost.requireInitialized(host.logger);
        host.logger.infoLogger.logValue(elapsed, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("", elapsed);
        // The event payload is built in anonymized form whenever consent is missing.
        boolean isAnonymized = !host.settings.hasConsent();
        EventRouter router = host.router;
        AppMeasurementHost.requireComponent(router);
        EventDispatcher.dispatchEvent(router.createPayload(isAnonymized), bundle, true);
        if (!force) {
            EventLogger eventLogger = host.eventLogger;
            AppMeasurementHost.requireComponent(eventLogger);
            eventLogger.logEvent("auto", "", bundle);
        }
        // The window restarts and the ticker is re-armed only after an event has been sent, so the
        // next automatic report comes one configured interval later.
        this.startTime = currentTime;
        TickerBase ticker = this.ticker;
        ticker.reset();
        ticker.schedule((Long) FlagHolder.ENGAGEMENT_INTERVAL.getValue(null));
        return true;
    }
}
