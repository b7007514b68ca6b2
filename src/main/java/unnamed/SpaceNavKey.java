package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Space$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Space$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "Space" destination (mid, routeBase), as its decompiled serializer
 * BiliPaiNavKey$Space$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class SpaceNavKey implements NavKey {
    public static final BiliPaiNavKey$Space$Companion Companion = new BiliPaiNavKey$Space$Companion();
    public final long mid;
    public final String routeBase;

    public SpaceNavKey(long mid, String routeBase) {
        this.mid = mid;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public SpaceNavKey(int seenMask, String routeBase, long mid) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$Space$$serializer.INSTANCE.getDescriptor());
        }
        this.mid = mid;
        this.routeBase = (seenMask & 2) == 0 ? "space" : routeBase;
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
        if (!(other instanceof SpaceNavKey)) {
            return false;
        }
        SpaceNavKey key = (SpaceNavKey) other;
        return this.mid == key.mid
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mid, routeBase);
    }

    @Override
    public String toString() {
        return "Space(mid=" + this.mid + ", routeBase=" + this.routeBase + ")";
    }
}
