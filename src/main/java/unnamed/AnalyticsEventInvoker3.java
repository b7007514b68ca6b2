/*
 * Holds an event time, an exception and an integer selector so that a ListenerSet can deliver one
 * stored event to each listener it passes to invoke. invoke casts the listener to
 * AnalyticsListener and hands the time and exception to a static DefaultAnalyticsCollector method
 * picked by the selector.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {

    public final int eventType;

    public final AnalyticsListener.EventTime eventTime;

    public final Exception error;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, Exception error, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listener) {
        // Selectors 0, 1 and 2 each map to their own method; every other value, negatives
        // included, takes the default branch rather than failing.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.C(this.eventTime, this.error, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.error, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.p0(this.eventTime, this.error, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.error, (AnalyticsListener) listener);
        }
    }
}
