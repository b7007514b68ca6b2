/*
 * Fixed layout values for a profile card held as constants with no fields: width 148 dp, cover
 * ratio 0.75, corner radius 12, metadata height 56 and gap 12.
 */
package unnamed;

public final class ProfileCardTokens {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCardTokens)) {
            return false;
        }
        // Comparing the constant with itself never fails, so any two instances are equal.
        if (Float.compare(0.75f, 0.75f) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is a constant built from the same values, so it agrees with equals for every
        // instance.
        return Integer.hashCode(12) + GeneralHelpers.combineHashInt(56, GeneralHelpers.combineHashInt(12, HashCombiner.combineFloat(0.75f, Integer.hashCode(148) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ProfileCardTokens(widthDp=148, coverAspectRatio=0.75, cornerRadiusDp=12, metadataHeightDp=56, gapDp=12)";
    }
}
