/*
 * Event that a media3 ListenerSet delivers to each registered listener. It casts the listener to
 * AnalyticsListener and passes it, with the stored event time and media load data, to one of two
 * static DefaultAnalyticsCollector methods chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEventInvoker implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEventInvoker(
            AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 uses the first method and every other kind the second. A listener that is not an
        // AnalyticsListener fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.I(this.eventTime, this.mediaLoadData, listener);
                return;
            }
            default: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.q0(this.eventTime, this.mediaLoadData, listener);
                return;
            }
        }
    }
}
