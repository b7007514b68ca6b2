/*
 * Holds off drawing a view while a feature's gate says to wait. Each pre-draw pass returns false,
 * which cancels that frame, until the gate opens; then the listener removes itself and returns
 * true. Mode 0 also hands any pending exit parameters to the feature's parcel task once. Other
 * modes cast the holder to SplashScreenFeature and skip that step.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final BaseFeature holder;
    public final View view;

    public ViewPreDrawListener(BaseFeature feature, View view, int mode) {
        this.mode = mode;
        this.holder = feature;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int preDraw = this.mode;
        boolean proceed = true;
        View decorView = this.view;
        BaseFeature feature = this.holder;
        if (preDraw != 0) {
            if (((FeatureGate) ((SplashScreenFeature) feature).gate).shouldWait()) {
                proceed = false;
                return proceed;
            }
            // Removing the listener before returning true means the gate is not checked again once
            // it has opened.
            decorView.getViewTreeObserver().removeOnPreDrawListener(this);
            return proceed;
        }
        if (((FeatureGate) feature.gate).shouldWait()) {
            proceed = false;
            return proceed;
        }
        decorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Both the task and the exit parameters must be non-null; if either is null, nothing is
        // posted.
        ParcelBytesTask task = (ParcelBytesTask) feature.parcelTask;
        if (task != null) {
            ExitParams exitParams = (ExitParams) feature.exitParams;
            if (exitParams != null) {
                // hand the pending exit parameters over exactly once
                feature.exitParams = null;
                ((ContentHolder) task.contentHolder).getView().postOnAnimation(new AlbumTrackTraceOutputStream(task, exitParams, 10));
            }
        }
        return proceed;
    }
}
