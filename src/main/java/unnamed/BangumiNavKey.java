/*
 * Serializable navigation key for the "bangumi" destination that carries an initial type, and it
 * reports its route field as the route base. The primary constructor always sets route to
 * "bangumi". The second constructor fills in defaults for properties missing from the serialized
 * data. Equality, hashing and toString use only initialType.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Bangumi$Companion;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class BangumiNavKey implements NavKey {
    public final int initialType;
    public final String route;
    public static final BiliPaiNavKey$Bangumi$Companion Companion = new BiliPaiNavKey$Bangumi$Companion();

    public BangumiNavKey(int initialType) {
        this.initialType = initialType;
        this.route = "bangumi";
    }

    // Deserialization constructor: bits of seenFields mark which properties were present
    public BangumiNavKey(int seenFields, int initialType, String route) {
        // Bit 0 absent means initialType falls back to 1, so seenFields 2 with initialType 7
        // yields initialType 1 and keeps the supplied route.
        this.initialType = (seenFields & 1) == 0 ? 1 : initialType;
        if ((seenFields & 2) == 0) {
            this.route = "bangumi";
        } else {
            this.route = route;
        }
    }

    @Override // NavKey
    public final String getRouteBase() {
        return this.route;
    }

    public final int getInitialType() {
        return this.initialType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BangumiNavKey)) {
            return false;
        }
        // route is left out of the comparison, so two keys with equal initialType but different
        // routes are equal.
        return this.initialType == ((BangumiNavKey) obj).initialType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.initialType);
    }

    @Override
    public final String toString() {
        return "Bangumi(initialType=" + this.initialType + ")";
    }
}
