/*
 * Media3 Consumer that replays one load event to each MediaSourceEventListener it receives. The
 * dispatcher, load info and media data are fixed at construction. Kind 0 routes through
 * EventDispatcher.f and any other kind through EventDispatcher.g, so one class serves two event
 * types.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadConsumer implements Consumer {
    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        MediaLoadData mediaData = this.mediaData;
        LoadEventInfo loadInfo = this.loadInfo;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        // The consumed object must be a MediaSourceEventListener; anything else fails the cast
        // with ClassCastException.
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(dispatcher, loadInfo, mediaData, listener);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.g(dispatcher, loadInfo, mediaData, listener);
                return;
        }
    }

    public MediaLoadConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }
}
