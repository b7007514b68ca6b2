/*
 * Carries the arguments of one load-error notification and replays them to a listener through
 * either of two callback shapes. accept forwards to a MediaSourceEventListener through the
 * dispatcher helper, and invoke forwards to an AnalyticsListener through the analytics collector
 * helper. Both pass the same load info, media data, error and cancel flag in the same order.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event, Consumer {
    /**
     * Must be an EventDispatcher for accept and an AnalyticsListener.EventTime for invoke; calling
     * the other method on the same instance throws ClassCastException.
     */
    public final Object source;
    public final IOException error;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final boolean wasCanceled;

    public LoadErrorEvent(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.source = obj;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.source, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled, (MediaSourceEventListener) obj);
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.source, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled, (AnalyticsListener) obj);
    }
}
