/*
 * Holds the feed filter settings as a kotlinx.serialization class. It covers thresholds for
 * duration, plays and like ratio, ban words for recommendations and zones, maps from user id to
 * name for blocked and whitelisted users, and flags for where filtering applies. Its constructor
 * takes a bitmask of the elements that were read and puts defaults in every other field.
 */
package unnamed;

import java.util.Map;
import com.android.purebilibili.feature.plugin.PiliNaraFeedFilterConfig$$serializer;
import com.android.purebilibili.feature.plugin.PiliNaraFeedFilterConfig$Companion;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

/** Feed filter settings: minimum duration, plays and like ratio, ban words, blocked and whitelisted users (mid to name), and where the filter applies. */
@Serializable
public final class PiliNaraFeedFilterConfig {
    /**
     * One serializer, shared by both map fields, for a linked map from Long keys to String values.
     */
    private static final KSerializer MIDS = new LinkedHashMapSerializer(LongSerializer.INSTANCE, StringSerializer.INSTANCE);
    /**
     * One slot for each of the eleven fields, in declaration order. Only slots 5 and 6, the two
     * maps, hold a serializer, wrapped in lazyOf.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, LazyKt.lazyOf(MIDS), LazyKt.lazyOf(MIDS), null, null, null, null};
    public static final PiliNaraFeedFilterConfig$Companion Companion = new PiliNaraFeedFilterConfig$Companion();
    public final long minDuration;
    public final long minPlay;
    public final int minLikeRatio;
    public final String banWordRecommend;
    public final String banWordZone;
    public final Map recommendBlockedMids;
    public final Map whitelistMids;
    public final boolean exemptFilterForFollowed;
    public final boolean applyToHotVideos;
    public final boolean applyToRankVideos;
    public final boolean applyToSearch;

    /** seen: bit n set when element n was read. */
    public PiliNaraFeedFilterConfig(int seen, long minDuration, long minPlay, int minLikeRatio, String banWordRecommend, String banWordZone, Map recommendBlockedMids, Map whitelistMids, boolean exemptFilterForFollowed, boolean applyToHotVideos, boolean applyToRankVideos, boolean applyToSearch) {
        // Each field tests its own bit, bit n for element n. A clear bit discards the argument and
        // keeps the default. Example: seen = 5 (bits 0 and 2) keeps minDuration and minLikeRatio
        // and sets minPlay to 0.
        this.minDuration = (seen & 1) == 0 ? 0L : minDuration;
        this.minPlay = (seen & 2) == 0 ? 0L : minPlay;
        this.minLikeRatio = (seen & 4) == 0 ? 0 : minLikeRatio;
        this.banWordRecommend = (seen & 8) == 0 ? "" : banWordRecommend;
        this.banWordZone = (seen & 16) == 0 ? "" : banWordZone;
        // A map that was not read becomes an empty map, never null.
        this.recommendBlockedMids = (seen & 32) == 0 ? MapsKt.emptyMap() : recommendBlockedMids;
        this.whitelistMids = (seen & 64) == 0 ? MapsKt.emptyMap() : whitelistMids;
        // The only default that is true: when this value is missing, followed users stay exempt
        // from filtering.
        this.exemptFilterForFollowed = (seen & 128) == 0 ? true : exemptFilterForFollowed;
        this.applyToHotVideos = (seen & 256) == 0 ? false : applyToHotVideos;
        this.applyToRankVideos = (seen & 512) == 0 ? false : applyToRankVideos;
        this.applyToSearch = (seen & 1024) == 0 ? false : applyToSearch;
    }
}
