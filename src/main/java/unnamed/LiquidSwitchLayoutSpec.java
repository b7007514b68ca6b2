/*
 * Fieldless switch layout whose dimensions are fixed constants, so every instance equals every
 * other, all share one hashCode, and toString lists the dp values.
 */
package unnamed;

public final class LiquidSwitchLayoutSpec {
    public final boolean equals(Object other) {
        // With no fields, matching the type is the whole test.
        return other instanceof LiquidSwitchLayoutSpec;
    }

    public final int hashCode() {
        // Built only from constants, so the result is identical for every instance.
        return Integer.hashCode(22) + GeneralHelpers.combineHashInt(0, GeneralHelpers.combineHashInt(22, GeneralHelpers.combineHashInt(34, GeneralHelpers.combineHashInt(0, GeneralHelpers.combineHashInt(22, GeneralHelpers.combineHashInt(56, GeneralHelpers.combineHashInt(22, Integer.hashCode(56) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "LiquidSwitchLayoutSpec(containerWidthDp=56, containerHeightDp=22, trackWidthDp=56, trackHeightDp=22, trackOffsetYDp=0, thumbWidthDp=34, thumbHeightDp=22, thumbOffsetYDp=0, checkedThumbOffsetXDp=22)";
    }
}
