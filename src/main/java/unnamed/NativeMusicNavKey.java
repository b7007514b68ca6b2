/*
 * Serializable navigation key for the native music screen, carrying a video's cid, title and bvid
 * plus a route string. The three-argument constructor fixes route to "native_music". The
 * five-argument one is used when decoding and applies the same default when route was absent.
 * equals and hashCode use title, bvid and cid only, so route never affects equality.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$NativeMusic$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$NativeMusic$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final
class NativeMusicNavKey implements NavKey {
    public static final
        BiliPaiNavKey$NativeMusic$Companion
        Companion = new BiliPaiNavKey$NativeMusic$Companion();
    public final
        String route;
    public final
        String bvid;
    public final
        String title;
    public final
        long cid;

    public
    NativeMusicNavKey(
        long cid, String title, String bvid
    ) {
        this.title = title;
        this.bvid  = bvid;
        this.cid   = cid;
        this.route = "native_music";
    }

    // Deserialization constructor: the bits of seen1 mark which properties were present.
    public
    NativeMusicNavKey(
        int seen1, long cid,
        String title,
        String bvid,
        String route) {
        // Bits 1, 2 and 4 of seen1 (mask 7) mark required properties. If any is unset, for example
        // seen1 = 5, decoding throws a missing-field exception before any field is assigned.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(
                                    seen1, 7,
            BiliPaiNavKey$NativeMusic$$serializer.INSTANCE.getDescriptor());
        }
        this.title  = title;
        this.bvid   = bvid;
        this.cid    = cid;
        // Bit 8 marks route as present; without it the default applies, so a decoded key matches
        // one built by the three-argument constructor.
        if ((seen1 & 8) == 0)
            this.route = "native_music";
        else
            this.route = route;
    }

    @Override
    public final
    String getRouteBase() {
        return this.route;
    }

    public final
    String getBvid() {
        return this.bvid;
    }

    public final
    long getCid() {
        return this.cid;
    }

    public final
    String getTitle() {
        return this.title;
    }

    @Override
    public final
    boolean equals(Object object) {
        if (this == object)
            return true;

        {
            if (!(object instanceof NativeMusicNavKey)) {
                return false;
            }
        }

        NativeMusicNavKey key = (NativeMusicNavKey) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, key.title)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, key.bvid)) {
            return false;
        } else {
            return this.cid == key.cid;
        }
    }

    @Override
    public final
    int hashCode() {
        // Combines the title and bvid hashes via ComposeErrors.hashString, then adds the cid hash,
        // covering exactly the fields equals compares.
        final int partialHash = ComposeErrors.hashString(this.title.hashCode() * 31, 31, this.bvid);
        return Long.hashCode(this.cid) + partialHash;
    }

    @Override
    public final
    String toString() {
        StringBuilder
            appender = ComposeErrors.startToString("NativeMusic(title=", this.title, ", bvid=", this.bvid, ", cid=");
        return appender.append(this.cid).append(")").toString();
    }
}
