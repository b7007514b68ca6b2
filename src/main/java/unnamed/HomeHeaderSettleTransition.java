/*
 * Immutable value pair of a target offset in pixels and an animate flag, with field-based
 * equality, hashing and text form.
 */
package unnamed;

public final class HomeHeaderSettleTransition {
    public final float targetOffsetPx;
    public final boolean shouldAnimate;

    public HomeHeaderSettleTransition(float targetOffsetPx, boolean shouldAnimate) {
        this.targetOffsetPx = targetOffsetPx;
        this.shouldAnimate = shouldAnimate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHeaderSettleTransition)) {
            return false;
        }
        HomeHeaderSettleTransition other = (HomeHeaderSettleTransition) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode below.
        if (Float.compare(this.targetOffsetPx, other.targetOffsetPx) != 0) {
            return false;
        }
        return this.shouldAnimate == other.shouldAnimate;
    }

    @Override
    public final int hashCode() {
        // For example, offset 0.0f hashes to 0, so with shouldAnimate true the result is 0 * 31 +
        // 1231 = 1231.
        int i = Float.hashCode(this.targetOffsetPx) * 31;
        return Boolean.hashCode(this.shouldAnimate) + i;
    }

    @Override
    public final String toString() {
        return "HomeHeaderSettleTransition(targetOffsetPx=" + this.targetOffsetPx + ", shouldAnimate=" + this.shouldAnimate + ")";
    }
}
