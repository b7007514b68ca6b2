/*
 * Runnable carrying one deferred call: kind picks which library helper runs, and payload and flag
 * become that helper's arguments. The three-argument constructor lets the caller choose kind,
 * while the InputStream constructor always sets kind 2, which hands the stream to
 * LottieCompositionFactory.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object payload;

    /**
     * evictedWhat becomes kind. 0 goes to the audio event dispatcher, 1 to DownloadHelper, and any
     * value other than 0, 1 or 2 to PreCacheHelper. The payload must match the chosen helper, or
     * run throws ClassCastException.
     */
    public DelayedTask(Object dispatcher, boolean started, int evictedWhat) {
        this.kind = evictedWhat;
        this.payload = dispatcher;
        this.flag = started;
    }

    public DelayedTask(boolean started, InputStream inputStream) {
        this.kind = 2;
        this.flag = started;
        this.payload = inputStream;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean elementName = this.flag;
        Object obj = this.payload;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) obj, elementName);
                break;
            case 1:
                DownloadHelper.d((DownloadHelper) obj, elementName);
                break;
            case 2:
                LottieCompositionFactory.k(elementName, (InputStream) obj);
                break;
            // Every kind other than 0, 1 and 2 lands here, so an unexpected kind casts payload to
            // PreCacheHelper.
            default:
                PreCacheHelper.c((PreCacheHelper) obj, elementName);
                break;
        }
    }
}
