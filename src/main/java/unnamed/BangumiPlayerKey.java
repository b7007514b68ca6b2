/*
 * Navigation key for the bangumi player screen. It holds a season id, an episode id, a resume
 * position in milliseconds and a route string that getRouteBase returns. The direct constructor
 * always sets the route to "bangumi/play". The field-presence constructor is used with kotlinx
 * serialization and fills omitted optional fields with defaults. Equality, hashing and the text
 * form use only the three numbers and leave the route out.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$BangumiPlayer$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$BangumiPlayer$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class BangumiPlayerKey implements NavKey {
    public final long seasonId;
    public final long epId;
    public final long resumePositionMs;
    public final String route;
    public static final BiliPaiNavKey$BangumiPlayer$Companion Companion;

    static {
        BiliPaiNavKey$BangumiPlayer$Companion biliPaiNavKey$BangumiPlayer$Companion = new BiliPaiNavKey$BangumiPlayer$Companion();
        Companion = biliPaiNavKey$BangumiPlayer$Companion;
    }

    /**
     * Direct construction path: the route is fixed here, so a caller cannot choose it.
     */
    public BangumiPlayerKey(long seasonId, long epId, long resumePositionMs) {
        this.seasonId = seasonId;
        this.epId = epId;
        this.resumePositionMs = resumePositionMs;
        this.route = "bangumi/play";
    }

    /**
     * Bit i of seen marks that property i was present. Bits 0 and 1 (seasonId, epId) are required,
     * bit 2 is resumePositionMs and bit 3 is route. For example, seen = 3 gives resumePositionMs 0
     * and route "bangumi/play". seen = 2 lacks epId and throws a missing-field exception before
     * any field is assigned.
     */
    public BangumiPlayerKey(String route, long seasonId, int seen, long epId, long resumePositionMs) {
        if (3 != (seen & 3)) PluginExceptionsKt.throwMissingFieldException(seen, 3, BiliPaiNavKey$BangumiPlayer$$serializer.INSTANCE.getDescriptor());
        this.seasonId = seasonId;
        this.epId = epId;
        if ((seen & 4) == 0) {
            this.resumePositionMs = 0;
        } else {
            this.resumePositionMs = resumePositionMs;
        }
        if ((seen & 8) == 0) {
            this.route = "bangumi/play";
        } else {
            this.route = route;
        }
    }

    @Override
    public final String getRouteBase() {
        return this.route;
    }

    public final long getEpId() {
        return this.epId;
    }

    public final long getResumePositionMs() {
        return this.resumePositionMs;
    }

    public final long getSeasonId() {
        return this.seasonId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BangumiPlayerKey)) return false;
        BangumiPlayerKey that = (BangumiPlayerKey) other;
        if (this.seasonId != that.seasonId) return false;
        if (this.epId != that.epId) return false;
        return this.resumePositionMs == that.resumePositionMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.resumePositionMs) + GeneralHelpers.combineHashLong(Long.hashCode(this.seasonId) * 31, 31, this.epId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BangumiPlayer(seasonId=").append(this.seasonId).append(", epId=").append(this.epId);
        return builder.append(", resumePositionMs=").append(this.resumePositionMs).append(")").toString();
    }
}
