package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$BangumiDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$BangumiDetail$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "BangumiDetail" destination (seasonId, epId, routeBase), as its decompiled serializer
 * BiliPaiNavKey$BangumiDetail$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class BangumiDetailKey implements NavKey {
    public static final BiliPaiNavKey$BangumiDetail$Companion Companion = new BiliPaiNavKey$BangumiDetail$Companion();
    public final long seasonId;
    public final long epId;
    public final String routeBase;

    public BangumiDetailKey(long seasonId, long epId, String routeBase) {
        this.seasonId = seasonId;
        this.epId = epId;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public BangumiDetailKey(int seenMask, long seasonId, long epId, String routeBase) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$BangumiDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.seasonId = seasonId;
        this.epId = (seenMask & 2) == 0 ? 0L : epId;
        this.routeBase = (seenMask & 4) == 0 ? "bangumi" : routeBase;
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BangumiDetailKey)) {
            return false;
        }
        BangumiDetailKey key = (BangumiDetailKey) other;
        return this.seasonId == key.seasonId
                && this.epId == key.epId
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seasonId, epId, routeBase);
    }

    @Override
    public String toString() {
        return "BangumiDetail(seasonId=" + this.seasonId + ", epId=" + this.epId + ", routeBase=" + this.routeBase + ")";
    }
}
