/*
 * Turns a two-argument call (a bvid string and a Number) into a call to a four-argument callback,
 * filling the other arguments from the stored VideoItem, and returns Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function2;

public final class VideoItemInvoker implements Function2 {
    /**
     * Set by the caller: 0 picks the first branch, and any other value the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function4 callback;
    public final VideoItem item;

    public VideoItemInvoker(kotlin.jvm.functions.Function4 callback, VideoItem videoItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = videoItem;
    }

    /**
     * Both kinds pass the same values: bvid plus the item's cid, pic and vertical flag. durationArg must
     * be a Number, or the cast throws.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object bvidArg, Object durationArg) {
        String bvid = (String) bvidArg;
        switch (this.kind) {
            case 0:
                long duration = ((Number) durationArg).longValue();
                // getClass throws on a null bvid, but only after the String and Number casts, so a
                // wrongly typed argument fails first.
                bvid.getClass();
                VideoItem item = this.item;
                // cid, pic and the vertical flag are read from the item on each call, not when the
                // invoker is built.
                this.callback.invoke(bvid, item.getCid(), item.getPic(), item.isVertical());
                return kotlin.Unit.INSTANCE;
            default:
                long duration2 = ((Number) durationArg).longValue();
                bvid.getClass();
                VideoItem item2 = this.item;
                this.callback.invoke(bvid, item2.getCid(), item2.getPic(), item2.isVertical());
                return kotlin.Unit.INSTANCE;
        }
    }
}
