/*
 * Immutable value of eight room fields decoded through kotlinx.serialization: the generated
 * serializer calls the bitmask constructor. toString, hashCode and equals cover every field, so
 * two instances with equal values behave as the same key.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.livesite.LiveSiteRoom$$serializer;
import com.android.purebilibili.feature.livesite.LiveSiteRoom$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class LiveSiteRoom {
    public static final LiveSiteRoom$Companion Companion = new LiveSiteRoom$Companion();

    public final String roomId;

    public final String title;

    public final String nick;

    public final String cover;

    public final String avatar;

    public final String area;

    public final String watching;
    public final boolean live;

    /**
     * seen0 carries one presence bit per field in declaration order, from bit 0 for roomId to bit
     * 7 for live.
     */
    public LiveSiteRoom(int seen0, String roomId, String title, String nick, String cover, String avatar, String area, String watching, boolean live) {
        // The low four bits (mask 15) are required. If roomId, title, nick or cover is absent, the
        // serializer reports a missing-field error against its descriptor.
        if (15 != (seen0 & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, LiveSiteRoom$$serializer.INSTANCE.getDescriptor());
        }
        this.roomId = roomId;
        this.title = title;
        this.nick = nick;
        this.cover = cover;
        // Optional fields fall back when their bit is clear: avatar, area and watching to an empty
        // string, and live to true. For example, seen0 = 0x1F keeps avatar, empties area and
        // watching, and sets live true.
        if ((seen0 & 0x10) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
        if ((seen0 & 0x20) == 0) {
            this.area = "";
        } else {
            this.area = area;
        }
        if ((seen0 & 0x40) == 0) {
            this.watching = "";
        } else {
            this.watching = watching;
        }
        if ((seen0 & 0x80) == 0) {
            this.live = true;
            return;
        }
        this.live = live;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeErrors.startToString("LiveSiteRoom(roomId=", this.roomId, ", title=", this.title, ", nick=");
        ComposeErrors.appendStrings(builder, this.nick, ", cover=", this.cover, ", avatar=");
        ComposeErrors.appendStrings(builder, this.avatar, ", area=", this.area, ", watching=");
        return builder.append(this.watching).append(", live=").append(this.live).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the seven strings in declaration order, with the live flag's
        // hash added last.
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.roomId.hashCode() * 31, 31, this.title), 31, this.nick), 31, this.cover), 31, this.avatar), 31, this.area), 31,
                this.watching);
        return Boolean.hashCode(this.live) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveSiteRoom)) {
            return false;
        } else {
            // Each negated areEqual(...) ^ true is a plain equality test. All seven strings must
            // match before live is compared.
            return !(kotlin.jvm.internal.Intrinsics.areEqual(this.roomId, ((LiveSiteRoom) other).roomId) ^ true)
                    && !(kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((LiveSiteRoom) other).title) ^ true)
                    && !(kotlin.jvm.internal.Intrinsics.areEqual(this.nick, ((LiveSiteRoom) other).nick) ^ true)
                    && !(kotlin.jvm.internal.Intrinsics.areEqual(this.cover, ((LiveSiteRoom) other).cover) ^ true)
                    && !(kotlin.jvm.internal.Intrinsics.areEqual(this.avatar, ((LiveSiteRoom) other).avatar) ^ true)
                    && !(kotlin.jvm.internal.Intrinsics.areEqual(this.area, ((LiveSiteRoom) other).area) ^ true)
                    && !(kotlin.jvm.internal.Intrinsics.areEqual(this.watching, ((LiveSiteRoom) other).watching) ^ true)
                    ? !(this.live != ((LiveSiteRoom) other).live)
                    : false;
        }
    }
}
