/*
 * Runs against a DanmakuView and re-attaches it to the captured DanmakuManager only when a key
 * built from three captured settings and the view's current size changes. The view's tag holds the
 * last key, so repeated calls with unchanged settings and size do no work.
 */
package unnamed;

import com.bytedance.danmaku.render.engine.DanmakuView;

import kotlin.jvm.functions.Function1;

public final class DanmakuSizeTagAction implements Function1 {
    public final int $enableAi;
    public final int $scrollArea;
    public final int $showTop;
    public final DanmakuManager $box;

    public DanmakuSizeTagAction(int enableAi, int scrollArea, int showTop, DanmakuManager box) {
        this.$enableAi = enableAi;
        this.$scrollArea = scrollArea;
        this.$showTop = showTop;
        this.$box = box;
    }

    @Override
    public final Object invoke(Object viewArg) {
        DanmakuView view = (DanmakuView) viewArg;
        int width = view.getWidth();
        int height = view.getHeight();
        // Example: enableAi 1, scrollArea 50, showTop 0, width 1080, height 1920 give
        // "1:50:0:10801920".
        final String size = this.$enableAi + ":" + this.$scrollArea + ":" + this.$showTop + ":" + width + "" + height;
        // Only refresh once the view has a size and its size key differs from the stored tag
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Object oldTag = view.getTag();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(oldTag, size)) {
                // The new key is stored before attaching, so the next call with the same key is
                // skipped.
                view.setTag(size);
                this.$box.attachView(view);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
