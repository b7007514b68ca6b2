package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$MusicDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$MusicDetail$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "MusicDetail" destination (musicId, routeBase), as its decompiled serializer
 * BiliPaiNavKey$MusicDetail$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class MusicDetailKey implements NavKey {
    public static final BiliPaiNavKey$MusicDetail$Companion Companion = new BiliPaiNavKey$MusicDetail$Companion();
    public final String musicId;
    public final String routeBase;

    public MusicDetailKey(String musicId, String routeBase) {
        this.musicId = musicId;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public MusicDetailKey(int seenMask, String musicId, String routeBase) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$MusicDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.musicId = musicId;
        this.routeBase = (seenMask & 2) == 0 ? "music" : routeBase;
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
        if (!(other instanceof MusicDetailKey)) {
            return false;
        }
        MusicDetailKey key = (MusicDetailKey) other;
        return Objects.equals(this.musicId, key.musicId)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(musicId, routeBase);
    }

    @Override
    public String toString() {
        return "MusicDetail(musicId=" + this.musicId + ", routeBase=" + this.routeBase + ")";
    }
}
