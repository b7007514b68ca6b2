/*
 * Holds fourteen integer sizes compared and printed by value: heights, corner radii, icon sizes,
 * paddings and a gap, all named with a Dp suffix. Constructor arguments map one to one onto the
 * fields in declaration order. equals, hashCode and toString each read all fourteen fields. Adding
 * or removing a field therefore means editing the constructor and all three methods together, or
 * equal objects could hash differently or print incompletely.
 */
package unnamed;

public final class CompactCapsuleChromeSpec {
    public final int primaryHeightDp;
    public final int secondaryButtonSizeDp;
    public final int chipHeightDp;
    public final int compactChipHeightDp;
    public final int primaryCornerRadiusDp;
    public final int secondaryButtonCornerRadiusDp;
    public final int chipCornerRadiusDp;
    public final int compactChipCornerRadiusDp;
    public final int iconSizeDp;
    public final int smallIconSizeDp;
    public final int inputHorizontalPaddingDp;
    public final int chipHorizontalPaddingDp;
    public final int compactChipHorizontalPaddingDp;
    public final int standardGapDp;

    /**
     * Stores every argument as given with no range checks, so zero or negative sizes are kept.
     */
    public CompactCapsuleChromeSpec(int primaryHeightDp, int secondaryButtonSizeDp, int chipHeightDp, int compactChipHeightDp, int primaryCornerRadiusDp, int secondaryButtonCornerRadiusDp, int chipCornerRadiusDp, int compactChipCornerRadiusDp, int iconSizeDp, int smallIconSizeDp, int inputHorizontalPaddingDp, int chipHorizontalPaddingDp, int compactChipHorizontalPaddingDp, int standardGapDp) {
        this.primaryHeightDp = primaryHeightDp;
        this.secondaryButtonSizeDp = secondaryButtonSizeDp;
        this.chipHeightDp = chipHeightDp;
        this.compactChipHeightDp = compactChipHeightDp;
        this.primaryCornerRadiusDp = primaryCornerRadiusDp;
        this.secondaryButtonCornerRadiusDp = secondaryButtonCornerRadiusDp;
        this.chipCornerRadiusDp = chipCornerRadiusDp;
        this.compactChipCornerRadiusDp = compactChipCornerRadiusDp;
        this.iconSizeDp = iconSizeDp;
        this.smallIconSizeDp = smallIconSizeDp;
        this.inputHorizontalPaddingDp = inputHorizontalPaddingDp;
        this.chipHorizontalPaddingDp = chipHorizontalPaddingDp;
        this.compactChipHorizontalPaddingDp = compactChipHorizontalPaddingDp;
        this.standardGapDp = standardGapDp;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Because the class is final, instanceof accepts
        // only this exact type; null fails it and returns false.
        if (this != other) {
            if (other instanceof CompactCapsuleChromeSpec) {
                CompactCapsuleChromeSpec spec = (CompactCapsuleChromeSpec) other;
                // Equal only when all fourteen fields match. The order of comparisons decides only
                // how early a mismatch stops the check, never the result.
                if (this.primaryHeightDp == spec.primaryHeightDp && this.secondaryButtonSizeDp == spec.secondaryButtonSizeDp && this.chipHeightDp == spec.chipHeightDp && this.compactChipHeightDp == spec.compactChipHeightDp && this.primaryCornerRadiusDp == spec.primaryCornerRadiusDp && this.secondaryButtonCornerRadiusDp == spec.secondaryButtonCornerRadiusDp && this.chipCornerRadiusDp == spec.chipCornerRadiusDp && this.compactChipCornerRadiusDp == spec.compactChipCornerRadiusDp && this.iconSizeDp == spec.iconSizeDp && this.smallIconSizeDp == spec.smallIconSizeDp && this.inputHorizontalPaddingDp == spec.inputHorizontalPaddingDp && this.chipHorizontalPaddingDp == spec.chipHorizontalPaddingDp && this.compactChipHorizontalPaddingDp == spec.compactChipHorizontalPaddingDp && this.standardGapDp == spec.standardGapDp) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the first field times 31, then folds each later field through
        // GeneralHelpers.combineHashInt with multiplier 31, in declaration order. Reordering these
        // calls changes hash values but not equality, which stays consistent as long as the same
        // fields are used.
        int hash = Integer.hashCode(this.primaryHeightDp) * 31;
        hash = GeneralHelpers.combineHashInt(this.secondaryButtonSizeDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.chipHeightDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.compactChipHeightDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.primaryCornerRadiusDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.secondaryButtonCornerRadiusDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.chipCornerRadiusDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.compactChipCornerRadiusDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.iconSizeDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.smallIconSizeDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.inputHorizontalPaddingDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.chipHorizontalPaddingDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.compactChipHorizontalPaddingDp, hash, 31);
        // The last field is added without a further multiply, and Integer.hashCode returns the int
        // itself. A spec whose only difference is standardGapDp 8 versus 9 therefore hashes
        // exactly one apart.
        return Integer.hashCode(this.standardGapDp) + hash;
    }

    @Override
    public final String toString() {
        // Builds the text two values at a time. Each helper gets two values plus labels, and the
        // final label of each call names the first value of the next call, so the output reads
        // name=value for all fields in declaration order.
        StringBuilder builder = GeneralHelpers.newBuilderWithInts(this.primaryHeightDp, this.secondaryButtonSizeDp, "CompactCapsuleChromeSpec(primaryHeightDp=", ", secondaryButtonSizeDp=", ", chipHeightDp=");
        BuilderAppender.appendIntPair(this.chipHeightDp, this.compactChipHeightDp, ", compactChipHeightDp=", ", primaryCornerRadiusDp=", builder);
        BuilderAppender.appendIntPair(this.primaryCornerRadiusDp, this.secondaryButtonCornerRadiusDp, ", secondaryButtonCornerRadiusDp=", ", chipCornerRadiusDp=", builder);
        BuilderAppender.appendIntPair(this.chipCornerRadiusDp, this.compactChipCornerRadiusDp, ", compactChipCornerRadiusDp=", ", iconSizeDp=", builder);
        BuilderAppender.appendIntPair(this.iconSizeDp, this.smallIconSizeDp, ", smallIconSizeDp=", ", inputHorizontalPaddingDp=", builder);
        BuilderAppender.appendIntPair(this.inputHorizontalPaddingDp, this.chipHorizontalPaddingDp, ", chipHorizontalPaddingDp=", ", compactChipHorizontalPaddingDp=", builder);
        // Adds the last two values and the closing parenthesis, then returns the finished string.
        return UiHelpers.appendIntsToString(this.compactChipHorizontalPaddingDp, this.standardGapDp, ", standardGapDp=", ")", builder);
    }
}
