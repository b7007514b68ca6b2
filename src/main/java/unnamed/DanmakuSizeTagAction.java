package unnamed;

import com.bytedance.danmaku.render.engine.DanmakuView;

import kotlin.jvm.functions.Function1;

public final class DanmakuSizeTagAction implements Function1 {
    public final int $enableAi;
    public final int $scrollArea;
    public final int $showTop;
    public final DanmakuManager $box;

    public DanmakuSizeTagAction(int i, int i2, int i3, DanmakuManager danmakuManager) {
        this.$enableAi = i;
        this.$scrollArea = i2;
        this.$showTop = i3;
        this.$box = danmakuManager;
    }

    @Override
    public final Object invoke(Object obj) {
        DanmakuView p0 = (DanmakuView) obj;
        int width = p0.getWidth();
        int height = p0.getHeight();
        final String size = this.$enableAi + ":" + this.$scrollArea + ":" + this.$showTop + ":" + width + "" + height;
        // Only refresh once the view has a size and its size key differs from the stored tag
        if (p0.getWidth() > 0 && p0.getHeight() > 0) {
            Object oldTag = p0.getTag();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(oldTag, size)) {
                p0.setTag(size);
                this.$box.attachView(p0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
