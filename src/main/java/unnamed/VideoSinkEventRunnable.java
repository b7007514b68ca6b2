/*
 * Defers one VideoSink.Listener callback to whatever thread runs it, with eventType choosing which
 * callback fires.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkEventRunnable implements Runnable {
    public final int eventType;
    public final VideoSink.Listener listener;

    public VideoSinkEventRunnable(VideoSink.Listener listener, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Value 0 reports a dropped frame, 1 reports the first rendered frame, and any other value
        // reports a frame available for rendering.
        switch (this.eventType) {
            case 0:
                this.listener.onFrameDropped();
                break;
            case 1:
                this.listener.onFirstFrameRendered();
                break;
            default:
                this.listener.onFrameAvailableForRendering();
                break;
        }
    }
}
