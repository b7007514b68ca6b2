/*
 * ListenerSet event that hands one stored event time and DecoderCounters to each listener, with
 * kind choosing which of four DefaultAnalyticsCollector statics receives them.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;
    /**
     * Holds DecoderCounters, not a progress value, and passes it to the collector unchanged.
     */
    public final DecoderCounters loadProgress;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadProgress = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object p1) {
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.v(this.eventTime, this.loadProgress, (AnalyticsListener) p1);
                break;
            case 1:
                DefaultAnalyticsCollector.Y(this.eventTime, this.loadProgress, (AnalyticsListener) p1);
                break;
            case 2:
                DefaultAnalyticsCollector.k(this.eventTime, this.loadProgress, (AnalyticsListener) p1);
                break;
            // Kind 3 and every value outside 0 to 2 take this branch.
            default:
                DefaultAnalyticsCollector.i(this.eventTime, this.loadProgress, (AnalyticsListener) p1);
                break;
        }
    }
}
