/*
 * Value object pairing a route base with an optional season-series type, compared and hashed by
 * both fields.
 */
package unnamed;

public final class PrivacyNavigationTarget {
    public final String routeBase;
    public final String seasonSeriesType;

    public PrivacyNavigationTarget(String routeBase, String seasonSeriesType) {
        this.routeBase = routeBase;
        this.seasonSeriesType = seasonSeriesType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyNavigationTarget)) {
            return false;
        }
        PrivacyNavigationTarget privacyNavigationTarget = (PrivacyNavigationTarget) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.routeBase, privacyNavigationTarget.routeBase)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null seasonSeriesType matches
        // another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seasonSeriesType, privacyNavigationTarget.seasonSeriesType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // routeBase is dereferenced without a null check, so it must be non-null, while a null
        // seasonSeriesType adds 0. For example, routeBase "a" (hash 97) with a null type gives 97
        // × 31 = 3007.
        int hashCode = this.routeBase.hashCode() * 31;
        String str = this.seasonSeriesType;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return VectorPathHelpers.concat("PrivacyNavigationTarget(routeBase=", this.routeBase, ", seasonSeriesType=", this.seasonSeriesType, ")");
    }
}
