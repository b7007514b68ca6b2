/*
 * One-shot layout listener that waits until its view is attached, then either parks the holder as
 * the owner's pending task while a transition is active or, otherwise, posts an exit runnable for
 * any pending exit params.
 */
package unnamed;

import android.view.View;

public final class LayoutAttachListener implements View.OnLayoutChangeListener {
    public final BaseFeature owner;
    public final ParcelBytesTask holder;

    public LayoutAttachListener(BaseFeature owner, ParcelBytesTask holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Throws NullPointerException if view is null.
        view.getClass();
        if (view.isAttachedToWindow()) {
            // Removing itself first makes the work run only once; layouts before attachment leave
            // it registered for the next one.
            view.removeOnLayoutChangeListener(this);
            BaseFeature baseFeature = this.owner;
            if (((TransitionState) baseFeature.transitionState).isActive()) {
                baseFeature.pendingTask = this.holder;
                return;
            }
            SplashExitParams splashExitParams = (SplashExitParams) baseFeature.pendingExit;
            if (splashExitParams != null) {
                // Cleared before posting, so these exit params are consumed only once.
                baseFeature.pendingExit = null;
                ParcelBytesTask parcelBytesTask = this.holder;
                ((ContentHolder) parcelBytesTask.content).getView().postOnAnimation(new ExitRunnable(parcelBytesTask, splashExitParams, 10));
            }
        }
    }
}
