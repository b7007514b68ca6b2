/*
 * Wraps one VideoItem and a callback as a no-argument click action whose branch is picked by
 * variant. Variant 0, fixed by the two-argument constructor, builds a SearchConfig of kind
 * "season" from a collection video and passes it to the callback. Variant 1 and any higher value
 * pass the video itself. Every branch returns Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollectionClickAction implements Function0 {
    public final int variant;
    public final VideoItem video;
    public final Function1 callback;

    public CollectionClickAction(Function1 callback, VideoItem video) {
        this.variant = 0;
        this.video = video;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VideoItem video = this.video;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                {
                    // A null video fails here with NullPointerException, before any getter runs.
                    video.getClass();
                    SearchConfig config;
                    // Both tests must hold: a video that is not a collection resource, or one
                    // whose collection id is 0 or negative, leaves config null and the callback is
                    // never called.
                    if (video.isCollectionResource() && video.getCollectionId() > 0L) {
                        long collectionId = video.getCollectionId();
                        long collectionMid = video.getCollectionMid();
                        String title = video.getTitle();
                        String name = video.getOwner().getName();
                        config = new SearchConfig(false, "season", title, collectionId, name, collectionMid);
                    } else {
                        config = null;
                    }
                    // Only branch 0 accepts a null callback; the other branches call it without a
                    // check.
                    if (config != null && callback != null) {
                        callback.invoke(config);
                    }
                    return unit;
                }
            case 1:
                {
                    callback.invoke(video);
                    return unit;
                }
            default:
                {
                    callback.invoke(video);
                    return unit;
                }
        }
    }

    public CollectionClickAction(Function1 callback, VideoItem video, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.video = video;
    }
}
