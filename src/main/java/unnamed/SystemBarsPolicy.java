/*
 * Immutable pair of flags for hiding status bars and navigation bars, compared, hashed and printed
 * by both values.
 */
package unnamed;

public final class SystemBarsPolicy {
    public final boolean hideNavigationBars;
    public final boolean hideStatusBars;

    public SystemBarsPolicy(boolean hideStatusBars, boolean hideNavigationBars) {
        this.hideStatusBars = hideStatusBars;
        this.hideNavigationBars = hideNavigationBars;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemBarsPolicy)) {
            return false;
        }
        SystemBarsPolicy policy = (SystemBarsPolicy) other;
        // Both flags must match; their order matters only for the hash.
        return this.hideStatusBars == policy.hideStatusBars && this.hideNavigationBars == policy.hideNavigationBars;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hiding status bars only
        // yields 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.hideStatusBars) * 0x1F) + Boolean.hashCode(this.hideNavigationBars);
    }

    @Override
    public final String toString() {
        return "VideoDetailSystemBarsVisibilityPolicy(hideStatusBars=" + this.hideStatusBars + ", hideNavigationBars=" + this.hideNavigationBars + ")";
    }
}
