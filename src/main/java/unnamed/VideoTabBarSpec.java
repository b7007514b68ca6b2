/*
 * Value object for the video content tab bar: a label font size plus three boolean switches, with
 * equals, hashCode and toString. The segmented control heights 40 and 27 are constants that appear
 * in the hash and the printed form but are not fields, so they never affect equality.
 */
package unnamed;

public final class VideoTabBarSpec {
    public final int labelFontSizeSp;
    public final boolean liquidGlassEffectsEnabled;
    public final boolean reusesLiquidGlassDock;
    public final boolean useTransparentTabRowBackground;

    /**
     * The parameter order (size, dock reuse, effects, transparent background) differs from the
     * field order, so callers must pass the booleans in this order.
     */
    public VideoTabBarSpec(int labelFontSizeSp, boolean reusesLiquidGlassDock, boolean liquidGlassEffectsEnabled, boolean useTransparentTabRowBackground) {
        this.reusesLiquidGlassDock = reusesLiquidGlassDock;
        this.labelFontSizeSp = labelFontSizeSp;
        this.liquidGlassEffectsEnabled = liquidGlassEffectsEnabled;
        this.useTransparentTabRowBackground = useTransparentTabRowBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoTabBarSpec) {
                VideoTabBarSpec o = (VideoTabBarSpec) obj;
                // All four fields must match. The constant heights 40 and 27 are not compared
                // because they are identical for every instance.
                if (this.reusesLiquidGlassDock == o.reusesLiquidGlassDock) {
                    if (this.labelFontSizeSp == o.labelFontSizeSp) {
                        if (this.liquidGlassEffectsEnabled == o.liquidGlassEffectsEnabled) {
                            if (this.useTransparentTabRowBackground == o.useTransparentTabRowBackground) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iL = Boolean.hashCode(this.reusesLiquidGlassDock);
        // The fold starts from Boolean.hashCode(reusesLiquidGlassDock) * 31, which is 1231 * 31 =
        // 38161 for true and 1237 * 31 = 38347 for false. It then folds in 40, 27 and the font
        // size with 31 each time, then liquidGlassEffectsEnabled, and finally adds the
        // transparent-background hash.
        return Boolean.hashCode(this.useTransparentTabRowBackground) + ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.labelFontSizeSp, GeneralHelpers.combineHashInt(27, GeneralHelpers.combineHashInt(40, iL * 31, 31), 31), 31), 31, this.liquidGlassEffectsEnabled);
    }

    @Override
    public final String toString() {
        // The label printed is "VideoContentTabBarLiquidChromeSpec(", and the two fixed heights
        // are written as literal text.
        StringBuilder sb = new StringBuilder("VideoContentTabBarLiquidChromeSpec(reusesLiquidGlassDock=");
        sb.append(this.reusesLiquidGlassDock);
        sb.append(", segmentedControlHeightDp=40, segmentedControlIndicatorHeightDp=27, labelFontSizeSp=");
        sb.append(this.labelFontSizeSp);
        sb.append(", liquidGlassEffectsEnabled=");
        sb.append(this.liquidGlassEffectsEnabled);
        sb.append(", useTransparentTabRowBackground=");
        sb.append(this.useTransparentTabRowBackground);
        sb.append(")");
        return sb.toString();
    }
}
