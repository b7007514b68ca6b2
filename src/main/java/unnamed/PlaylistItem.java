/*
 * Serializable playlist entry with four required strings and four optional fields that fall back
 * to defaults when absent. The serializer uses the constructor that takes seen1; app code uses the
 * public ones, one of which fills in the optional fields. equals, hashCode and toString cover all
 * eight fields in the same order, so two entries are equal only when every field matches.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.video.player.PlaylistItem$$serializer;
import com.android.purebilibili.feature.video.player.PlaylistItem$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class PlaylistItem {

    public static final PlaylistItem$Companion Companion = new PlaylistItem$Companion();

    public final String bvid;

    public final String title;

    public final String cover;

    public final String owner;
    public final long duration;
    public final boolean isBangumi;

    public final Long seasonId;

    public final Long epId;

    // Deserialization constructor; seen1 flags which fields were present.
    public PlaylistItem(int seen1, String bvid, String title, String cover, String owner, long duration, boolean isBangumi, Long seasonId, Long epId) {
        // Bits 1, 2, 4 and 8 (mask 15) stand for bvid, title, cover and owner. For example, seen1
        // = 7 has no owner bit and throws the missing-field exception.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, PlaylistItem$$serializer.INSTANCE.getDescriptor());
        }
        this.bvid = bvid;
        this.title = title;
        this.cover = cover;
        this.owner = owner;
        // Bits 16, 32, 64 and 128 mark the optional fields. A clear bit means the default (0,
        // false, null, null) is used whatever argument was passed; seen1 = 15|32 keeps isBangumi
        // but sets duration to 0.
        if ((seen1 & 16) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seen1 & 32) == 0) {
            this.isBangumi = false;
        } else {
            this.isBangumi = isBangumi;
        }
        if ((seen1 & 64) == 0) {
            this.seasonId = null;
        } else {
            this.seasonId = seasonId;
        }
        if ((seen1 & 128) == 0) {
            this.epId = null;
        } else {
            this.epId = epId;
        }
    }

    public PlaylistItem(String bvid, String title, String cover, String owner, long duration, boolean isBangumi, Long seasonId, Long epId) {
        // Each of the four strings must be non-null or this throws; seasonId and epId may be null.
        Intrinsics.checkNotNullParameter(bvid, "bvid"); Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(cover, "cover"); Intrinsics.checkNotNullParameter(owner, "owner");
        this.bvid = bvid;
        this.title = title;
        this.cover = cover;
        this.owner = owner;
        this.duration = duration;
        this.isBangumi = isBangumi;
        this.seasonId = seasonId;
        this.epId = epId;
    }

    /**
     * Builds a non-bangumi item with no season or episode id.
     */
    public PlaylistItem(long duration, String bvid, String title, String cover, String owner) {
        this(bvid, title, cover, owner, duration, false, null, null);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashStringHelpers.newBuilderWithStrings("PlaylistItem(bvid=", this.bvid, ", title=", this.title, ", cover=");
        HashStringHelpers.appendStrings(builder, this.cover, ", owner=", this.owner, ", duration=");
        return builder.append(this.duration).append(", isBangumi=").append(this.isBangumi).append(", seasonId=").append(this.seasonId).append(", epId=")
                .append(this.epId).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Starts from bvid's hash times 31, then for each field in declaration order adds its hash
        // and multiplies by 31. Field order matters and must match equals.
        int result = HashStringHelpers.combineHashBoolean(GeneralHelpers.combineHashLong(HashStringHelpers.combineHashString(HashStringHelpers.combineHashString(HashStringHelpers.combineHashString(this.bvid.hashCode() * 31, 31, this.title), 31, this.cover), 31, this.owner), 31, this.duration), 31, this.isBangumi);
        // A null id counts as 0, so a missing id and an id whose hash is 0 contribute the same.
        int withSeason = (result + (this.seasonId == null ? 0 : this.seasonId.hashCode())) * 31;
        return withSeason + (this.epId == null ? 0 : this.epId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, playlistItem.bvid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, playlistItem.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cover, playlistItem.cover)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, playlistItem.owner)) {
            return false;
        }
        if (this.duration != playlistItem.duration) {
            return false;
        }
        if (this.isBangumi != playlistItem.isBangumi) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and null versus non-null as different.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seasonId, playlistItem.seasonId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.epId, playlistItem.epId)) {
            return false;
        }
        return true;
    }
}
