/*
 * Adapts one analytics callback to ListenerSet.Event. It captures an event time and an audio track
 * config, and each time it is invoked for a listener it hands both values and that listener to one
 * of two DefaultAnalyticsCollector functions.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int switching_field;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.switching_field = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Mode 0 routes to K and every other mode to X; obj must be an AnalyticsListener or the
        // cast throws.
        switch (this.switching_field) {
            case 0:
                DefaultAnalyticsCollector.K(this.eventTime, this.audioTrackConfig, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.X(this.eventTime, this.audioTrackConfig, (AnalyticsListener) obj);
                break;
        }
    }
}
