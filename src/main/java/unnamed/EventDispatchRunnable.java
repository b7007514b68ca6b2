/*
 * Runnable that passes a stored time value to one of two targets when run. A selector of zero
 * sends it to an audio renderer event dispatcher and any other value sends it to a preload media
 * source; the target must have the matching type or the cast fails.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class EventDispatchRunnable implements Runnable {
    public final int which;
    public final Object target;
    public final long timeValue;

    public EventDispatchRunnable(Object obj, long j, int i) {
        this.which = i;
        this.target = obj;
        this.timeValue = j;
    }

    @Override
    public final void run() {
        int i = this.which;
        long j = this.timeValue;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) obj, j);
                return;
            default:
                PreloadMediaSource.e((PreloadMediaSource) obj, j);
                return;
        }
    }
}
