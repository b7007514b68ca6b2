/*
 * Waits out a delay, then checks the danmaku view again: if the manager still has this same view
 * bound and it now has a positive width and height, the manager takes that size and lays the
 * danmaku out again; otherwise it only logs.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.bytedance.danmaku.render.engine.DanmakuView;

/**
 * The danmaku view's delayed layout retry (case 16 of {@link DispatchRunnable2}, moved out; posted by
 * {@link DanmakuLayoutListener} while the view had no size yet).
 */
public final class DanmakuLayoutRetry implements Runnable {
    public final DanmakuManager danmakuManager;
    public final DanmakuView danmakuView;

    public DanmakuLayoutRetry(DanmakuManager danmakuManager, DanmakuView danmakuView) {
        this.danmakuManager = danmakuManager;
        this.danmakuView = danmakuView;
    }

    @Override
    public final void run() {
        View danmakuView = this.danmakuView;
        // The identity check skips a view that was replaced or unbound during the delay.
        if (danmakuManager.getBoundView() == danmakuView && danmakuView.getWidth() > 0 && danmakuView.getHeight() > 0) {
            Log.w("DanmakuManager", "\ud83d\udcce Delayed retry: width=" + danmakuView.getWidth() + ", height=" + danmakuView.getHeight());
            danmakuManager.setViewWidth(danmakuView.getWidth());
            danmakuManager.setViewHeight(danmakuView.getHeight());
            // Must follow the two setters, since relayout reads viewWidth and viewHeight.
            danmakuManager.relayout("resize");
            return;
        }
        Log.w("DanmakuManager", " View still invalid after delay, skipping");
    }
}
