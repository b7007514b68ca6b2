/*
 * A serializable navigation key for a following list, identified by a user mid. The route base is
 * the name field, which is "following" unless the serialized data supplies another name. Equality,
 * hashing and toString look only at mid, so two keys with the same mid but different names are
 * equal and share a hash. The mask constructor builds keys from serialized data, and the public
 * constructor builds them from a mid alone.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Following$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Following$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class FollowingNavKey implements NavKey {
    public static final BiliPaiNavKey$Following$Companion Companion = new BiliPaiNavKey$Following$Companion();
    public final long mid;
    public final String name;

    @Override
    public final String getRouteBase() {
        return this.name;
    }

    public final long getMid() {
        return this.mid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowingNavKey)) {
            return false;
        }
        FollowingNavKey other = (FollowingNavKey) obj;
        // name is deliberately left out of the comparison, so the route base does not affect
        // equality.
        return this.mid == other.mid;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.mid);
    }

    @Override
    public final String toString() {
        return "Following(mid=" + this.mid + ")";
    }

    public /* synthetic */ FollowingNavKey(int seenMask, String name, long mid) {
        // Bit 0 of seenMask marks mid as present. Data without mid fails with a missing-field exception.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$Following$$serializer.INSTANCE.getDescriptor());
        }
        this.mid = mid;
        // Bit 1 of seenMask marks name as present. A mask of 1 yields name "following", the same
        // as the public constructor, while a mask of 3 keeps the supplied name.
        if ((seenMask & 2) == 0) {
            this.name = "following";
        } else {
            this.name = name;
        }
    }

    /**
     * Keys built here always have the route base "following".
     */
    public FollowingNavKey(long mid) {
        this.mid = mid;
        this.name = "following";
    }
}
