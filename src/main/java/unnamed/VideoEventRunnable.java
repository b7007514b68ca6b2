/*
 * Runnable that calls one of two static EventDispatcher methods with a stored dispatcher, count
 * and time: c when mode is 0, g otherwise.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int mode;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int count;
    public final long time;

    /**
     * The constructors differ only in parameter order: int then long here for mode 0, long then
     * int for mode 1. That order is how a caller picks the mode.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int count, long time) {
        this.mode = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.count, this.time);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.count, this.time);
                break;
        }
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long time, int count) {
        this.mode = 1;
        this.dispatcher = dispatcher;
        this.time = time;
        this.count = count;
    }
}
