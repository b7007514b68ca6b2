/*
 * Given a Context, builds the view for a bitmap dissolve effect: a translucent OpenGL ES 2 surface
 * placed on top of its window, whose renderer draws the current bitmap using the duration,
 * particle step and wave timings from the layout parameters. The playback state (autoplay, loop,
 * playing, progress, mute, volume, error) is not read by the renderer. It goes to two callbacks
 * that the view holds and runs on completion and on its first frame. bitmapState must hold a
 * non-null bitmap before invoke is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlBitmapSurfaceFactory implements Function1 {
    public final DissolveAnimationParams layout;
    public final MutableState bitmapState;
    public final boolean autoplay;
    public final boolean loop;
    public final MutableState playingState;
    public final MutableState progressState;
    public final Function0 onReady;
    public final boolean muted;
    public final MutableState volumeState;
    public final String url;
    public final MutableState errorState;

    public GlBitmapSurfaceFactory(DissolveAnimationParams layout, MutableState bitmapState, boolean autoplay, boolean loop, MutableState playingState, MutableState progressState, Function0 onReady, boolean muted, MutableState volumeState, String url, MutableState errorState) {
        this.layout = layout;
        this.bitmapState = bitmapState;
        this.autoplay = autoplay;
        this.loop = loop;
        this.playingState = playingState;
        this.progressState = progressState;
        this.onReady = onReady;
        this.muted = muted;
        this.volumeState = volumeState;
        this.url = url;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        context.getClass();
        CallbackGLSurfaceView callbackGLSurfaceView = new CallbackGLSurfaceView(context);
        callbackGLSurfaceView.setEGLContextClientVersion(2);
        // Uses 8 bits for each of red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil; the alpha channel is what lets the translucent format below show through.
        callbackGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // Draws the surface above its window, so its transparent pixels blend over the content
        // beneath it rather than being hidden by it.
        callbackGLSurfaceView.setZOrderOnTop(true);
        // -3 is PixelFormat.TRANSLUCENT
        callbackGLSurfaceView.getHolder().setFormat(-3);
        Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
        // Fails fast with a NullPointerException if no bitmap has been stored in the state yet.
        bitmap.getClass();
        DissolveAnimationParams layout = this.layout;
        float durationSec = layout.durationSec;
        int particleStep = layout.particleStep;
        float waveDurationSec = layout.waveDurationSec;
        float waveRandomSec = layout.waveRandomSec;
        // The two SurfaceCallback objects differ only in their mode argument, 0 and 1, and both
        // are bound to this same view.
        callbackGLSurfaceView.setRenderer(new GlBitmapRenderer(bitmap, new SurfaceCallback(callbackGLSurfaceView, 0), new SurfaceCallback(callbackGLSurfaceView, 1), durationSec, particleStep, waveDurationSec, waveRandomSec));
        // Render mode 1 is GLSurfaceView's continuous mode, so the renderer draws frames
        // repeatedly without needing requestRender calls.
        callbackGLSurfaceView.setRenderMode(1);
        DissolveStateUpdater dissolveStateUpdater = new DissolveStateUpdater(this.autoplay, this.loop, this.playingState, this.progressState, this.onReady, this.muted, this.volumeState);
        DeferredInvoker deferredInvoker = new DeferredInvoker(this.muted, this.url, this.errorState, 9);
        callbackGLSurfaceView.onComplete = dissolveStateUpdater;
        callbackGLSurfaceView.onFirstFrame = deferredInvoker;
        return callbackGLSurfaceView;
    }
}
