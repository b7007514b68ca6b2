/*
 * Defers one audio renderer event so it can run later on another thread. The dispatcher and
 * decoder counters are captured at construction, and run() passes both to one of two static
 * EventDispatcher helpers, chosen by an int code.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    /**
     * This code picks the helper that run() calls: 0 goes to c, and every other value, negatives
     * included, goes to d.
     */
    public final int eventType;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final DecoderCounters counters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.eventType = i;
        this.eventDispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        int i = this.eventType;
        DecoderCounters decoderCounters = this.counters;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d(eventDispatcher, decoderCounters);
                return;
        }
    }
}
