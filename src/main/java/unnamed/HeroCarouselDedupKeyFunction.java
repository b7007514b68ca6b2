/*
 * Function object that turns a video item into a string key for removing duplicate carousel cards,
 * trying identifiers in a fixed priority order and falling back to a composite key.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function1;

public final class HeroCarouselDedupKeyFunction extends ReceiverFunctionRef implements Function1 {
    public static final HeroCarouselDedupKeyFunction INSTANCE = new HeroCarouselDedupKeyFunction(1, HomeHeroCarouselKt2.class, "resolveHomeHeroCarouselDedupKey", "resolveHomeHeroCarouselDedupKey(Lcom/android/purebilibili/data/model/response/VideoItem;)Ljava/lang/String;", 1);

    public HeroCarouselDedupKeyFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        VideoItem videoItem = (VideoItem) p0;
        videoItem.getClass();
        // Priority is a non-empty bvid, then the first positive of id, aid and cid, each with its
        // own prefix; an item with an empty bvid, id 0 and aid 42 gets the aid_ key.
        if (!StringUtils.isEmptyText(videoItem.getBvid())) {
            return UiHelpers.concat("bvid_", videoItem.getBvid());
        }
        if (videoItem.getId() > 0) {
            return SpacerHelper.withPrefix(videoItem.getId(), "id_");
        }
        if (videoItem.getAid() > 0) {
            return SpacerHelper.withPrefix(videoItem.getAid(), "aid_");
        }
        if (videoItem.getCid() > 0) {
            return SpacerHelper.withPrefix(videoItem.getCid(), "cid_");
        }
        // With no usable identifier, the key combines owner mid, title hash and pubdate.
        long mid = videoItem.getOwner().getMid();
        int iHashCode = videoItem.getTitle().hashCode();
        long pubdate = videoItem.getPubdate();
        return SpacerHelper.buildFallbackBuilder(mid, "fallback_", iHashCode, "_").append("_").append(pubdate).toString();
    }
}
