/*
 * Immutable value holding sizes and paddings for the tab bar's toggle, send and settings controls,
 * in dp or sp as each name says. Equality and hashing cover the ten int fields. A send label, a
 * secondary control height and the settings button and icon sizes are fixed constants that appear
 * only in hashCode and toString. The constructor accepts any int, zero or negative included,
 * without checks.
 */
package unnamed;

public final class VideoContentTabBarDanmakuActionLayoutPolicy {
    public final int toggleIconSizeDp;
    public final int toggleHorizontalPaddingDp;
    public final int toggleVerticalPaddingDp;
    public final int toggleTextSizeSp;
    public final int toggleTrailingPaddingDp;
    public final int sendHorizontalPaddingDp;
    public final int sendVerticalPaddingDp;
    public final int sendTextSizeSp;
    public final int secondaryControlCornerRadiusDp;
    public final int settingsLeadingPaddingDp;

    /**
     * Arguments map one to one onto the fields in declaration order; swapping two of these
     * same-typed ints still compiles but silently changes the layout.
     */
    public VideoContentTabBarDanmakuActionLayoutPolicy(int toggleIconSizeDp, int toggleHorizontalPaddingDp, int toggleVerticalPaddingDp, int toggleTextSizeSp, int toggleTrailingPaddingDp, int sendHorizontalPaddingDp, int sendVerticalPaddingDp, int sendTextSizeSp, int secondaryControlCornerRadiusDp, int settingsLeadingPaddingDp) {
        this.toggleIconSizeDp = toggleIconSizeDp;
        this.toggleHorizontalPaddingDp = toggleHorizontalPaddingDp;
        this.toggleVerticalPaddingDp = toggleVerticalPaddingDp;
        this.toggleTextSizeSp = toggleTextSizeSp;
        this.toggleTrailingPaddingDp = toggleTrailingPaddingDp;
        this.sendHorizontalPaddingDp = sendHorizontalPaddingDp;
        this.sendVerticalPaddingDp = sendVerticalPaddingDp;
        this.sendTextSizeSp = sendTextSizeSp;
        this.secondaryControlCornerRadiusDp = secondaryControlCornerRadiusDp;
        this.settingsLeadingPaddingDp = settingsLeadingPaddingDp;
    }

    /**
     * Compares all ten fields. The fixed constants are identical for every instance, so equal
     * objects still produce equal hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoContentTabBarDanmakuActionLayoutPolicy) {
            VideoContentTabBarDanmakuActionLayoutPolicy other = (VideoContentTabBarDanmakuActionLayoutPolicy) obj;
            if (this.toggleIconSizeDp == other.toggleIconSizeDp && this.toggleHorizontalPaddingDp == other.toggleHorizontalPaddingDp && this.toggleVerticalPaddingDp == other.toggleVerticalPaddingDp && this.toggleTextSizeSp == other.toggleTextSizeSp && this.toggleTrailingPaddingDp == other.toggleTrailingPaddingDp && this.sendHorizontalPaddingDp == other.sendHorizontalPaddingDp && this.sendVerticalPaddingDp == other.sendVerticalPaddingDp && this.sendTextSizeSp == other.sendTextSizeSp && this.secondaryControlCornerRadiusDp == other.secondaryControlCornerRadiusDp && this.settingsLeadingPaddingDp == other.settingsLeadingPaddingDp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from
        // toggleIconSizeDp times 31.
        int result = Integer.hashCode(this.toggleIconSizeDp) * 31;
        result = GeneralHelpers.combineHashInt(this.toggleHorizontalPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(this.toggleVerticalPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(this.toggleTextSizeSp, result, 31);
        result = GeneralHelpers.combineHashInt(this.toggleTrailingPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(this.sendHorizontalPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(this.sendVerticalPaddingDp, result, 31);
        // 21400013 stands for the constant send label; 36 and 18 are the fixed control sizes
        result = GeneralHelpers.combineHashInt(36, ((Integer.hashCode(this.sendTextSizeSp) + result) * 31 + 21400013) * 31, 31);
        // After secondaryControlCornerRadiusDp, the settings button and icon constants are mixed
        // in, in the same position they take in toString.
        result = GeneralHelpers.combineHashInt(18, GeneralHelpers.combineHashInt(36, GeneralHelpers.combineHashInt(this.secondaryControlCornerRadiusDp, result, 31), 31), 31);
        // The last field is added without a further multiply, so settingsLeadingPaddingDp shifts
        // the hash by exactly its own value.
        return Integer.hashCode(this.settingsLeadingPaddingDp) + result;
    }

    @Override
    public final String toString() {
        // The text is built two fields at a time. The fixed label and sizes are written as
        // literals after sendTextSizeSp and before settingsLeadingPaddingDp, matching where
        // hashCode mixes them in.
        StringBuilder builder = GeneralHelpers.newBuilderWithInts(this.toggleIconSizeDp, this.toggleHorizontalPaddingDp, "VideoContentTabBarDanmakuActionLayoutPolicy(toggleIconSizeDp=", ", toggleHorizontalPaddingDp=", ", toggleVerticalPaddingDp=");
        ToStringUtils.appendPair(this.toggleVerticalPaddingDp, this.toggleTextSizeSp, ", toggleTextSizeSp=", ", toggleTrailingPaddingDp=", builder);
        ToStringUtils.appendPair(this.toggleTrailingPaddingDp, this.sendHorizontalPaddingDp, ", sendHorizontalPaddingDp=", ", sendVerticalPaddingDp=", builder);
        ToStringUtils.appendPair(this.sendVerticalPaddingDp, this.sendTextSizeSp, ", sendTextSizeSp=", ", sendLabel=发弹幕, secondaryControlHeightDp=36, secondaryControlCornerRadiusDp=", builder);
        return ToStringFinisher.finishPair(this.secondaryControlCornerRadiusDp, this.settingsLeadingPaddingDp, ", settingsButtonSizeDp=36, settingsIconSizeDp=18, settingsLeadingPaddingDp=", ")", builder);
    }
}
