/*
 * Holds five int settings for an action row and its pills as an immutable value whose equals,
 * hashCode and toString cover all five.
 */
package unnamed;

public final class VideoSettingsPanelActionPolicy {
    public final int rowItemSpacingDp;
    public final int pillHeightDp;
    public final int pillMinWidthDp;
    public final int pillHorizontalPaddingDp;
    public final int pillIconSizeDp;

    /**
     * Parameters follow the declaration order, and because all five are ints, swapped arguments
     * compile without complaint. No range is enforced, so zero or negative values are stored as
     * given.
     */
    public VideoSettingsPanelActionPolicy(int rowItemSpacingDp, int pillHeightDp, int pillMinWidthDp, int pillHorizontalPaddingDp, int pillIconSizeDp) {
        this.rowItemSpacingDp = rowItemSpacingDp;
        this.pillHeightDp = pillHeightDp;
        this.pillMinWidthDp = pillMinWidthDp;
        this.pillHorizontalPaddingDp = pillHorizontalPaddingDp;
        this.pillIconSizeDp = pillIconSizeDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSettingsPanelActionPolicy)) {
            return false;
        }
        VideoSettingsPanelActionPolicy other = (VideoSettingsPanelActionPolicy) obj;
        // Fields are compared with == in declaration order, and the first mismatch ends the check.
        return this.rowItemSpacingDp == other.rowItemSpacingDp && this.pillHeightDp == other.pillHeightDp && this.pillMinWidthDp == other.pillMinWidthDp && this.pillHorizontalPaddingDp == other.pillHorizontalPaddingDp && this.pillIconSizeDp == other.pillIconSizeDp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from rowItemSpacingDp's hash times 31
        // and ending by adding pillIconSizeDp's hash, so equal policies always get equal hashes.
        return Integer.hashCode(this.pillIconSizeDp) + GeneralHelpers.combineHashInt(this.pillHorizontalPaddingDp, GeneralHelpers.combineHashInt(this.pillMinWidthDp, GeneralHelpers.combineHashInt(this.pillHeightDp, Integer.hashCode(this.rowItemSpacingDp) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the text in three helper calls, two ints each for the first two and then the last
        // int with the closing parenthesis. The result reads
        // VideoSettingsPanelActionPolicy(rowItemSpacingDp=..., ..., pillIconSizeDp=...).
        StringBuilder builder = GeneralHelpers.newBuilderWithInts(this.rowItemSpacingDp, this.pillHeightDp, "VideoSettingsPanelActionPolicy(rowItemSpacingDp=", ", pillHeightDp=", ", pillMinWidthDp=");
        BuilderAppender.appendIntPair(this.pillMinWidthDp, this.pillHorizontalPaddingDp, ", pillHorizontalPaddingDp=", ", pillIconSizeDp=", builder);
        return SpacerHelper.appendIntAndFinish(this.pillIconSizeDp, ")", builder);
    }
}
