/*
 * Turns a VideoItem into a string key. It tries, in order, a non-blank bvid, a positive aid and a
 * positive id, then falls back to the title joined with the owner's mid. Each key starts with a
 * prefix naming its source field, so equal values from different fields give different keys.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function1;

public final class SearchMergeKeyResolver extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final SearchMergeKeyResolver INSTANCE = new SearchMergeKeyResolver(1, SearchMergeKeyResolver.class, "resolveSearchVideoMergeKey", "resolveSearchVideoMergeKey(Lcom/android/purebilibili/data/model/response/VideoItem;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        VideoItem item = (VideoItem) obj;
        // A null item throws NullPointerException here.
        item.getClass();
        String bvid = item.getBvid();
        boolean hasBvid = !kotlin.text.StringsKt.isBlank(bvid);
        String bvidKey = item.getBvid();
        // The bvid is used whenever isBlank rejects it as absent. Only then are the numeric ids
        // tried.
        if (hasBvid) {
            return "bvid:" + bvidKey;
        }
        // For example, a blank bvid, aid 0 and id 42 give "id:42"; aid 7 would give "aid:7"
        // whatever the id is.
        if (item.getAid() > 0) {
            return "aid:" + item.getAid();
        }
        if (item.getId() > 0) {
            return "id:" + item.getId();
        }
        // Used only when all three ids are missing; the owner mid separates same-titled videos
        // from different owners.
        return "title:" + item.getTitle() + ":" + item.getOwner().getMid();
    }

    public SearchMergeKeyResolver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
