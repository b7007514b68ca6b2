/*
 * Serializable record of one live room: identifier and display strings, a live flag, a list of
 * quality entries and a play-data string. Instances come from a field-presence constructor used
 * with kotlinx serialization. It requires five properties and fills every other omitted one with
 * an empty string or an empty list. The static serializers array gives one slot per property, and
 * only the qualities list uses its slot. equals, hashCode and toString all walk the twelve
 * properties in declaration order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.livesite.LiveSiteRoomDetail$$serializer;
import com.android.purebilibili.feature.livesite.LiveSiteRoomDetail$Companion;
import com.android.purebilibili.feature.livesite.LiveSiteQuality$$serializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class LiveSiteRoomDetail {
    public final String roomId;
    public final String title;
    public final String nick;
    public final String cover;
    public final String avatar;
    public final String area;
    public final String watching;
    public final boolean live;
    public final String notice;
    public final String introduction;
    public final List qualities;
    public final String playData;
    public static final LiveSiteRoomDetail$Companion Companion;
    public static final ValueHolder[] serializers;

    static {
        LiveSiteRoomDetail$Companion liveSiteRoomDetail$Companion = new LiveSiteRoomDetail$Companion();
        Companion = liveSiteRoomDetail$Companion;
        // Serializer for the qualities list, wrapping the LiveSiteQuality element serializer. It
        // is built once in the static block and shared by every use.
        KSerializer qualities = new ArrayListSerializer(LiveSiteQuality$$serializer.INSTANCE);
        // One slot per property in declaration order. Only index 10 (qualities) has a serializer
        // holder; the other slots are null.
        serializers = new ValueHolder[] { null, null, null, null, null, null, null, null, null, null, () -> qualities, null };
    }

    /**
     * Bit i of seen marks that property i was read, counting in declaration order from roomId = 0
     * to playData = 11. The mask 0x8f covers bits 0 to 3 and 7, so roomId, title, nick, cover and
     * live are required, and a missing one throws before any assignment. For example, seen = 0x4cf
     * adds watching (0x40) and qualities (0x400); avatar, area, notice, introduction and playData
     * then become empty strings.
     */
    public LiveSiteRoomDetail(int seen, String roomId, String title, String nick, String cover, String avatar, String area, String watching, boolean live, String notice, String introduction, List qualities, String playData) {
        if (0x8f != (seen & 0x8f)) PluginExceptionsKt.throwMissingFieldException(seen, 0x8f, LiveSiteRoomDetail$$serializer.INSTANCE.getDescriptor());

        this.roomId = roomId;
        this.title = title;
        this.nick = nick;
        this.cover = cover;

        if ((seen & 0x10) == 0) this.avatar = "";
        else this.avatar = avatar;

        if ((seen & 0x20) == 0) this.area = "";
        else this.area = area;

        if ((seen & 0x40) == 0) this.watching = "";
        else this.watching = watching;

        // live is covered by the required mask, so it has no default branch.
        this.live = live;

        if ((seen & 0x100) == 0) this.notice = "";
        else this.notice = notice;

        if ((seen & 0x200) == 0) this.introduction = "";
        else this.introduction = introduction;

        // Omitted qualities become Kotlin's shared empty list, not null.
        if ((seen & 0x400) == 0) this.qualities = kotlin.collections.EmptyList.INSTANCE;
        else this.qualities = qualities;

        if ((seen & 0x800) == 0) this.playData = "";
        else this.playData = playData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveSiteRoomDetail)) return false;
        LiveSiteRoomDetail that = (LiveSiteRoomDetail) other;
        if (!Equality.safeEquals(this.roomId, that.roomId)) return false;
        if (!Equality.safeEquals(this.title, that.title)) return false;
        if (!Equality.safeEquals(this.nick, that.nick)) return false;
        if (!Equality.safeEquals(this.cover, that.cover)) return false;
        if (!Equality.safeEquals(this.avatar, that.avatar)) return false;
        if (!Equality.safeEquals(this.area, that.area)) return false;
        if (!Equality.safeEquals(this.watching, that.watching)) return false;
        if (this.live != that.live) return false;
        if (!Equality.safeEquals(this.notice, that.notice)) return false;
        if (!Equality.safeEquals(this.introduction, that.introduction)) return false;
        if (!Equality.safeEquals(this.qualities, that.qualities)) return false;
        return Equality.safeEquals(this.playData, that.playData);
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order, passing 31 as the multiplier at each step and
        // adding playData's hash last. It covers the same twelve properties that equals compares.
        return HashCombiner.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.roomId.hashCode() * 31, 31, this.title), 31, this.nick), 31, this.cover), 31, this.avatar), 31, this.area), 31, this.watching), 31, this.live), 31, this.notice), 31, this.introduction), 31, this.qualities) + this.playData.hashCode();
    }

    @Override
    public final String toString() {
        // The helpers append labels and values alternately, so the text lists every property with
        // its label in declaration order.
        StringBuilder builder = HashUtils.startString("LiveSiteRoomDetail(roomId=", this.roomId, ", title=", this.title, ", nick=");
        HashUtils.appendPairs(builder, this.nick, ", cover=", this.cover, ", avatar=");
        HashUtils.appendPairs(builder, this.avatar, ", area=", this.area, ", watching=");
        builder.append(this.watching);
        builder.append(", live=");
        builder.append(this.live);
        builder.append(", notice=");
        HashUtils.appendPairs(builder, this.notice, ", introduction=", this.introduction, ", qualities=");
        builder.append(this.qualities);
        builder.append(", playData=");
        builder.append(this.playData);
        builder.append(")");
        return builder.toString();
    }
}
