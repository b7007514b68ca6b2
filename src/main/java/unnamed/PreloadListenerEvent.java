/*
 * Listener event that passes a media source holder and each PreloadManagerListener to a static
 * BasePreloadManager method chosen by kind: 0 calls f, and any other value calls d.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final BasePreloadManager.MediaSourceHolder holder;

    public PreloadListenerEvent(BasePreloadManager.MediaSourceHolder mediaSourceHolder, int kind) {
        this.kind = kind;
        this.holder = mediaSourceHolder;
    }

    /**
     * ListenerSet invokes this once per registered listener, so the cast fails for any listener
     * that is not a PreloadManagerListener.
     */
    @Override
    public final void invoke(Object p) {
        int i = this.kind;
        BasePreloadManager.MediaSourceHolder holder = this.holder;
        PreloadManagerListener listener = (PreloadManagerListener) p;
        switch (i) {
            case 0:
                BasePreloadManager.f(holder, listener);
                break;
            default:
                BasePreloadManager.d(holder, listener);
                break;
        }
    }
}
