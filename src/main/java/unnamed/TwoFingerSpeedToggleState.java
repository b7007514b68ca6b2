/*
 * Immutable value pair of two boolean switches with value-based equals, hashCode and toString, so
 * two instances with the same flags compare equal.
 */
package unnamed;

public final class TwoFingerSpeedToggleState {

    public final boolean verticalEnabled;

    public final boolean horizontalEnabled;

    public TwoFingerSpeedToggleState(boolean verticalEnabled, boolean horizontalEnabled) {
        this.verticalEnabled = verticalEnabled;
        this.horizontalEnabled = horizontalEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFingerSpeedToggleState)) {
            return false;
        }
        TwoFingerSpeedToggleState r = (TwoFingerSpeedToggleState) obj;
        if (this.verticalEnabled == r.verticalEnabled && this.horizontalEnabled == r.horizontalEnabled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as vertical times 31 plus horizontal; with both true it is 1231 × 31 + 1231 =
        // 39392.
        return Boolean.hashCode(this.horizontalEnabled) + (Boolean.hashCode(this.verticalEnabled) * 31);
    }

    public final String toString() {
        return "TwoFingerSpeedToggleState(verticalEnabled=" + this.verticalEnabled + ", horizontalEnabled=" + this.horizontalEnabled + ")";
    }
}
