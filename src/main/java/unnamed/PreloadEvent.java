/*
 * Delivers a preload exception to one PreloadManagerListener as a ListenerSet event. Kind 0 uses
 * the static BasePreloadManager.b, and any other kind uses BasePreloadManager.g.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadEvent implements ListenerSet.Event {
    /**
     * Only 0 selects the first helper, and every other value selects the second.
     */
    public final int kind;
    public final PreloadException exception;

    public PreloadEvent(PreloadException preloadException, int kind) {
        this.kind = kind;
        this.exception = preloadException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                BasePreloadManager.b(this.exception, (PreloadManagerListener) listener);
                return;
            default:
                BasePreloadManager.g(this.exception, (PreloadManagerListener) listener);
                return;
        }
    }
}
