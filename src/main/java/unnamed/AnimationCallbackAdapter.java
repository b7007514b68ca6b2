/*
 * Adapts the platform Animatable2.AnimationCallback to a DrawableAnimationCallbackHolder by
 * passing each start and end event, with its drawable, to the stored listener.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableAnimationCallbackHolder listener;

    public AnimationCallbackAdapter(DrawableAnimationCallbackHolder listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }
}
