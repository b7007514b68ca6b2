/*
 * Carries one analytics event's time, an int value and a boolean so the event can be replayed
 * against each listener of a ListenerSet. The kind fixed at construction picks which of three
 * static DefaultAnalyticsCollector methods receives those values plus the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean oldEnabled;
    public final int value;

    /**
     * Fixes kind at 1, so invoke routes to the second branch.
     */
    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, int value, boolean oldEnabled) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.oldEnabled = oldEnabled;
    }

    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, int value, int kind, boolean oldEnabled) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.oldEnabled = oldEnabled;
        this.value = value;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 0 and 1 have their own branches; any other kind, such as 2 or -1, falls to the
        // default.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.value, this.oldEnabled, (AnalyticsListener) object);
                break;
            case 1:
                DefaultAnalyticsCollector.i0(this.eventTime, this.value, this.oldEnabled, (AnalyticsListener) object);
                break;
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.value, this.oldEnabled, (AnalyticsListener) object);
                break;
        }
    }
}
