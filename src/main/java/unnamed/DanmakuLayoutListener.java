/*
 * A one-shot global-layout listener that waits for the bound DanmakuView to have a real size. If
 * the manager is still bound to this view and both width and height are above zero, it passes the
 * size to DanmakuManager and asks for a relayout with the reason "resize". If the view is bound
 * but still zero-sized, it posts a DanmakuLayoutRetry after 100 ms. If the manager has moved on to
 * another view, it only logs.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.danmaku.render.engine.DanmakuView;

/**
 * 弹幕视图布局监听器
 *
 * 视图有尺寸后把尺寸交给管理器，尺寸仍为0时延迟重试
 */
public final class DanmakuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DanmakuView view;
    public final DanmakuManager manager;

    public DanmakuLayoutListener(DanmakuManager manager, DanmakuView view) {
        this.view = view;
        this.manager = manager;
    }

    @Override
    public final void onGlobalLayout() {
        // 移除监听器防止重复调用
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        Log.w("DanmakuManager", "\uD83D\uDCCE Layout callback! width=" + view.getWidth() + ", height=" + view.getHeight());

        // 检查View是否仍然是目标View
        if (manager.getBoundView() == view && view.getWidth() > 0 && view.getHeight() > 0) {
            // 记录尺寸
            manager.setViewWidth(view.getWidth());
            manager.setViewHeight(view.getHeight());

            // 通知管理器尺寸变化
            manager.relayout("resize");
        } else if (manager.getBoundView() == view) {
            // View尺寸仍为0
            Log.w("DanmakuManager", " View still zero size, scheduling delayed retry...");

            // 延迟100ms后recheck
            view.postDelayed(new DanmakuLayoutRetry(manager, view), 100);
        } else {
            Log.w("DanmakuManager", " View changed, skipping setData");
        }
    }
}
