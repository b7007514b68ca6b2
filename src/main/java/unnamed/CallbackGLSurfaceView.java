/*
 * GLSurfaceView holding two optional callbacks, one for completion and one for the first frame.
 * Outside code sets them through the accessors and fires them through the static notify methods.
 * Each notify call reads the field at that moment and does nothing if it is null, so a callback
 * can be cleared or swapped between calls.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import kotlin.jvm.functions.Function0;

public final class CallbackGLSurfaceView extends GLSurfaceView {
    public Function0 onComplete;
    public Function0 onFirstFrame;

    public CallbackGLSurfaceView(Context context) {
        super(context);
    }

    public static void notifyComplete(CallbackGLSurfaceView callbackGLSurfaceView) {
        invokeOnComplete(callbackGLSurfaceView);
    }

    public static void notifyFirstFrame(CallbackGLSurfaceView callbackGLSurfaceView) {
        invokeOnFirstFrame(callbackGLSurfaceView);
    }

    private static final void invokeOnComplete(CallbackGLSurfaceView callbackGLSurfaceView) {
        // The field is copied into a local before the check so that the null test and the call use
        // the same reference.
        Function0 onComplete = callbackGLSurfaceView.onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    private static final void invokeOnFirstFrame(CallbackGLSurfaceView callbackGLSurfaceView) {
        Function0 onFirstFrame = callbackGLSurfaceView.onFirstFrame;
        if (onFirstFrame != null) {
            onFirstFrame.invoke();
        }
    }

    public final Function0 getOnComplete() {
        return this.onComplete;
    }

    public final void setOnComplete(Function0 callback) {
        this.onComplete = callback;
    }

    public final Function0 getOnFirstFrame() {
        return this.onFirstFrame;
    }

    public final void setOnFirstFrame(Function0 callback) {
        this.onFirstFrame = callback;
    }
}
