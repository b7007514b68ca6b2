/*
 * Adapts a DanmakuManager and a visibility flag to a one-argument callback whose behaviour depends
 * on kind. Kind 0 applies the visibility to an existing DanmakuView and attaches the view to the
 * manager when its size changes. Kind 1 builds a view from a Context, and any other value updates
 * a given view; these last two go through VideoPlayerSectionKt.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;
import com.bytedance.danmaku.render.engine.DanmakuView;

import kotlin.jvm.functions.Function1;

public final class DanmakuViewCallback implements Function1 {
    public final int kind;
    public final DanmakuManager holder;
    public final boolean visible;

    /**
     * Fixes kind to 0, the show-and-attach branch.
     */
    public DanmakuViewCallback(boolean visible, DanmakuManager holder) {
        kind = 0;
        this.visible = visible;
        this.holder = holder;
    }

    public DanmakuViewCallback(DanmakuManager holder, boolean visible, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p) {
        boolean visible = this.visible;
        DanmakuManager holder = this.holder;
        switch (this.kind) {
            case 0: {
                DanmakuView view = (DanmakuView) p;
                String size;
                view.getClass();
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no layout space.
                view.setVisibility(visible ? 0 : 8);
                // Views that have not been laid out yet, with zero size, are skipped. A 1080 by
                // 608 view gets the tag "1080x608" and is attached once.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    // The tag remembers the last attached size so the view is only re-attached when it changes.
                    size = view.getWidth() + "x" + view.getHeight();
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(view.getTag(), size)) {
                        view.setTag(size);
                        holder.attachView(view);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1:
                return VideoPlayerSectionKt.createDanmakuView(holder, visible, (Context) p);
            default:
                VideoPlayerSectionKt.updateDanmakuView(holder, visible, (DanmakuView) p);
                return kotlin.Unit.INSTANCE;
        }
    }
}
